// Stand-in for the Bukkit API's CommandSender: whoever can send a command and be answered.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
