// Stand-in for the Bukkit API: the name and owner of a head.
package org.bukkit.inventory.meta;

public class SkullMeta {

    private String displayName;
    private String owner;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public SkullMeta copy() {
        SkullMeta copy = new SkullMeta();
        copy.displayName = displayName;
        copy.owner = owner;
        return copy;
    }

}
