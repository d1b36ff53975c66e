/*
 * Handles block clicks for each player. Holding item type 280 and right-clicking a block adds one
 * to the count in BlockCount while the mode is active, and the last counted location is stored so
 * that clicking the same block again right away is skipped. Holding item type 288 records a first
 * point with a left-click and a second point with a right-click. sendInfo measures the box between
 * those two points, and resetLocations clears them. All maps are static and created in the
 * constructor, so the static methods called from BlockCount share them.
 */
package me.josh2905.blockCount;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class BlockCountPlayerListener extends PlayerListener {
	public static BlockCount plugin;
	private static HashMap<Player, Location> firstPoint;
	private static HashMap<Player, Location> secondPoint;
	private static HashMap<Player, Location> lastClick;
	
	public BlockCountPlayerListener(BlockCount instance) {
        BlockCountPlayerListener.plugin = instance;
        firstPoint  = new HashMap<Player, Location>();
        secondPoint  = new HashMap<Player, Location>();
        lastClick = new HashMap<Player, Location>();
    }
	
	public void onPlayerInteract(PlayerInteractEvent event){
        // The null seed makes the first click count, since a block location never equals null.
        if (event.getPlayer().getItemInHand().getTypeId() == 280 ){
        	if(!(lastClick.containsKey(event.getPlayer())))
        		lastClick.put(event.getPlayer(), null);
        	
        	// Only a repeat click on the block counted just before is ignored: clicking blocks A,
        	// B, then A counts three.
        	if (plugin.getBCActive(event.getPlayer()) && event.getAction() == Action.RIGHT_CLICK_BLOCK && 
        			!(event.getClickedBlock().getLocation().equals(lastClick.get(event.getPlayer())))) {
        		
            	plugin.increaseEntry(event.getPlayer());
            	event.getPlayer().sendMessage(ChatColor.YELLOW+"Count: "+ChatColor.WHITE+plugin.getEntry(event.getPlayer()));
            	lastClick.put(event.getPlayer(), event.getClickedBlock().getLocation());
        	}
        }
		
		if (event.getPlayer().getItemInHand().getTypeId() == 288 && plugin.hasEntry(event.getPlayer()) && plugin.getBCActive(event.getPlayer())){
			if(event.getAction() == Action.LEFT_CLICK_BLOCK){
				firstPoint.put(event.getPlayer(), event.getClickedBlock().getLocation());
				event.getPlayer().sendMessage(ChatColor.YELLOW+"First point set.");
				// In creative mode the left-click is cancelled, so marking a point does not also
				// act on the block.
				if(event.getPlayer().getGameMode().equals(GameMode.CREATIVE))
					event.setCancelled(true);
			}else if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
				secondPoint.put(event.getPlayer(), event.getClickedBlock().getLocation());
				event.getPlayer().sendMessage(ChatColor.YELLOW+"Second point set.");				
			}
		}
	}
	
	/**
	 * Called by /bc reset together with zeroing the count; removing missing keys is harmless.
	 */
	public static void resetLocations(Player player){
		firstPoint.remove(player);
		secondPoint.remove(player);
	}
	
	public static void sendInfo(Player player){
		if(firstPoint.containsKey(player) && secondPoint.containsKey(player)){
			// Sizes count blocks inclusively: x values 10 and 14 give |14-10|+1 = 5, and two
			// identical points give 1 on every axis.
			int x =Math.abs((int) (secondPoint.get(player).getX())-(int) (firstPoint.get(player).getX()))+1;
			int y =Math.abs((int) (secondPoint.get(player).getY())-(int) (firstPoint.get(player).getY()))+1;
			int z =Math.abs((int) (secondPoint.get(player).getZ())-(int) (firstPoint.get(player).getZ()))+1;
			
			player.sendMessage("");
			player.sendMessage(ChatColor.WHITE+"______AREA_INFO______");
			player.sendMessage("");
			player.sendMessage(ChatColor.LIGHT_PURPLE+"Area(x*z): "+ChatColor.WHITE+Integer.toString(x*z));
			player.sendMessage(ChatColor.LIGHT_PURPLE+"Volume(x*y*z): "+ChatColor.WHITE+Integer.toString(x*y*z));
			player.sendMessage(ChatColor.DARK_PURPLE+"Length(x): "+ChatColor.WHITE+Integer.toString(x));
			player.sendMessage(ChatColor.DARK_PURPLE+"Width(z): "+ChatColor.WHITE+Integer.toString(z));
			player.sendMessage(ChatColor.DARK_PURPLE+"Height(y): "+ChatColor.WHITE+Integer.toString(y));
		}else if(!firstPoint.containsKey(player) && !secondPoint.containsKey(player)){
			player.sendMessage(ChatColor.RED+"No point was set!");
		}else if(!firstPoint.containsKey(player)){
			player.sendMessage(ChatColor.RED+"No first point was set!");
		}else if(!secondPoint.containsKey(player)){
			player.sendMessage(ChatColor.RED+"No second point was set!");
		}
	}
}
