// A stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String localizedName, displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();

    public String getLocalizedName() { return localizedName; }
    public void setLocalizedName(String name) { localizedName = name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    /**
     * The list is kept as given and shared with clones; Bukkit copies the lore.
     */
    public void setLore(List<String> lore) { this.lore = lore; }
    /**
     * The flag is ignored and any level is stored; Bukkit refuses an out-of-range level unless the
     * flag is true.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
    /**
     * Returns the live map, which ItemStack.removeEnchantment edits; Bukkit returns an
     * unmodifiable copy.
     */
    public Map<Enchantment, Integer> getEnchants() { return enchants; }

    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.localizedName = localizedName; copy.displayName = displayName; copy.lore = lore; copy.enchants.putAll(enchants);
        return copy;
    }
}
