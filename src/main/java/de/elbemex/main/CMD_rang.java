package de.elbemex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_rang implements CommandExecutor {


	/**
	 * The rank shown depends only on the system.admin permission; every other sender is reported
	 * as Spieler.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
	
		if(label.equalsIgnoreCase("rang")){
		if (player.hasPermission("system.admin")) {
			player.sendMessage("");
			player.sendMessage(Main.system + " §7Dein Rang §8» §4Admin");
			player.sendMessage("");
		}else{
			player.sendMessage("");
			player.sendMessage(Main.system + " §7Dein Rang §8» §9Spieler");
			player.sendMessage("");
		}
		
	}
	return true;	
	}
	
}
