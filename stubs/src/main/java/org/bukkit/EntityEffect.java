// A stand-in for Bukkit's EntityEffect.
package org.bukkit;

public enum EntityEffect { TOTEM_RESURRECT }
