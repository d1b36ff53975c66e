// Stand-in for the game server: loads the plug-in of plugin.yml (and, given grants, the Permissions stand-in),
// hands it commands and block clicks, and disables it at shutdown. It has no worlds: a block is its location.
package org.bukkit;

import java.io.FileReader;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.nijikokun.bukkit.Permissions.Permissions;

/**
 * Bukkit's Server is an interface that the server software implements, but this is a concrete
 * class with its own main.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final JavaPlugin plugin;

	public Server(Map<String, List<String>> grants) throws Exception {
		if (grants != null)
			load(new Permissions(grants), "Permissions", "1.0");
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		load(plugin, (String) yml.get("name"), String.valueOf(yml.get("version")));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : declared.keySet())
			commands.put(name, new Command(name, declared.get(name).get("usage")));
		for (JavaPlugin loaded : pluginManager.getPlugins())
			loaded.onEnable();
	}

	private void load(JavaPlugin plugin, String name, String version) {
		plugin.initialize(this, new PluginDescriptionFile(name, version));
		pluginManager.addPlugin(plugin);
	}

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Unlike Bukkit's dispatchCommand, which returns a boolean, this returns nothing.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command cmd = commands.get(words[0]);
		if (cmd != null && !plugin.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(cmd.getUsage().replace("<command>", words[0]));
	}

	public void shutdown() {
		for (JavaPlugin loaded : pluginManager.getPlugins())
			loaded.onDisable();
	}

	/**
	 * Bukkit has no such entry point. Each stdin line here is "op NAME", "creative NAME", "NAME
	 * /command" or "NAME left|right ITEM X Y Z".
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? new Yaml().<Map<String, List<String>>>load(new FileReader(args[0])) : null);
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] w = line.split(" +");
			if (w.length < 2)
				continue;
			boolean op = w[0].equals("op"), creative = w[0].equals("creative");
			Player player = players.computeIfAbsent(w[op || creative ? 1 : 0], Player::new);
			if (op)
				player.setOp(true);
			else if (creative)
				player.setGameMode(GameMode.CREATIVE);
			else if (w[1].startsWith("/"))
				server.dispatch(player, line.substring(line.indexOf('/') + 1));
			else {
				player.setItemInHand(new ItemStack(Integer.parseInt(w[2])));
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(w[1].toUpperCase() + "_CLICK_BLOCK"),
						new Block(new Location(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]))));
				server.getPluginManager().callEvent(event);
				if (event.isCancelled())
					System.out.println("The click of " + player.getName() + " was cancelled: the block stays.");
			}
		}
		server.shutdown();
	}
}
