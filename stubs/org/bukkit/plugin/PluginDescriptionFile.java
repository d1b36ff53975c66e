// Stand-in for the Bukkit API's PluginDescriptionFile.
package org.bukkit.plugin;

/**
 * Holds only a name and version, while Bukkit's class also carries the main class, commands and
 * more from plugin.yml.
 */
public class PluginDescriptionFile {
	private final String name, version;

	public PluginDescriptionFile(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() { return name; }
	public String getFullName() { return name + " v" + version; }
}
