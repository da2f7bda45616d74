// A stand-in for Bukkit's EntityType.
package org.bukkit.entity;

public enum EntityType { WOLF, PLAYER }
