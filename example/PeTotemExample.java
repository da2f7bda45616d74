// Does a server's part on the stand-in: loads PeTotem from its jar; a bound totem saves a wolf.
import java.io.File;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class PeTotemExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        var manager = server.getPluginManager();
        // args[0] names a jar or folder holding plugin.yml; enabling must come first, since it
        // adds the recipe fetched next.
        manager.enablePlugin(manager.loadPlugin(new File(args[0])));

        var totem = server.getRecipe(new NamespacedKey("petotem", "petotem")).getResult();
        var meta = totem.getItemMeta();
        // Naming the totem Rex binds it to the wolf of that name, and setItemMeta is needed
        // because getItemMeta hands back a copy.
        meta.setDisplayName("Rex");
        totem.setItemMeta(meta);
        Player steve = new Player(server, "Steve", new Location(0, 64, 0));
        steve.getInventory().setItem(5, totem);

        LivingEntity rex = new LivingEntity(server, EntityType.WOLF, "Rex", new Location(3, 64, 1), 20);
        // Thirty damage would take Rex from 20 health to 0, so Steve's bound totem is used to save
        // him.
        rex.damage(30, DamageCause.ENTITY_ATTACK);

        steve.shown.forEach(System.out::println);
        System.out.println("Rex's health: " + rex.getHealth());
        System.out.println("Rex's effects: " + rex.getActivePotionEffects());
        System.out.println("slot 5 holds: " + steve.getInventory().getItem(5).getType());
    }
}
