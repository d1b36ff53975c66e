// Stand-in for the Bukkit API's Player; what it is sent is printed as "[NAME] message".
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private ItemStack itemInHand = new ItemStack(0);
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack itemInHand) { this.itemInHand = itemInHand; }

	/**
	 * This prints to standard output, whereas Bukkit sends the chat message to the player's
	 * client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
