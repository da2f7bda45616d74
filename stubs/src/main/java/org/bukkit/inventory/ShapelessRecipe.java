// A stand-in for Bukkit's ShapelessRecipe.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    /**
     * The result is kept as given, so a later setItemMeta on it changes this recipe; Bukkit stores
     * a copy.
     */
    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }

    /**
     * No count is checked; Bukkit rejects more than nine ingredients.
     */
    public ShapelessRecipe addIngredient(Material ingredient) { ingredients.add(new ItemStack(ingredient)); return this; }
    /**
     * Unmodifiable and sharing the stored stacks; Bukkit returns a fresh list of copies.
     */
    public List<ItemStack> getIngredientList() { return List.copyOf(ingredients); }
    public NamespacedKey getKey() { return key; }

    public ItemStack getResult() { ItemStack copy = new ItemStack(result.getType()); copy.setItemMeta(result.getItemMeta()); return copy; }
}
