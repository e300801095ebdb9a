/*
 * Answers the rang command for any sender, player or console, by showing the rank Admin to holders
 * of the system.admin permission and Spieler to everyone else.
 */
package de.elbemex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_rang implements CommandExecutor {


	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		if(label.equalsIgnoreCase("rang")){
		if (sender.hasPermission("system.admin")) {
			sender.sendMessage("");
			sender.sendMessage(Main.system + " §7Dein Rang §8» §4Admin");
			sender.sendMessage("");
		}else{
			sender.sendMessage("");
			sender.sendMessage(Main.system + " §7Dein Rang §8» §9Spieler");
			sender.sendMessage("");
		}
		
	}
	// This returns true even when the label does not match, so Bukkit never prints the command's
	// usage text.
	return true;	
	}
	
}
