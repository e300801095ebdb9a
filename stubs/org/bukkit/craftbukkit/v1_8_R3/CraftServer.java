// Stand-in for the Minecraft server: loads the plug-in and runs console lines from standard input.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.yaml.snakeyaml.Yaml;

/** Also the plug-in manager, messenger, help map and console. */
public class CraftServer implements Server, PluginManager, Messenger, HelpMap, CommandSender {
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Set<String> channels = new HashSet<>();
	private final JavaPlugin plugin;
	private boolean running = true;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; server.running && (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				System.out.println("Error in console line: " + e);
			}
		}
		server.plugin.onDisable();
		System.exit(0);
	}

	// Enables the plug-in of plugin.yml in plugins/NAME/.
	public CraftServer() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")), commands);
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			error("enabling " + description.get("name"), e);
		}
	}

	public void run(String line) {
		String[] a = line.trim().split(" +");
		String[] split = line.trim().split(" +", 3);
		String text = split.length > 2 ? split[2] : "";
		CraftPlayer p = a.length > 1 ? players.get(a[1]) : null;
		switch (a[0]) {
		case "join":
			Set<String> permissions = new HashSet<>(Arrays.asList(a).subList(3, a.length));
			p = new CraftPlayer(a[1], Integer.parseInt(a[2]), permissions.remove("op"), permissions);
			players.put(a[1], p);
			PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + a[1] + " joined the game");
			callEvent(join);
			broadcast(join.getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + a[1] + " left the game");
			callEvent(quit);
			players.remove(a[1]);
			broadcast(quit.getQuitMessage());
			break;
		case "chat":
			// Fired on the calling thread; Bukkit fires chat from players off the main thread.
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, text);
			callEvent(chat);
			// Formats with the player's name; Bukkit's chat uses the display name.
			broadcast(chat.isCancelled() ? null : String.format(chat.getFormat(), p.getName(), chat.getMessage()));
			break;
		case "cmd":
			if (!callEvent(new PlayerCommandPreprocessEvent(p, "/" + text))) {
				dispatch(p, text);
			}
			break;
		case "death":
			List<ItemStack> drops = new ArrayList<>();
			for (int i = 0; i < 40; i++) {
				if (p.getInventory().getItem(i) != null) {
					drops.add(p.getInventory().getItem(i));
				}
			}
			p.getInventory().clear();
			p.health = 0;
			p.killer = a.length > 2 ? players.get(a[2]) : null;
			PlayerDeathEvent death = new PlayerDeathEvent(p, drops, 0, a[1] + (p.killer == null ? " died" : " was slain by " + a[2]));
			callEvent(death);
			broadcast(death.getDeathMessage());
			System.out.println("drops " + death.getDrops() + ", exp " + death.getDroppedExp());
			break;
		case "respawn":
			p.health = 20;
			p.foodLevel = 20;
			callEvent(new PlayerRespawnEvent(p));
			break;
		case "hunger":
			FoodLevelChangeEvent food = new FoodLevelChangeEvent(Integer.parseInt(a[2]));
			if (!callEvent(food)) {
				p.foodLevel = food.getFoodLevel();
			}
			break;
		case "explode":
			EntityExplodeEvent explode = new EntityExplodeEvent(new ArrayList<>(Collections.nCopies(Integer.parseInt(a[2]), (Block) new Block() {
			})));
			callEvent(explode);
			System.out.println(explode.blockList().size() + " blocks broke");
			break;
		case "inv":
			for (int i = 0; i < 40; i++) {
				if (p.getInventory().getItem(i) != null) {
					p.show("slot " + i + ": " + p.getInventory().getItem(i));
				}
			}
			p.show("health " + p.health + ", food level " + p.foodLevel);
			break;
		default:
			dispatch(this, line.trim());
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] args = line.split(" +");
		String label = args[0].toLowerCase();
		PluginCommand command = commands.get(label);
		if (label.equals("stop")) {
			// Only ends the main loop, and only for a sender with the permission; Bukkit's stop
			// shuts the server down.
			running = !sender.hasPermission("bukkit.command.stop");
		} else if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			try {
				command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
			} catch (Throwable e) {
				error("executing command " + line, e);
			}
		}
	}

	// Returns whether the event ends cancelled.
	private boolean callEvent(Object event) {
		// Calls handlers in registration order, with no EventPriority or ignoreCancelled, unlike
		// Bukkit, which sorts by priority and can skip cancelled events.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						error("passing " + event.getClass().getSimpleName() + " to " + listener, e.getCause());
					}
				}
			}
		}
		return event instanceof Cancellable && ((Cancellable) event).isCancelled();
	}

	private static void error(String what, Throwable e) {
		System.out.println("Error " + what + ": " + e);
		e.printStackTrace();
	}

	private void broadcast(String message) {
		if (message != null && !message.isEmpty()) {
			System.out.println(message);
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Messenger getMessenger() {
		return this;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Ignores the owner; Bukkit ties the listener to the plug-in.
	 */
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	public void registerOutgoingPluginChannel(Plugin owner, String channel) {
		channels.add(channel);
	}

	/**
	 * Ignores the owner; Bukkit tracks channels per plug-in.
	 */
	public boolean isOutgoingChannelRegistered(Plugin owner, String channel) {
		return channels.contains(channel);
	}

	public HelpTopic getHelpTopic(String topicName) {
		String name = topicName.toLowerCase();
		// Knows only the plugin.yml commands and /stop; Bukkit's help map also has topics for its
		// built-in commands.
		return name.equals("/stop") || name.startsWith("/") && commands.containsKey(name.substring(1)) ? new HelpTopic() {
		} : null;
	}

	public void sendMessage(String message) {
		System.out.println("[CONSOLE] " + message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
