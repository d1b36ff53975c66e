// Stand-in for the Bukkit API's Location: equal to another at the same coordinates.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public boolean equals(Object o) {
		return o instanceof Location && x == ((Location) o).x && y == ((Location) o).y && z == ((Location) o).z;
	}
}
