// A stand-in for Bukkit's EntityDamageEvent, without armour.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Not an Event or Cancellable subclass here, unlike Bukkit's, so the stub plugin manager can
 * dispatch only this type.
 */
public class EntityDamageEvent {
    /**
     * One cause only; Bukkit's DamageCause has many.
     */
    public enum DamageCause { ENTITY_ATTACK }

    private final Entity entity;
    private final DamageCause cause;
    private double damage;
    private boolean cancelled;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity; this.cause = cause; this.damage = damage;
    }

    public Entity getEntity() { return entity; }
    public EntityType getEntityType() { return entity.getType(); }
    public DamageCause getCause() { return cause; }
    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
    /**
     * Equals the base damage; Bukkit's final damage also takes off modifiers such as blocking,
     * resistance and absorption.
     */
    public double getFinalDamage() { return damage; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
