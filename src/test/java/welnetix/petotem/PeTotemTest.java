/*
 * Before each test the PeTotem plugin is loaded from target/classes and enabled on a fresh stub
 * server holding Steve and a 20-health wolf named Rex. Recipe checks compare both shapeless
 * recipes' ingredients, names and DURABILITY level; damage checks give a player a totem renamed
 * Rex, hit the wolf, and compare health, effects, slots and each player's shown list.
 */
package welnetix.petotem;

import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.DURABILITY;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.ENTITY_ATTACK;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class PeTotemTest {
    /**
     * JUnit 4 builds a new instance per test, so each test gets a fresh Server, which also becomes
     * the one Bukkit.addRecipe reaches.
     */
    private final Server server = new Server();
    private final Location at = new Location(1, 64, 2);
    private final Player steve = new Player(server, "Steve", at);
    private final LivingEntity rex = new LivingEntity(server, EntityType.WOLF, "Rex", at, 20);

    @Before
    public void enable() throws Exception {
        server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(new File("target/classes")));
    }

    private ShapelessRecipe recipe(String key) { return (ShapelessRecipe) server.getRecipe(new NamespacedKey("petotem", key)); }

    private ItemStack resultRenamedRex(String key) {
        ItemStack totem = recipe(key).getResult();
        var meta = totem.getItemMeta();
        meta.setDisplayName("Rex");
        totem.setItemMeta(meta);
        return totem;
    }

    private void assertTotem(ItemStack totem, String localizedName, int unbreaking) {
        assertEquals(localizedName, totem.getItemMeta().getLocalizedName());
        assertEquals(Map.of(DURABILITY, unbreaking), totem.getItemMeta().getEnchants());
    }

    private void assertRecipe(String key, String localizedName, int unbreaking, Material... ingredients) {
        assertEquals(List.of(ingredients), recipe(key).getIngredientList().stream().map(ItemStack::getType).toList());
        assertEquals("PeTotem of Undying", recipe(key).getResult().getItemMeta().getDisplayName());
        assertTotem(recipe(key).getResult(), localizedName, unbreaking);
    }

    @Test
    public void enablingAddsBothRecipes() {
        assertRecipe("petotem", "PeTotem of Undying", 1, TOTEM_OF_UNDYING, NAME_TAG);
        // The improved totem's localized name ends in its charge count, 5, matching its DURABILITY
        // level.
        assertRecipe("improvedpetotem", "Improved PeTotem of Undying5", 5, TOTEM_OF_UNDYING, NAME_TAG, NETHER_STAR);
    }

    @Test
    public void firstHoldersTotemSavesTheEntityAndIsUsedUp() {
        Player alex = new Player(server, "Alex", at);
        steve.getInventory().setItem(5, resultRenamedRex("petotem"));
        alex.getInventory().setItem(0, resultRenamedRex("petotem"));
        // Steve came online before Alex, so his totem is the one spent; 30 damage on 20 health
        // would kill.
        rex.damage(30, ENTITY_ATTACK);
        // Health 2 means the listener lowered the damage to 18, since the stub subtracts final
        // damage from 20.
        assertEquals(2, rex.getHealth(), 0);
        assertEquals(List.of(new PotionEffect(REGENERATION, 810, 1, true, true, true), new PotionEffect(FIRE_RESISTANCE, 690, 0, true, true, true),
                new PotionEffect(ABSORPTION, 100, 1, true, true, true)), rex.getActivePotionEffects());
        assertEquals(AIR, steve.getInventory().getItem(5).getType());
        // Only the owner gets the effect, message and title; the message lower-cases the wolf's
        // type and the cause.
        assertEquals(List.of("effect TOTEM_RESURRECT", "message Rex The wolf almost died from entity attack", "title \u00a7eRex / \u00a7aIs Resurrected!",
                "sound ITEM_TOTEM_USE at " + at, "particle TOTEM x10 at " + at), steve.shown);
        // Alex, though holding his own Rex totem, gets just the sound and particles, Steve's last
        // two entries.
        assertEquals(steve.shown.subList(3, 5), alex.shown);
    }

    @Test
    public void improvedTotemSavesFiveTimes() {
        steve.getInventory().setItem(0, resultRenamedRex("improvedpetotem"));
        // Each lethal hit spends one charge: after the first, name and DURABILITY both show 4; at
        // one charge the name drops the number.
        for (int charges = 4; charges > 0; charges--) {
            rex.damage(30, ENTITY_ATTACK);
            assertTotem(steve.getInventory().getItem(0), charges > 1 ? "Improved PeTotem of Undying" + charges : "PeTotem of Undying", charges);
        }
        // The fifth hit uses the last charge and empties slot 0.
        rex.damage(30, ENTITY_ATTACK);
        assertEquals(AIR, steve.getInventory().getItem(0).getType());
    }

    @Test
    public void nothingIsSavedFromHarmlessDamageForAnotherNameOrWhenNotLivingOrCancelled() {
        steve.getInventory().setItem(5, resultRenamedRex("petotem"));
        rex.damage(10, ENTITY_ATTACK);
        assertEquals(10, rex.getHealth(), 0);
        LivingEntity fido = new LivingEntity(server, EntityType.WOLF, "Fido", at, 20);
        fido.damage(30, ENTITY_ATTACK);
        assertEquals(0, fido.getHealth(), 0);
        server.getPluginManager().callEvent(new EntityDamageEvent(new Entity(server, EntityType.WOLF, "Rex", at), ENTITY_ATTACK, 30));
        EntityDamageEvent cancelled = new EntityDamageEvent(rex, ENTITY_ATTACK, 30);
        cancelled.setCancelled(true);
        // An empty shown list proves Fido, the non-living Entity and the cancelled event all
        // triggered nothing.
        server.getPluginManager().callEvent(cancelled);
        assertEquals(List.of(), steve.shown);
    }
}
