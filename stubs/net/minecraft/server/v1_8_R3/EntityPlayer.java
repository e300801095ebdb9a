// Stand-in for the Bukkit server API.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public int ping;
}
