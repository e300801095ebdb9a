/*
 * Keeps per-player kill, death and point counts through SQLStats and shows them on the stats
 * command. Joining creates the player's record by UUID, and each death updates the victim and, if
 * there is one, the killing player. The command reads the counts back and prints them with a
 * kill/death ratio rounded to two decimals.
 */
package de.elbemex.stats;

import de.elbemex.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Stats implements Listener, CommandExecutor {

	
	
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		final String uuid = p.getUniqueId().toString();
		SQLStats.createPlayer(uuid);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		// When a player killed the victim, the victim gets a death and the killer gets a kill and 10
		// points. Otherwise only the death is counted.
		if(p.getKiller() instanceof Player){
			SQLStats.addDeaths(p.getUniqueId().toString(), 1);
			SQLStats.addKills(p.getKiller().getUniqueId().toString(), 1);
			SQLStats.addPoints(p.getKiller().getUniqueId().toString(), 10);
		}else{
			SQLStats.addDeaths(p.getUniqueId().toString(),  1);
		}
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("stats")) {
				
				int deaths =  SQLStats.getDeaths(p.getUniqueId().toString());
				int kills = SQLStats.getKills(p.getUniqueId().toString());

				// The ratio is rounded to two places, so 7 kills and 3 deaths give 2.333, then
				// 233.33, then floor(233.83) is 233, which becomes 2.33. Zero deaths give
				// Infinity, or NaN when kills are also zero, and the message shows both as 0.
				double KD = (double) kills / deaths;
				KD *= 100;
				KD = Math.floor(KD + 0.5);
				KD /= 100;
				String kd = Double.valueOf(KD).toString();

				if (args.length == 0) {
					p.sendMessage(Main.prefix + "§3Stats von §e" + p.getName());
					p.sendMessage(Main.prefix + "§3Rang §8» §e" + MySQL.getRank(p));
					p.sendMessage(Main.prefix + "§3Points §8» §e" + SQLStats.getPoints(p.getUniqueId().toString()));
					p.sendMessage(Main.prefix + "§3Kills §8» §e" + SQLStats.getKills(p.getUniqueId().toString()));
					p.sendMessage(Main.prefix + "§3Deaths §8» §e" + SQLStats.getDeaths(p.getUniqueId().toString()));
					p.sendMessage(Main.prefix + "§3KD/r §8» §e" + kd.replace("Infinity", "0").replace("NaN", "0"));
					return true;
				}

			}

		} else {
			sender.sendMessage("FEHLER!");
			return false;
		}
		// This is reached when the command name does not match or arguments were given, and false
		// makes Bukkit show the usage text.
		return false;
	}
}
