/*
 * This is the Bukkit plugin entry point. On enable it stores itself in a static field, writes
 * config defaults, connects to MySQL and ensures the Stats table exists, then registers listeners,
 * command executors and the outgoing BungeeCord channel. The static prefix strings are shared by
 * the command classes for chat output. The order in onEnable matters because some executors read
 * the config and the static instance while they are being constructed.
 */
package de.elbemex.main;

import de.elbemex.listener.Kill;
import de.elbemex.listener.chat;
import de.elbemex.listener.join;
import de.elbemex.listener.stop;
import de.elbemex.listener.tnt;
import de.elbemex.listener.unknown_cmd;
import de.elbemex.stats.MySQL;
import de.elbemex.stats.Stats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public static MySQL mysql;
	public static String prefix = "§6FFA§8 ┃";
	public static String prefix2 = "§8❙ §6Blockhain§8 ┃ ";
	public static String prefix3 = "§6Blockhain§8 ┃ ";
	public static String system = "§8❙ §cSystem§8 ┃ ";

	
	private static Main m;

	public static Main getPlugin() {
	    return m;
	}

	public void onEnable() {
		// This must run first, because getPlugin and getInstance return this field and it stays
		// null until this point.
		m = this;

		// The config is loaded before connecting, so ConnectMySQL reads the saved values, or the
		// written defaults when the keys were missing.
		loadConfig();
		ConnectMySQL();
		registerEvents();
		registerCommands();	
	
		// The BungeeCord channel must be registered here before send can deliver plugin messages
		// on it.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
	}
	
	
	@Override
	public void onDisable() {
	}
	
	private void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new Kill(), this);
		pm.registerEvents(new chat(), this);
		pm.registerEvents(new join(), this);
		pm.registerEvents(new stop(), this);
		pm.registerEvents(new Stats(), this);
		pm.registerEvents(new unknown_cmd(), this);
		pm.registerEvents(new tnt(), this);
		
	}
		
	/**
	 * Each command name must be declared in the plugin descriptor, otherwise getCommand gives null
	 * and setExecutor throws.
	 */
	private void registerCommands() {
		getCommand("punkte").setExecutor(new CMD_coins());
		getCommand("youtuber").setExecutor(new CMD_youtuber());
		getCommand("rang").setExecutor(new CMD_rang());
		// Stats has no fields, so this separate executor instance behaves the same way as the
		// instance registered as a listener.
		getCommand("stats").setExecutor(new Stats());
		getCommand("fix").setExecutor(new CMD_fix());
		getCommand("ping").setExecutor(new CMD_ping());

	}
	
	public static Main getInstance() {
        return m;
    }
	
	private void ConnectMySQL() {
		String host = getConfig().getString("MySQL.host");
		String user = getConfig().getString("MySQL.user");
		String database = getConfig().getString("MySQL.database");
		String password = getConfig().getString("MySQL.password");
		
		mysql = new MySQL(host, user, database, password);
	
		
		// This creates a table with columns for the player UUID, kills, deaths and coins, and IF
		// NOT EXISTS keeps the stored data across restarts.
		mysql.update("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), KILLS int, DEATHS int, COIN int );");
	
	}
    
    // Asks BungeeCord to move the player to the given server
    public static void send(Player p, String server) {
        // The payload holds the UTF strings Connect and then the server name, sent over the
        // player's connection on the BungeeCord channel.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);

        try {
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (IOException e) {}
        p.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
    }

    private void loadConfig() {
        getConfig().options().header("Viel Spaß :)");

        getConfig().addDefault("MySQL.host", "host");
        getConfig().addDefault("MySQL.user", "user");
        getConfig().addDefault("MySQL.database", "database");
        getConfig().addDefault("MySQL.password", "password");  

        getConfig().addDefault("Config.Header", "§6Blockhain.example §8» §eFFA-1");    
        getConfig().addDefault("Config.Footer", "           §3Teamspeak §8» §eBlockhain.example           ");      
        getConfig().addDefault("Config.Titel", "§6DeinServer.example");    
        
        getConfig().addDefault("UknownCmd.Nachricht", "§cUnbekannter Befehl");
		
        getConfig().addDefault("YoutuberCmd.Zeile1", " §7Wann bekommt man §5Youtuber§7?");
        getConfig().addDefault("YoutuberCmd.Zeile2", " §8» §7Wenn du über §a500 aktive Abonnenten §7besitzt!");
        getConfig().addDefault("YoutuberCmd.Zeile3", " §7Wie bekommt man §5Youtuber§7?");
        getConfig().addDefault("YoutuberCmd.Zeile4", "§8» §7Melde dich im Forum §aForum.Blockhain.example");
        
        getConfig().addDefault("FixCmd.Nachricht", "§3Du wurdest erfolgreich §egefixt§3.");
        


        
        // copyDefaults fills in only the keys that are missing, saveConfig writes the result to
        // disk, and reloadConfig rereads the file, so values the admin has already set are kept.
        getConfig().options().copyDefaults(true);
	    saveConfig();
	    reloadConfig();

    }
    
	public int getPing(Player p) {

	    // The ping is read from the internal server player handle, which ties this method to the
	    // CraftBukkit version named in the import.
	    return ((CraftPlayer) p).getHandle().ping;

	}
    
 
	
}
