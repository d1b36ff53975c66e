// Stand-in for the Permissions plugin's handler: grants the nodes listed per player name.
package com.nijiko.permissions;

import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Map<String, List<String>> grants;
	public PermissionHandler(Map<String, List<String>> grants) { this.grants = grants; }

	public boolean has(Player player, String node) {
		List<String> nodes = grants.get(player.getName());
		return nodes != null && nodes.contains(node);
	}
}
