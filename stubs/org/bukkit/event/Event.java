// Stand-in for the Bukkit API's Event, with the event types and priorities that listeners register for.
package org.bukkit.event;

public class Event {
	public enum Type {
		PLAYER_INTERACT
	}

	public enum Priority {
		Normal
	}
}
