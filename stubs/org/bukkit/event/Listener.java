// Stand-in for the Bukkit API's Listener: anything registered to hear events.
package org.bukkit.event;

public interface Listener {
}
