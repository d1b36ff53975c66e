// Stand-in for the Bukkit API's Plugin: what the server loads, enables, hands commands to and disables.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	PluginDescriptionFile getDescription();

	void onEnable();

	void onDisable();

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
