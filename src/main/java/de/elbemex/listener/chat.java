/*
 * Handles public chat with two handlers on the same event. One rewrites the format into the
 * sender's points from SQLStats, a rank label and colour chosen by permission, and the message.
 * The other cancels the message and warns the sender when it contains a listed word.
 */
package de.elbemex.listener;

import de.elbemex.main.Main;
import de.elbemex.stats.SQLStats;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class chat implements Listener {

	private Main m = Main.getPlugin();

	public chat(Plugin plugin) {
	
	}
	
	public chat() {
		
	}
	    
@EventHandler
	
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// the chat format is a format string, so literal '%' must be escaped
		String msg = e.getMessage().replace("%", "%%");
		
		// Checked in the order admin, operator, moderator, premium, then default, and the first
		// match wins. Operators get the same admin line as holders of system.admin.
		if(p.hasPermission("system.admin")) {
			  e.setFormat("§2"+SQLStats.getPoints(p.getUniqueId().toString())+" §8┃ §4Admin §8┃ §4"+p.getName()+" §8» §f"+msg);
			  }else if(p.isOp()) {
		    e.setFormat("§2"+SQLStats.getPoints(p.getUniqueId().toString())+" §8┃ §4Admin §8┃ §4"+p.getName()+" §8» §f"+msg);
		      }else if(p.hasPermission("system.mod")) {
		   	  e.setFormat("§2"+SQLStats.getPoints(p.getUniqueId().toString())+" §8┃ §cModerator §8┃ §c"+p.getName()+" §8» §f"+msg);
		        }else if(p.hasPermission("system.vip")) {
		        e.setFormat("§2"+SQLStats.getPoints(p.getUniqueId().toString())+" §8┃ §6Premium §8┃ §6"+p.getName()+" §8» §f"+msg);
		        }else {
		        e.setFormat("§2"+SQLStats.getPoints(p.getUniqueId().toString())+" §8┃ §9Spieler §8┃ §9"+p.getName()+" §8» §f"+msg);
		      }
	}
	
@EventHandler
	
	public void on(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
				
		// The list is rebuilt on every message. Matching is a case-sensitive substring test, so
		// "eZ" blocks "eZ gg" but not "ez gg", and "leck" also blocks any longer word that
		// contains it.
		List<String> blocked = new ArrayList<>();
		blocked.add("cheater");
		blocked.add("maul");
		blocked.add("ddos");
		blocked.add("easy");
		blocked.add("eZ");
		blocked.add("e²");
		blocked.add("hacker");
		blocked.add("fuck");
		blocked.add("ficken");
		blocked.add("hesslig");
		blocked.add("penis");
		blocked.add("fick");
		blocked.add("arschloch");
		blocked.add("scheiß");
		blocked.add("scheiss");
		blocked.add("scheissse");
		blocked.add("leck");
		blocked.add("hacks");
		blocked.add("kack server");
		
		for(String block : blocked) {
			if(msg.contains(block)) {
				e.setCancelled(true);
				p.sendMessage(Main.system + "§cAchte auf deine Wortwahl!");
				// Stopping at the first hit gives the sender one warning per message.
				break;
			}
		}
	}


}
