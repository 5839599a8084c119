// Stand-in for the Bukkit API: who types commands; ops have every permission. It keeps and prints its messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    private final boolean op;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }

}
