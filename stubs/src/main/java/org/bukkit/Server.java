// A stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager(this);
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final Map<NamespacedKey, Recipe> recipes = new HashMap<>();

    /**
     * Each new Server becomes the target of Bukkit's static calls; Bukkit itself refuses to
     * replace its server once set.
     */
    public Server() { Bukkit.server = this; }
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * The live list is returned and Player's constructor adds to it; Bukkit's online-player
     * collection cannot be changed this way.
     */
    public List<Player> getOnlinePlayers() { return onlinePlayers; }
    public boolean addRecipe(Recipe recipe) { return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }
    public Recipe getRecipe(NamespacedKey key) { return recipes.get(key); }
}
