// Stand-in for the Bukkit API's Event, with its types and priorities.
package org.bukkit.event;

public class Event {
	public enum Type {
		PLAYER_INTERACT
	}

	public enum Priority {
		Normal
	}
}
