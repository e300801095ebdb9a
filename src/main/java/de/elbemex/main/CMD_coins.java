/*
 * Shows a player his points, the COIN value that SQLStats reads by his UUID; any other sender gets
 * false back and no message.
 */
package de.elbemex.main;

import de.elbemex.stats.SQLStats;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_coins implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage(Main.prefix + "§3Punkte §8» §e" + SQLStats.getPoints(p.getUniqueId().toString()));
			return true;
		}
		return false;
	}
}
