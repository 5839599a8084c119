// Stand-in for a Bukkit server: loads the plug-in named in plugin.yml, lets players join and dispatches typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> labels = new HashMap<>();
    private final JavaPlugin plugin;
    public final CommandSender console = new CommandSender("console", true);

    public StandInServer() throws Exception {
        // Each new server replaces the static one, whereas Bukkit lets its server be set only
        // once.
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        Map<String, Map<String, List<String>>> declared = (Map) yml.get("commands");
        for (Map.Entry<String, Map<String, List<String>>> entry : declared.entrySet()) {
            Command command = new Command();
            plugin.commands.put(entry.getKey(), command);
            labels.put(entry.getKey().toLowerCase(), command);
            // Every declared command needs an aliases list here, whereas Bukkit accepts commands
            // without one.
            for (String alias : entry.getValue().get("aliases")) {
                labels.put(alias.toLowerCase(), command);
            }
        }
        plugin.onEnable();
    }

    public Player join(String name, boolean op) {
        Player player = new Player(name, op);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        Command command = labels.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (String arg : args) {
            server.join(arg.replaceFirst("^op:", ""), arg.startsWith("op:"));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split(" ", 2);
            CommandSender sender = parts[0].equals("console") ? server.console : Bukkit.getPlayer(parts[0]);
            if (sender == null || parts.length < 2) {
                System.out.println("Not understood: " + line);
            } else {
                server.dispatch(sender, parts[1]);
            }
        }
        server.stop();
    }

}
