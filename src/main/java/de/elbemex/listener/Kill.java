/*
 * Reacts to player deaths with two handlers on the same event. When a player killed the dead one,
 * the killer gets two arrows and a one-use flint and steel and is healed to 20 health, chat
 * messages go to both players, and the victim loses five points. Every death drops no items and no
 * experience.
 */
package de.elbemex.listener;

import de.elbemex.main.Main;
import de.elbemex.stats.SQLStats;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Kill implements Listener {
	
	public Kill(Plugin plugin) {
		
	}
	
	public Kill() {
		
	}
	
@EventHandler
	
	public void onKill(PlayerDeathEvent e) {
		
		Player p = e.getEntity().getKiller();
		
		// The static type is already Player, so this check only filters out deaths with no killing
		// player.
		if (p instanceof Player) {
			
			ItemStack Pfeile = new ItemStack(Material.ARROW);
			ItemMeta NickMeta = Pfeile.getItemMeta();
			Pfeile.setAmount(2);
			NickMeta.setDisplayName("§7Pfeile");
			Pfeile.setItemMeta(NickMeta);
				
			ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL);
			ItemMeta hidMeta = Fire.getItemMeta();
			Fire.setDurability((short)63);
			hidMeta.setDisplayName("§6Feuerzeug");
			Fire.setItemMeta(hidMeta);
				
			// addItem returns what did not fit, and that return value is ignored here, so a full
			// inventory loses the reward.
			p.getInventory().addItem(Pfeile);
			p.getInventory().addItem(Fire);
			p.updateInventory();
		}
	}

@EventHandler
	
	public void onKillMessage(PlayerDeathEvent e) {
		
		// This runs before the killer check, so drops are emptied on every death.
		e.getDrops().clear();
		// Here p is the killer and k is the dead player.
		Player p = e.getEntity().getKiller();
		Player k = e.getEntity().getPlayer();
		if (p instanceof Player) {
			e.setDeathMessage("");
			SQLStats.removePoints(k.getUniqueId().toString(), 5);
			p.playSound(p.getLocation(), Sound.EXPLODE, 5, 5);
			p.sendMessage(Main.prefix + "§3Du hast den Spieler §e" + k.getName() + " §3getötet");
			p.sendMessage(Main.prefix + "§a+ 10 Punkte");
			k.sendMessage(Main.prefix + "§c- 5 Punkte");
			k.sendMessage(Main.prefix + "§3Du wurdest vom Spieler §e" + p.getName() + " §3getötet");
		}
		if (p != null) {
			p.setHealth(20.0);
		}
		e.setDroppedExp(0);
	}
	
}
