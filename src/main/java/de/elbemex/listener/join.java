/*
 * Sets up players for the arena. On join it hides the join and quit broadcasts, sends a welcome
 * line, a tab header and footer and a title read from the plugin config, colours the player's name
 * tag by rank, and replaces the inventory with a fixed iron kit. The respawn handler hands out the
 * same kit again, so a player starts each life fully equipped. Both handlers build their items
 * separately, so a change to the kit must be made in both.
 */
package de.elbemex.listener;

import de.elbemex.main.Main;

import net.iHolden.api.NameTag;
import net.iHolden.api.Title;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class join implements Listener {

	private Main m = Main.getPlugin();
	
	public join(Plugin plugin) {
	
	}
	
	public join() {
		
	}
	
/**
 * An empty message suppresses the broadcast, and the join message below is cleared the same way.
 */
@EventHandler
	
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage("");
	}

@EventHandler
	
	public void onJoin(PlayerJoinEvent e) {
			
		Player p = e.getPlayer();
		p.sendMessage(Main.prefix3 + "§3Willkommen auf §6FFA");
		e.setJoinMessage("");
			
		// A missing key makes getString return null, and that null is passed to the Title calls
		// unchanged.
		String header = m.getConfig().getString("Config.Header");
		String footer = m.getConfig().getString("Config.Footer");
		String titel = m.getConfig().getString("Config.Titel");
			
		Title.sendTabTitle(p, header, footer);
		Title.sendTitle(p, 10, 20, 10, titel);
		Title.sendSubtitle(p, 10, 20, 10, "§7Gamemode §8» §aFFA");
			
		// NameTag.setTag is called once for each online player, including the joining one. It
		// always gets the joining player and a colour from that player's permissions, which do not
		// change inside the loop.
		for (Player players : Bukkit.getOnlinePlayers()) {
				
			// Unlike the chat ranking, the operator check comes after premium here. An operator
			// who holds system.vip but not admin or mod gets the gold colour rather than dark red.
			if (p.hasPermission("system.admin")) {
				NameTag.setTag(p, "§4", players);	
			} else if (p.hasPermission("system.mod")) {
				NameTag.setTag(p, "§c", players);
			 } else if (p.hasPermission("system.vip")) {
				NameTag.setTag(p, "§6", players);
			 } else if (p.isOp()) {
				 NameTag.setTag(p, "§4", players);
			 } else {
				NameTag.setTag(p, "§9", players);
			 }
		 }
					
			// Five arrows here, against the two given per kill by the kill listener.
			ItemStack Pfeile = new ItemStack(Material.ARROW);
			Pfeile.setAmount(5);
			ItemMeta NickMeta = Pfeile.getItemMeta();
			NickMeta.setDisplayName("§6Pfeile");
			Pfeile.setItemMeta(NickMeta);
			
			ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL);
			ItemMeta hidMeta = Fire.getItemMeta();
			// A damage of 63 on a flint and steel, which lasts 64 uses, leaves a single use.
			Fire.setDurability((short)63);
			hidMeta.setDisplayName("§6Feuerzeug");
			Fire.setItemMeta(hidMeta);
			
			ItemStack Sword = new ItemStack(Material.IRON_SWORD);
			ItemMeta NickMeta1 = Sword.getItemMeta();
			NickMeta1.setDisplayName("§6Schwert");
			Sword.setItemMeta(NickMeta1);
			
			ItemStack Bow = new ItemStack(Material.BOW);
			ItemMeta hidMeta1 = Bow.getItemMeta();
			hidMeta1.setDisplayName("§6Bow");
			Bow.setItemMeta(hidMeta1);
			
			ItemStack Rod = new ItemStack(Material.FISHING_ROD);
			ItemMeta hidMeta11 = Rod.getItemMeta();
			hidMeta11.setDisplayName("§6Angel");
			Rod.setItemMeta(hidMeta11);
			
			ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
			ItemMeta hidMeta111 = Boots.getItemMeta();
			hidMeta111.setDisplayName("§cSchuhe");
			Boots.setItemMeta(hidMeta111);
			
			ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta Panzer = Chestplate.getItemMeta();
			Panzer.setDisplayName("§cPanzer");
			Chestplate.setItemMeta(Panzer);
			
			ItemStack LEGGINS = new ItemStack(Material.IRON_LEGGINGS);
			ItemMeta Hose = LEGGINS.getItemMeta();
			Hose.setDisplayName("§4Hose");
			LEGGINS.setItemMeta(Hose);
			
			ItemStack Helm = new ItemStack(Material.IRON_HELMET);
			ItemMeta H = Helm.getItemMeta();
			H.setDisplayName("§4Helm");
			Helm.setItemMeta(H);
			
			// Clearing first removes what the player carried before, so leftovers from an earlier
			// session do not mix with the kit.
			p.getInventory().clear();
			
			// Slots 0 to 8 are the hotbar and 36 to 39 the armour slots from boots to helmet.
			p.getInventory().setItem(7, Pfeile);
			p.getInventory().setItem(8, Fire);
			p.getInventory().setItem(2, Bow);
			p.getInventory().setItem(1, Rod);
			p.getInventory().setItem(0, Sword);
			p.getInventory().setItem(38, Chestplate);
			p.getInventory().setItem(36, Boots);
			p.getInventory().setItem(37, LEGGINS);
			p.getInventory().setItem(39, Helm);
			
			}
	
/**
 * The kill listener clears all death drops, so the kit given here is what the player fights with
 * after each death.
 */
@EventHandler
	
	public void onRespawn(PlayerRespawnEvent e) {
				
		Player p = e.getPlayer();
		
		ItemStack Pfeile = new ItemStack(Material.ARROW);
		Pfeile.setAmount(5);
		ItemMeta NickMeta = Pfeile.getItemMeta();
		NickMeta.setDisplayName("§6Pfeile");
		Pfeile.setItemMeta(NickMeta);
		
		ItemStack Fire = new ItemStack(Material.FLINT_AND_STEEL);
		ItemMeta hidMeta = Fire.getItemMeta();
		Fire.setDurability((short)63);
		hidMeta.setDisplayName("§6Feuerzeug");
		Fire.setItemMeta(hidMeta);
		
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemMeta NickMeta1 = Sword.getItemMeta();
		NickMeta1.setDisplayName("§6Schwert");
		Sword.setItemMeta(NickMeta1);
		
		ItemStack Bow = new ItemStack(Material.BOW);
		ItemMeta hidMeta1 = Bow.getItemMeta();
		hidMeta1.setDisplayName("§6Bow");
		Bow.setItemMeta(hidMeta1);
		
		ItemStack Rod = new ItemStack(Material.FISHING_ROD);
		ItemMeta hidMeta11 = Rod.getItemMeta();
		hidMeta11.setDisplayName("§6Angel");
		Rod.setItemMeta(hidMeta11);
		
		ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
		ItemMeta hidMeta111 = Boots.getItemMeta();
		hidMeta111.setDisplayName("§cSchuhe");
		Boots.setItemMeta(hidMeta111);
		
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta Panzer = Chestplate.getItemMeta();
		Panzer.setDisplayName("§cPanzer");
		Chestplate.setItemMeta(Panzer);
		
		ItemStack LEGGINS = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta Hose = LEGGINS.getItemMeta();
		Hose.setDisplayName("§4Hose");
		LEGGINS.setItemMeta(Hose);
		
		ItemStack Helm = new ItemStack(Material.IRON_HELMET);
		ItemMeta H = Helm.getItemMeta();
		H.setDisplayName("§4Helm");
		Helm.setItemMeta(H);

		// Same slot layout as on join: sword, rod and bow in hotbar slots 0 to 2, arrows and
		// lighter in 7 and 8, and armour in 36 to 39.
		p.getInventory().clear();
		
		p.getInventory().setItem(7, Pfeile);
		p.getInventory().setItem(8, Fire);
		p.getInventory().setItem(2, Bow);
		p.getInventory().setItem(1, Rod);
		p.getInventory().setItem(0, Sword);
		p.getInventory().setItem(38, Chestplate);
		p.getInventory().setItem(36, Boots);
		p.getInventory().setItem(37, LEGGINS);
		p.getInventory().setItem(39, Helm);
		
	}

}
