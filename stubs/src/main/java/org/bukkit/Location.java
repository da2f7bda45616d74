// A stand-in for Bukkit's Location: a point in the world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
