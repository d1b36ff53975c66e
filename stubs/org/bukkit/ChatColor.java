// Stand-in for the Bukkit API's ChatColor: its text is a Minecraft colour code.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), WHITE('f'), RED('c'), YELLOW('e'), LIGHT_PURPLE('d'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
}
