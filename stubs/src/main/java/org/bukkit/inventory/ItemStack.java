// Stand-in for the Bukkit API: an item; its meta is copied out and back in, as in Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;
    private SkullMeta meta = new SkullMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public SkullMeta getItemMeta() {
        return meta.copy();
    }

    public void setItemMeta(SkullMeta meta) {
        this.meta = meta.copy();
    }

}
