// A stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType { REGENERATION, FIRE_RESISTANCE, ABSORPTION }
