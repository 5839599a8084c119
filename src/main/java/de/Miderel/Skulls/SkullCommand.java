/*
 * Gives a player-head item bearing a chosen player's name to the sender or to another online
 * player, or prints a help banner. onCommand branches on the label typed ("head" or "skull"), and
 * both branches run the same steps. It checks the skulls.skull permission, requires a Player
 * sender, then chooses by argument count: one argument gives the head to the sender, two give it
 * to the online player named second, and none shows the help. Every path returns true, so Bukkit
 * never adds its own usage reply.
 */
package de.Miderel.Skulls;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullCommand implements CommandExecutor {

    /**
     * The label is the name or alias the sender actually typed, compared ignoring case, so "/HEAD
     * Steve" takes this first branch.
     */
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (label.equalsIgnoreCase("head")) {

            // Permission is checked before the sender type, so a console without the permission
            // gets the permission message rather than the player-only one.
            if (cs.hasPermission("skulls.skull")) {

                if(cs instanceof Player){

                    Player p = (Player) cs;
                    ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1);
                    // The cast holds because the stack is a skull item; the meta is edited
                    // separately and only takes effect on the stack once setItemMeta is called.
                    SkullMeta sm = (SkullMeta) skull.getItemMeta();

                    if (args.length == 1) {
                        // § starts a Minecraft formatting code: §7 is gray and §6 is gold, so
                        // "/head Steve" shows a gray "Head of " followed by a gold "Steve".
                        sm.setDisplayName("§7Head of §6" + args[0]);
                        // The owner is the raw argument, so the head takes whatever name was
                        // typed, whether or not that player is online.
                        sm.setOwner(args[0]);
                        // durability 3 selects the player head variant
                        skull.setDurability((short) 3);
                        skull.setItemMeta(sm);
                        p.sendMessage("§7Here you have §6" + args[0] + "§7's Head!");
                        p.getInventory().addItem(skull);
                        return true;
                    } else if (args.length == 0) {
                        // With no arguments no item is handed out; the skull built above is simply
                        // discarded.
                        p.sendMessage("§9[]==========< §6Skulls §9>==========[]");
                        p.sendMessage("§3Version: §61.0");
                        p.sendMessage("§3Developer: §6Hexwright");
                        p.sendMessage("§3/<head|skull> [name] §6Gives you the Head");
                        p.sendMessage("§3/<head|skull> [name] [player] §6Gives the [player] the Head");
                        p.sendMessage("§9[]============================[]");
                        return true;
                    } else if(args.length == 2) {
                        // Bukkit.getPlayer looks only among online players; a null result means no
                        // match, which ends the command with an error message.
                        Player o = Bukkit.getPlayer(args[1]);
                        if (o == null) {
                            p.sendMessage("§cPlayer not found!");
                            return true;
                        }
                        sm.setDisplayName("§7Head of §6" + args[0]);
                        sm.setOwner(args[0]);
                        // The recipient is told first; the sender's confirmation then uses
                        // o.getName(), the matched player's actual name rather than the typed
                        // text.
                        o.sendMessage("§7Here you have §6" + args[0] + "§7's Head!");
                        skull.setDurability((short) 3);
                        skull.setItemMeta(sm);
                        p.sendMessage("§7Added §6" + args[0] + "§7's Head to §6" + o.getName() + "§7's Inventory!");
                        o.getInventory().addItem(skull);
                        return true;
                    } else {
                        p.sendMessage("§cToo much arguments. Try /skull [name]!");
                    }

                } else {

                    cs.sendMessage("You have to be an Player to perform this Command!");
                    return true;

                }

            } else {

                cs.sendMessage("§cYou are not permitted to create Skulls/Heads!");
                return true;

            }

        }

        // Same permission, sender and argument-count flow as the "head" branch, reached when the
        // typed label is "skull".
        if (label.equalsIgnoreCase("skull")) {

            if (cs.hasPermission("skulls.skull")) {

                 if(cs instanceof Player){

                     Player p = (Player) cs;
                     ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1);
                     SkullMeta sm = (SkullMeta) skull.getItemMeta();

                     if (args.length == 1) {
                         sm.setDisplayName("§7Head of §6" + args[0]);
                         sm.setOwner(args[0]);
                         skull.setDurability((short) 3);
                         skull.setItemMeta(sm);
                         p.sendMessage("§7Here you have §6" + args[0] + "§7's Head!");
                         p.getInventory().addItem(skull);
                         return true;
                     } else if (args.length == 0) {
                         p.sendMessage("§9[]==========< §6Skulls §9>==========[]");
                         p.sendMessage("§3Version: §61.0");
                         p.sendMessage("§3Developer: §6Hexwright");
                         p.sendMessage("§3/<head|skull> [name] §6Gives you the Head");
                         p.sendMessage("§3/<head|skull> [name] [player] §6Gives the [player] the Head");
                         p.sendMessage("§9[]============================[]");
                         return true;
                     } else if(args.length == 2) {
                         Player o = Bukkit.getPlayer(args[1]);
                         if (o == null) {
                             p.sendMessage("§cPlayer not found!");
                             return true;
                         }
                         sm.setDisplayName("§7Head of §6" + args[0]);
                         sm.setOwner(args[0]);
                         o.sendMessage("§7Here you have §6" + args[0] + "§7's Head!");
                         skull.setDurability((short) 3);
                         skull.setItemMeta(sm);
                         p.sendMessage("§7Added §6" + args[0] + "§7's Head to §6" + o.getName() + "§7's Inventory!");
                         o.getInventory().addItem(skull);
                         return true;
                     } else {
                         p.sendMessage("§cToo much arguments. Try /skull [name]!");
                         return true;
                     }

            } else {

                     cs.sendMessage("You have to be an Player to perform this Command!");
                     return true;

                 }

        } else {

                cs.sendMessage("§cYou are not permitted to create Skulls/Heads!");
                return true;

             }

    }

        // Reached when the label matches neither name; returning true still suppresses Bukkit's
        // usage message.
        return true;

}

}
