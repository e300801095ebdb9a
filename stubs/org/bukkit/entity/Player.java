// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

/**
 * Bukkit's Player extends more interfaces, such as OfflinePlayer.
 */
public interface Player extends CommandSender {
	UUID getUniqueId();

	Player getPlayer();

	Player getKiller();

	PlayerInventory getInventory();

	void updateInventory();

	Location getLocation();

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setHealth(double health);

	void sendPluginMessage(Plugin source, String channel, byte[] message);
}
