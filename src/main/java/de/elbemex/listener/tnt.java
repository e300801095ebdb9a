package de.elbemex.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * An explosion, such as TNT lit with the Feuerzeug, breaks no block of the arena.
 */
public class tnt implements Listener {

	@EventHandler
	public void onExplode(EntityExplodeEvent e) {
		e.blockList().clear();
	}
}
