// A stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { ITEM_TOTEM_USE }
