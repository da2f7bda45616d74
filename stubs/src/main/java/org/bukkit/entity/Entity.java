// A stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;

public class Entity {
    private final Server server;
    private final EntityType type;
    private final String name;
    private final Location location;

    public Entity(Server server, EntityType type, String name, Location location) {
        this.server = server; this.type = type; this.name = name; this.location = location;
    }

    public Server getServer() { return server; }
    public EntityType getType() { return type; }
    /**
     * The name is fixed when built; in Bukkit getName gives the entity's custom name when one is
     * set, else its type's default name.
     */
    public String getName() { return name; }
    public Location getLocation() { return location; }
}
