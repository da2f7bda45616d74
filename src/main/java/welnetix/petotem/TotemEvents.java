/*
 * Handles entity damage that would bring a living entity to zero health or below. It searches
 * online players' inventories for a plugin totem whose display name equals the entity's name. On
 * the first match, an improved totem loses a charge in place, while a basic one is cleared from
 * its slot. The holder then gets the resurrect effect, a chat message and a title. Every online
 * player gets totem sound and particles at the entity. The damage is then cut and healing effects
 * are applied. Any exception, such as a non-living entity failing the cast, ends handling
 * silently.
 */
package welnetix.petotem;

import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TotemEvents implements Listener {
    /**
     * Events already cancelled by other listeners are skipped.
     */
    @EventHandler(ignoreCancelled = true)
    public void onEntityDamage(EntityDamageEvent e) {
        try{
            // Either check alone triggers a save. For example, with health 6, raw damage 8 and
            // final damage 5, the raw check alone passes.
            if( ((LivingEntity) e.getEntity()).getHealth()-e.getDamage()<=0||((LivingEntity) e.getEntity()).getHealth()-e.getFinalDamage()<=0)
            {
                // broke carries a match out of the nested loops.
                boolean broke = false;
                Player thePlayer = null;
                int invIndex = 0;
                ItemStack theTotem = new ItemStack(Material.AIR);
                for(Player p: e.getEntity().getServer().getOnlinePlayers()){
                    // invIndex counts slots in iteration order so setItem can later clear the
                    // matched slot.
                    invIndex=0;
                    for(ItemStack i: p.getInventory()){
                        try{
                            // An empty slot yields a null item, so this throws. The catch below
                            // swallows it and the index still advances. A totem renamed "Rex"
                            // saves an entity named "Rex".
                            if(i.getItemMeta().getLocalizedName().contains("PeTotem of Undying") && i.getItemMeta().getDisplayName().equals(e.getEntity().getName()))
                            {
                                theTotem = i;
                                thePlayer=p;
                                broke=true;
                                break;
                            }
                        }
                        catch (Exception e1){}

                        // The index is skipped on a match, so after the break it holds the matched
                        // slot.
                        invIndex++;
                    }
                    if(broke)
                    {
                        break;
                    }
                }
                if(broke)
                {
                    // improved totems lose one charge per use instead of being consumed
                    if(theTotem.getItemMeta().getLocalizedName().contains("Improved PeTotem of Undying")){
                        // The exact name picks the next step. At charge 2 the totem becomes the
                        // plain basic name at level 1, so its next save takes the else branch and
                        // removes it. An unlisted suffix hits default and still saves without
                        // change.
                        switch(theTotem.getItemMeta().getLocalizedName()){
                            case "Improved PeTotem of Undying5":
                                ItemMeta tempMeta = theTotem.getItemMeta();
                                tempMeta.setLocalizedName("Improved PeTotem of Undying4");
                                theTotem.removeEnchantment(Enchantment.DURABILITY);
                                // addEnchant with true replaces the level in the copied meta, and
                                // setItemMeta writes that copy back.
                                tempMeta.addEnchant(Enchantment.DURABILITY,4,true);
                                theTotem.setItemMeta(tempMeta);
                                break;
                            case "Improved PeTotem of Undying4":
                                ItemMeta tempMeta1 = theTotem.getItemMeta();
                                tempMeta1.setLocalizedName("Improved PeTotem of Undying3");
                                theTotem.removeEnchantment(Enchantment.DURABILITY);
                                tempMeta1.addEnchant(Enchantment.DURABILITY,3,true);
                                theTotem.setItemMeta(tempMeta1);
                                break;
                            case "Improved PeTotem of Undying3":
                                ItemMeta tempMeta2 = theTotem.getItemMeta();
                                tempMeta2.setLocalizedName("Improved PeTotem of Undying2");
                                theTotem.removeEnchantment(Enchantment.DURABILITY);
                                tempMeta2.addEnchant(Enchantment.DURABILITY,2,true);
                                theTotem.setItemMeta(tempMeta2);
                                break;
                            case "Improved PeTotem of Undying2":
                                ItemMeta tempMeta3 = theTotem.getItemMeta();
                                tempMeta3.setLocalizedName("PeTotem of Undying");
                                theTotem.removeEnchantment(Enchantment.DURABILITY);
                                tempMeta3.addEnchant(Enchantment.DURABILITY,1,true);
                                theTotem.setItemMeta(tempMeta3);
                                break;
                            default:
                                break;
                        }
                    }else{
                        thePlayer.getInventory().setItem(invIndex,new ItemStack(Material.AIR));
                    }

                    thePlayer.playEffect(EntityEffect.TOTEM_RESURRECT);
                    // The text is built from enum names. For example, WOLF and FIRE_TICK give "Rex
                    // The wolf almost died from fire tick".
                    thePlayer.sendMessage(e.getEntity().getName()+ " The "+ e.getEntityType().toString().toLowerCase(Locale.ROOT).replace("craft","").replace('_',' ') +" almost died from " + e.getCause().toString().toLowerCase(Locale.ROOT).replace('_',' '));
                    thePlayer.sendTitle(ChatColor.YELLOW + e.getEntity().getName(), ChatColor.GREEN + "Is Resurrected!");
                    for(Player p : e.getEntity().getServer().getOnlinePlayers()){
                        // Volume is 1 and pitch is 0.
                        p.playSound(e.getEntity().getLocation(), Sound.ITEM_TOTEM_USE, 1, 0);
                        p.spawnParticle(Particle.TOTEM, e.getEntity().getLocation(),10);
                    }
                    e.setDamage(((LivingEntity) e.getEntity()).getHealth()-2);

                    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,810,1,true,true,true));
                    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,690,0,true,true,true));
                    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,100,1,true,true,true));
                }
            }
        }catch(Exception ee){}
    }
}
