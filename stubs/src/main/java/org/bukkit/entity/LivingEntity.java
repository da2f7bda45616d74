// A stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    private double health;
    private final List<PotionEffect> potionEffects = new ArrayList<>();

    public LivingEntity(Server server, EntityType type, String name, Location location, double health) {
        super(server, type, name, location);
        this.health = health;
    }

    public double getHealth() { return health; }

    /**
     * Health drops by the final damage even if a listener cancelled the event, stopping at 0;
     * Bukkit applies no damage when the event is cancelled.
     */
    public void damage(double amount, EntityDamageEvent.DamageCause cause) {
        var event = new EntityDamageEvent(this, cause, amount);
        getServer().getPluginManager().callEvent(event);
        health = Math.max(0, health - event.getFinalDamage());
    }

    /**
     * Effects are only appended, so one type can be listed twice; Bukkit keeps one effect per
     * type.
     */
    public boolean addPotionEffect(PotionEffect effect) { return potionEffects.add(effect); }
    /**
     * The live list is returned; Bukkit returns a new collection.
     */
    public List<PotionEffect> getActivePotionEffects() { return potionEffects; }
}
