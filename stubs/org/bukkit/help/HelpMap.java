// Stand-in for the Bukkit server API.
package org.bukkit.help;

public interface HelpMap {
	HelpTopic getHelpTopic(String topicName);
}
