// A stand-in for Bukkit's Player: shown lists what it was sent or shown.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    public final List<String> shown = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Server server, String name, Location location) {
        super(server, EntityType.PLAYER, name, location, 20);
        server.getOnlinePlayers().add(this);
    }

    public PlayerInventory getInventory() { return inventory; }
    /**
     * The effect is only recorded for this player; Bukkit plays an entity effect on the entity for
     * the players near it.
     */
    public void playEffect(EntityEffect effect) { shown.add("effect " + effect); }
    public void sendMessage(String message) { shown.add("message " + message); }
    public void sendTitle(String title, String subtitle) { shown.add("title " + title + " / " + subtitle); }
    /**
     * Volume and pitch are ignored and nothing plays; Bukkit plays the sound to this player at
     * that volume and pitch.
     */
    public void playSound(Location at, Sound sound, float volume, float pitch) { shown.add("sound " + sound + " at " + at); }
    /**
     * Particles are only recorded; Bukkit spawns them for this player alone.
     */
    public void spawnParticle(Particle particle, Location at, int count) { shown.add("particle " + particle + " x" + count + " at " + at); }
}
