// Stand-in for the Bukkit API: the static way in to the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static StandInServer server;

    public static Player getPlayer(String name) {
        return server.players.get(name.toLowerCase());
    }

}
