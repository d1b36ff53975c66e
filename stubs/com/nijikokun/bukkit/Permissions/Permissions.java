// Stand-in for the Permissions plugin.
package com.nijikokun.bukkit.Permissions;

import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

import com.nijiko.permissions.PermissionHandler;

public class Permissions extends JavaPlugin {
	private final PermissionHandler handler;

	/**
	 * Here the map takes the place of the plugin's permission files.
	 */
	public Permissions(Map<String, List<String>> grants) {
		handler = new PermissionHandler(grants);
	}

	public PermissionHandler getHandler() { return handler; }
}
