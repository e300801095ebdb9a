package de.elbemex.listener;

import de.elbemex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Cancels a command that the server's help map does not know and sends the configured line.
 */
public class unknown_cmd implements Listener {

	private Main m = Main.getPlugin();

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		String cmd = e.getMessage().split(" ")[0];
		if (Bukkit.getServer().getHelpMap().getHelpTopic(cmd) == null) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.prefix2 + m.getConfig().getString("UknownCmd.Nachricht"));
		}
	}
}
