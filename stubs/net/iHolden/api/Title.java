// Stand-in for the iHolden API: prints what the player's screen would show.
package net.iHolden.api;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title {
	public static void sendTabTitle(Player p, String header, String footer) {
		((CraftPlayer) p).show("tab list: " + header + " / " + footer);
	}

	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title) {
		((CraftPlayer) p).show("title: " + title);
	}

	public static void sendSubtitle(Player p, int fadeIn, int stay, int fadeOut, String subtitle) {
		((CraftPlayer) p).show("subtitle: " + subtitle);
	}
}
