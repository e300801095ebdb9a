/*
 * Shows a player his ping in milliseconds as Main's getPing gives it; any other sender gets false
 * back and no message.
 */
package de.elbemex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ping implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage(Main.prefix + "§3Dein Ping §8» §e" + Main.getPlugin().getPing(p) + "ms");
			return true;
		}
		return false;
	}
}
