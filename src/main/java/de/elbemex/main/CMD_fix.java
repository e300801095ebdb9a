package de.elbemex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the player to where he stands, which sends his position to him again.
 */
public class CMD_fix implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.teleport(p.getLocation());
			p.sendMessage(Main.prefix + Main.getPlugin().getConfig().getString("FixCmd.Nachricht"));
			return true;
		}
		return false;
	}
}
