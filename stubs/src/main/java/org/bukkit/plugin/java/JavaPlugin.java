// A stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;
    private String name;

    /**
     * Public here, and the getters give null before it runs; Bukkit sets a plugin up while its
     * class loader constructs it.
     */
    public final void init(Server server, String name) { this.server = server; this.name = name; }
    public Server getServer() { return server; }
    public String getName() { return name; }
    public void onEnable() {}
    public void onDisable() {}
}
