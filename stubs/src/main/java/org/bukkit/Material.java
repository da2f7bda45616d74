// A stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, TOTEM_OF_UNDYING, NAME_TAG, NETHER_STAR }
