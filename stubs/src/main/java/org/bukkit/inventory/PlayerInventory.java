// A stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory implements Iterable<ItemStack> {
    private final ItemStack[] slots = new ItemStack[41];

    public ItemStack getItem(int index) { return slots[index]; }
    /**
     * The stack itself is stored, so later changes to it show in the slot; Bukkit stores a copy.
     */
    public void setItem(int index, ItemStack item) { slots[index] = item; }
    public Iterator<ItemStack> iterator() { return Arrays.asList(slots).iterator(); }
}
