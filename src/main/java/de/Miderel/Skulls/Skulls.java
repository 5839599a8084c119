/*
 * Binds SkullCommand to the "skull" command when the plugin starts and prints a line to standard
 * output at start and stop.
 */
package de.Miderel.Skulls;

import org.bukkit.plugin.java.JavaPlugin;

public class Skulls extends JavaPlugin {

    public void onEnable(){

        System.out.println("[SkinSkulls] by Hexwright");

        getCommand("skull").setExecutor(new SkullCommand());

    }

    public void onDisable(){

        System.out.println("[SkinSkulls] by Hexwright :)");

    }

}
