// Stand-in for the Bukkit API's PlayerListener: does nothing until a plug-in overrides it.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerInteract(PlayerInteractEvent event) {
	}
}
