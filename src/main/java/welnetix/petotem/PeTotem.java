/*
 * Registers the damage listener and adds two shapeless crafting recipes. Both recipes yield an
 * enchanted totem of undying that carries the same lore. The basic recipe takes a totem and a name
 * tag. The improved recipe adds a nether star and stores a charge count in the totem's localized
 * name. The listener matches items by these localized-name strings, so they must stay in step with
 * TotemEvents.
 */
package welnetix.petotem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class PeTotem extends JavaPlugin {


    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new TotemEvents(),this);
        ItemStack peTotem = new ItemStack(Material.TOTEM_OF_UNDYING);
        ItemMeta meta = peTotem.getItemMeta();
        // The localized name is the marker the listener finds with contains("PeTotem of Undying").
        // The display name is what a player renames to bind the totem to an entity.
        meta.setLocalizedName("PeTotem of Undying");
        meta.setDisplayName("PeTotem of Undying");
        List<String> lore = new ArrayList<String>();
        lore.add("This totem will save any entity of your choice from death.");
        lore.add("To activate it rename the totem to the name of the entity you want to bound it to.");
        lore.add("But be careful because it is still a totem and if you die holding it, it will save you and disappear.");
        meta.setLore(lore);
        // Passing true lets the level ignore normal enchantment limits. Level 1 is also what an
        // improved totem drops to after its last extra charge.
        meta.addEnchant(Enchantment.DURABILITY,1,true);
        peTotem.setItemMeta(meta);
        NamespacedKey key = new NamespacedKey(this,"PeTotem");
        ShapelessRecipe PeTotemRecipe = new ShapelessRecipe(key, peTotem);
        PeTotemRecipe.addIngredient(Material.TOTEM_OF_UNDYING); //adding ingredients
        PeTotemRecipe.addIngredient(Material.NAME_TAG);
        Bukkit.addRecipe(PeTotemRecipe);



        ItemStack ImprovedPeTotem = new ItemStack(Material.TOTEM_OF_UNDYING);
        ItemMeta Imeta = ImprovedPeTotem.getItemMeta();
        // The trailing 5 is the charge count, and the enchantment level below matches it. Each
        // save steps it 5→4→3→2, then down to the plain basic name.
        Imeta.setLocalizedName("Improved PeTotem of Undying5");
        Imeta.setDisplayName("PeTotem of Undying");
        // The lore list built for the basic totem is reused here.
        Imeta.setLore(lore);
        Imeta.addEnchant(Enchantment.DURABILITY,5,true);
        ImprovedPeTotem.setItemMeta(Imeta);
        // Each recipe needs its own key under this plugin's namespace.
        NamespacedKey Ikey = new NamespacedKey(this,"ImprovedPeTotem");
        ShapelessRecipe ImprovedPeTotemRecipe = new ShapelessRecipe(Ikey, ImprovedPeTotem);
        ImprovedPeTotemRecipe.addIngredient(Material.TOTEM_OF_UNDYING); //adding ingredients
        ImprovedPeTotemRecipe.addIngredient(Material.NAME_TAG);
        ImprovedPeTotemRecipe.addIngredient(Material.NETHER_STAR);
        Bukkit.addRecipe(ImprovedPeTotemRecipe);
    }

    @Override
    public void onDisable() {

    }

}
