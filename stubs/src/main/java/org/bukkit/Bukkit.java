// A stand-in for Bukkit's Bukkit: its calls reach the last Server made.
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static boolean addRecipe(org.bukkit.inventory.Recipe recipe) { return server.addRecipe(recipe); }
}
