// A stand-in for Bukkit's ChatColor: a colour reads as its code.
package org.bukkit;

public enum ChatColor {
    YELLOW("\u00a7e"), GREEN("\u00a7a");

    private final String code;

    ChatColor(String code) { this.code = code; }
    public String toString() { return code; }
}
