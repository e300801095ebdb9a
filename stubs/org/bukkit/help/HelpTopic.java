// Stand-in for the Bukkit server API.
package org.bukkit.help;

public abstract class HelpTopic {
}
