// Stand-in for the Bukkit API: a player's inventory; it keeps and prints every item added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerInventory {

    private final String holder;
    public final List<ItemStack> items = new ArrayList<>();

    public PlayerInventory(String holder) {
        this.holder = holder;
    }

    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            items.add(item);
            SkullMeta meta = item.getItemMeta();
            System.out.println(holder + " got " + item.getAmount() + " " + item.getType() + ":" + item.getDurability()
                    + " \"" + meta.getDisplayName() + "\" owner " + meta.getOwner());
        }
    }

}
