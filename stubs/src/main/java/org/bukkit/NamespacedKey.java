// A stand-in for Bukkit's NamespacedKey, lower-cased.
package org.bukkit;

import static java.util.Locale.ROOT;

public record NamespacedKey(String namespace, String key) {
    /**
     * Upper case is lowered here; Bukkit's two-string constructor instead rejects characters
     * outside its allowed set.
     */
    public NamespacedKey { namespace = namespace.toLowerCase(ROOT); key = key.toLowerCase(ROOT); }
    public NamespacedKey(org.bukkit.plugin.java.JavaPlugin plugin, String key) { this(plugin.getName(), key); }
}
