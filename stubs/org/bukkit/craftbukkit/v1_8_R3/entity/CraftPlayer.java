// Stand-in for the Minecraft server's player: prints what the player is sent or would see.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class CraftPlayer implements Player {
	private final String name;
	private final UUID uuid;
	private final boolean op;
	private final Set<String> permissions;
	private final EntityPlayer handle = new EntityPlayer();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location = new Location(0, 64, 0);
	public Player killer;
	public double health = 20;
	public int foodLevel = 20;

	// The UUID is the offline-mode one.
	public CraftPlayer(String name, int ping, boolean op, Set<String> permissions) {
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		handle.ping = ping;
		this.op = op;
		this.permissions = permissions;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void show(String text) {
		System.out.println("[" + name + "] " + text);
	}

	public void sendMessage(String message) {
		show(message);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/**
	 * Same object on each call; Bukkit returns a new Location.
	 */
	public Location getLocation() {
		return location;
	}

	/**
	 * Only prints and keeps the location, unlike Bukkit, which moves the player.
	 */
	public boolean teleport(Location to) {
		show("teleport to " + to);
		return true;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		show("sound " + sound + " volume " + volume + " pitch " + pitch);
	}

	/**
	 * Takes any value; Bukkit throws outside 0 to the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
		show("health set to " + health);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Plugin not registered to send on channel " + channel);
		}
		StringBuilder text = new StringBuilder("plugin message " + channel + ":");
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) {
				text.append(' ').append(in.readUTF());
			}
		} catch (IOException e) {
			text.append(" (not strings)");
		}
		show(text.toString());
	}
}
