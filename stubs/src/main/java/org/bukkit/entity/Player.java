// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's Player is an interface; this stub makes it a class.
 */
public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory(getName());

    public Player(String name, boolean op) {
        super(name, op);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

}
