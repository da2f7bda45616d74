// A stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager(Server server) { this.server = server; }

    /**
     * plugin.yml is read as Java properties, so only one-line key: value entries work; Bukkit
     * parses YAML and checks dependencies.
     */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Properties description = new Properties();
        try (InputStream in = loader.findResource("plugin.yml").openStream()) { description.load(in); }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, description.getProperty("name"));
        return plugin;
    }

    /**
     * onEnable runs on each call; Bukkit skips a plugin that is already enabled.
     */
    public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }
    /**
     * The plugin is ignored; Bukkit refuses listeners for a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(EntityDamageEvent event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler != null && !(event.isCancelled() && handler.ignoreCancelled())) {
                    try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                }
            }
        }
    }
}
