/*
 * When a player runs the youtuber command, it shows four configured text lines, each after the FFA
 * prefix and framed by blank lines. Console senders get an error message instead.
 */
package de.elbemex.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_youtuber implements CommandExecutor {
	private Main m = Main.getPlugin();
	/**
	 * The four lines are read once, when the executor is built. Later config edits are not seen
	 * until a new instance is made, and m must already have been set by Main.onEnable.
	 */
	String Zeile1 = m.getConfig().getString("YoutuberCmd.Zeile1");
	String Zeile2 = m.getConfig().getString("YoutuberCmd.Zeile2");
	String Zeile3 = m.getConfig().getString("YoutuberCmd.Zeile3");
	String Zeile4 = m.getConfig().getString("YoutuberCmd.Zeile4");
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (label.equalsIgnoreCase("youtuber")) {
				player.sendMessage("");
				player.sendMessage(Main.prefix + Zeile1);
				player.sendMessage(Main.prefix + Zeile2);
				player.sendMessage(Main.prefix + Zeile3);
				player.sendMessage(Main.prefix + Zeile4);
				player.sendMessage("");
				
			}
		}else {
			sender.sendMessage(ChatColor.RED + "Kein Spieler !");
		}
		// This always returns true, so no usage text is sent, even to the console.
		return true;
	}
	
}
