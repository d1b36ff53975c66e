// Stand-in for the Bukkit API's PluginManager: finds loaded plug-ins by name and hands events to their listeners.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final Map<Event.Type, List<Listener>> listeners = new HashMap<Event.Type, List<Listener>>();

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
	}

	public Collection<Plugin> getPlugins() {
		return plugins.values();
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		if (!listeners.containsKey(type))
			listeners.put(type, new ArrayList<Listener>());
		listeners.get(type).add(listener);
	}

	public void callEvent(PlayerInteractEvent event) {
		if (listeners.containsKey(Event.Type.PLAYER_INTERACT))
			for (Listener listener : listeners.get(Event.Type.PLAYER_INTERACT))
				((PlayerListener) listener).onPlayerInteract(event);
	}
}
