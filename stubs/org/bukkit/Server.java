// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Bukkit's Server declares far more methods.
 */
public interface Server {
	PluginManager getPluginManager();

	Messenger getMessenger();

	HelpMap getHelpMap();

	Collection<? extends Player> getOnlinePlayers();
}
