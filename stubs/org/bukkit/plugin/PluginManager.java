// Stand-in for the Bukkit API's PluginManager.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Map<Event.Type, List<Listener>> listeners = new HashMap<Event.Type, List<Listener>>();

	public void addPlugin(JavaPlugin plugin) { plugins.put(plugin.getDescription().getName(), plugin); }
	public Collection<JavaPlugin> getPlugins() { return plugins.values(); }
	public Plugin getPlugin(String name) { return plugins.get(name); }

	/**
	 * Priority and plugin are ignored here, whereas Bukkit calls listeners in priority order.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<Listener>()).add(listener);
	}

	/**
	 * Unlike Bukkit's callEvent(Event), only interact events are delivered here.
	 */
	public void callEvent(PlayerInteractEvent event) {
		for (Listener listener : listeners.getOrDefault(Event.Type.PLAYER_INTERACT, Collections.<Listener>emptyList()))
			((PlayerListener) listener).onPlayerInteract(event);
	}
}
