// Stand-in for the Bukkit API's PlayerInteractEvent: a click on a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final Block clickedBlock;
	private boolean cancelled;

	/**
	 * Unlike Bukkit's event, this one carries no item and no block face.
	 */
	public PlayerInteractEvent(Player player, Action action, Block clickedBlock) {
		this.player = player;
		this.action = action;
		this.clickedBlock = clickedBlock;
	}

	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return clickedBlock; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
