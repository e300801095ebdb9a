// Stand-in for the iHolden API: prints what the viewer's screen would show.
package net.iHolden.api;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NameTag {
	public static void setTag(Player p, String prefix, Player viewer) {
		((CraftPlayer) viewer).show("name tag: " + prefix + p.getName());
	}
}
