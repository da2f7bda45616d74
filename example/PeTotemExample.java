// An example doing a server's part on the stand-in: it loads PeTotem from its jar; a bound totem saves a wolf.
import java.io.File;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;

public class PeTotemExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PluginManager manager = server.getPluginManager();
        manager.enablePlugin(manager.loadPlugin(new File(args[0])));

        ItemStack totem = server.getRecipe(new NamespacedKey("petotem", "petotem")).getResult();
        ItemMeta meta = totem.getItemMeta();
        meta.setDisplayName("Rex");
        totem.setItemMeta(meta);
        Player steve = new Player(server, "Steve", new Location(0, 64, 0));
        steve.getInventory().setItem(5, totem);

        LivingEntity rex = new LivingEntity(server, EntityType.WOLF, "Rex", new Location(3, 64, 1), 20);
        rex.damage(30, DamageCause.ENTITY_ATTACK);

        steve.shown.forEach(System.out::println);
        System.out.println("Rex's health: " + rex.getHealth());
        System.out.println("Rex's effects: " + rex.getActivePotionEffects());
        System.out.println("slot 5 holds: " + steve.getInventory().getItem(5).getType());
    }
}
