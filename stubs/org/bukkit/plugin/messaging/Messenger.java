// Stand-in for the Bukkit server API.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public interface Messenger {
	void registerOutgoingPluginChannel(Plugin plugin, String channel);

	boolean isOutgoingChannelRegistered(Plugin plugin, String channel);
}
