// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;

	/**
	 * Bukkit's loader also passes a data folder, a jar file and a class loader.
	 */
	public void initialize(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
	}

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }

	public void onEnable() { }
	public void onDisable() { }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
