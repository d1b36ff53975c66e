/*
 * Runs a Bukkit plugin that lets a player switch a per-player counting mode on and off with /bc,
 * and keeps each player's count and on/off state in static maps that the interact listener reads
 * and increments. onEnable must run first: it creates both maps, registers the listener for
 * interact events, and then looks up a Permissions handler. onCommand checks the BlockCount.use
 * permission, or operator status when the Permissions plugin is absent. It then toggles the mode,
 * shows area info, or resets the count and points.
 */
package me.josh2905.blockCount;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockCount extends JavaPlugin{
	/**
	 * The listener's constructor stores this instance in its static plugin field, so its callbacks
	 * and static methods reach these maps through it.
	 */
	private final BlockCountPlayerListener playerListener = new BlockCountPlayerListener(this);
	/**
	 * Keyed by Player objects, so a player's entry stays separate from any other key; the listener
	 * adds one per counted block.
	 */
	private static HashMap<Player, Integer> entryCounts;
	private static HashMap<Player, Boolean> activeStates;
	public static PermissionHandler permissionHandler;
	public void onEnable(){
    	System.out.println("BlockCount enabled.");
    	entryCounts = new HashMap<Player, Integer>();
    	activeStates = new HashMap<Player, Boolean>();
    	
    	PluginManager pm = getServer().getPluginManager();
        pm.registerEvent(Event.Type.PLAYER_INTERACT, playerListener, Event.Priority.Normal, this);
        
        setupPermissions();
    }

    public void onDisable(){
    	System.out.println("BlockCount disabled.");
    }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		boolean succeed = false;
		boolean hasPermission = false;
		Player player = null;
		
		if(sender instanceof Player){
			player = (Player) sender;
			// Permission source is chosen per command, so the Permissions plugin is used only when
			// it is loaded now.
			if (getServer().getPluginManager().getPlugin("Permissions") != null)
				hasPermission = permissionHandler.has(player, "BlockCount.use");
			else
				hasPermission = player.isOp();
			
			if(hasPermission){
				if(cmd.getName().equalsIgnoreCase("bc")){
					if(args.length == 0){
						// On a player's first /bc, both entries are created, so the unboxing get
						// below has a value and this first toggle switches the mode on.
						if(!hasEntry(player)){
							setState(player, false);
							setEntry(player, 0);
						}
						if(activeStates.get(player)){
							activeStates.put(player, false);
							player.sendMessage(ChatColor.BLUE+"[BlockCount] "+ ChatColor.WHITE+"disabled!");
							// Disabling zeroes the count but leaves the listener's marked points
							// in place.
							entryCounts.put(player, 0);
						} else{
							activeStates.put(player, true);
							player.sendMessage(ChatColor.BLUE+"[BlockCount] "+ ChatColor.WHITE+"enabled!");
						}
						succeed = true;
					}else if(args.length == 1 && args[0].equalsIgnoreCase("info") && getBCActive(player)){
						BlockCountPlayerListener.sendInfo(player);
						succeed = true;
					}else if(args.length == 1 && args[0].equalsIgnoreCase("reset") && getBCActive(player)){
						entryCounts.put(player, 0);
						BlockCountPlayerListener.resetLocations(player);
						player.sendMessage(ChatColor.BLUE+"[BlockCount] "+ ChatColor.WHITE+"reset for Player "+ player.getName()+" !");
						succeed = true;
					}else if (args.length > 1){
						player.sendMessage(ChatColor.RED+"Too many arguments!");
					}else if(!getBCActive(player)){
						player.sendMessage(ChatColor.RED+"BlockCount is disabled!");
					}
				}
		    }else{
		    		player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
		    		succeed = false;
		    }
		}
		return succeed;
	}
	
	/**
	 * Returns false for players never seen, so callers need not check hasEntry first.
	 */
	public Boolean getBCActive(Player player){
		if(activeStates.containsKey(player)){
			return activeStates.get(player);
		}else{
			return false;
		}
	}

	public void setEntry(Player player, int value){
		entryCounts.put(player, value);
	}
	
	public void setState(Player player, boolean state){
		activeStates.put(player, state);
	}
	
	public Integer getEntry(Player player){
		return entryCounts.get(player);
	}
	
	/**
	 * Needs an existing entry; the listener calls this only when getBCActive is true, and that
	 * state exists only after /bc has also set the count.
	 */
	public void increaseEntry(Player player){
		entryCounts.put(player, entryCounts.get(player)+1);
	}
	
	public boolean hasEntry(Player player){
		return entryCounts.containsKey(player);
	}
	
	  private void setupPermissions()
	  {
	    // The handler is static, so a second enable keeps the one already found.
	    if (permissionHandler != null) {
	      return;
	    }
	    Plugin permissionsPlugin = getServer().getPluginManager().getPlugin("Permissions");
	    if (permissionsPlugin == null) {
	      System.out.println("BlockCount Permission system not detected, defaulting to OP");
	      return;
	    }
	    permissionHandler = ((Permissions)permissionsPlugin).getHandler();
	    System.out.println("BlockCount found and will use plugin " + permissionsPlugin.getDescription().getFullName());
	  }
}
