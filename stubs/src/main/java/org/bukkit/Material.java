// Stand-in for the Bukkit API: the item types that Skulls uses.
package org.bukkit;

public enum Material {
    SKULL_ITEM
}
