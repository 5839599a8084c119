/*
 * Drives the Skulls plug-in through a StandInServer. Each test types command lines as a sender,
 * then checks the heads in players' inventories and the messages each sender recorded. Every test
 * gets a new server with an op, Notch, and a non-op, Alex. assertHeads compares inventory contents
 * in order.
 */
package de.Miderel.Skulls;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class SkullCommandTest {

    private StandInServer server;
    private Player notch;
    private Player alex;

    @Before
    public void start() throws Exception {
        // This runs before each test, so inventories and message lists start empty, and the
        // constructor points Bukkit.getPlayer at this server.
        server = new StandInServer();
        // Notch is an op and so holds every permission; Alex holds none.
        notch = server.join("Notch", true);
        alex = server.join("Alex", false);
    }

    /**
     * Checks that the inventory holds exactly one head per name, in order, so calling it with no
     * names asserts an empty inventory.
     */
    private static void assertHeads(Player player, String... names) {
        List<ItemStack> items = player.getInventory().items;
        assertEquals(names.length, items.size());
        for (int i = 0; i < names.length; i++) {
            ItemStack head = items.get(i);
            assertEquals(Material.SKULL_ITEM, head.getType());
            assertEquals(1, head.getAmount());
            assertEquals(3, head.getDurability());
            assertEquals("§7Head of §6" + names[i], head.getItemMeta().getDisplayName());
            assertEquals(names[i], head.getItemMeta().getOwner());
        }
    }

    @Test
    public void printsItsLinesAtEnableAndDisable() throws Exception {
        PrintStream standard = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This captures what the plug-in prints, and the finally restores System.out even if stop
        // throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // The constructor runs onEnable and stop runs onDisable, which gives the two expected
            // lines in that order.
            new StandInServer().stop();
        } finally {
            System.setOut(standard);
        }
        assertEquals("[SkinSkulls] by Hexwright\n[SkinSkulls] by Hexwright :)\n", out.toString("UTF-8"));
    }

    @Test
    public void givesTheSenderAHeadUnderBothLabels() {
        server.dispatch(notch, "/skull Steve");
        // dispatch lowercases the label, so the upper-case alias still finds the command.
        server.dispatch(notch, "/HEAD Herobrine");
        assertHeads(notch, "Steve", "Herobrine");
        assertEquals(asList("§7Here you have §6Steve§7's Head!", "§7Here you have §6Herobrine§7's Head!"), notch.messages);
    }

    @Test
    public void givesAnOnlinePlayerAHeadOrFindsNobody() {
        // Players are looked up by lowercased name, so alex finds Alex and the messages use the
        // joined name. Nobody never joined, so the last two calls report Player not found and give
        // no head.
        server.dispatch(notch, "/head Steve alex");
        server.dispatch(notch, "/skull Herobrine Alex");
        server.dispatch(notch, "/head Steve Nobody");
        server.dispatch(notch, "/skull Steve Nobody");
        assertHeads(alex, "Steve", "Herobrine");
        assertHeads(notch);
        assertEquals(asList("§7Here you have §6Steve§7's Head!", "§7Here you have §6Herobrine§7's Head!"), alex.messages);
        assertEquals(asList("§7Added §6Steve§7's Head to §6Alex§7's Inventory!",
                "§7Added §6Herobrine§7's Head to §6Alex§7's Inventory!",
                "§cPlayer not found!", "§cPlayer not found!"), notch.messages);
    }

    @Test
    public void showsTheHelpPanelUnderBothLabels() {
        server.dispatch(notch, "/skull");
        server.dispatch(notch, "/head");
        assertEquals(12, notch.messages.size());
        assertEquals("§9[]==========< §6Skulls §9>==========[]", notch.messages.get(0));
        // Each label shows the same six-line panel, so the second half must equal the first.
        assertEquals(notch.messages.subList(0, 6), notch.messages.subList(6, 12));
        assertHeads(notch);
    }

    @Test
    public void refusesUnderBothLabels() {
        for (String line : new String[] {"/skull Steve", "/head Steve"}) {
            server.dispatch(alex, line);
            // The console is a plain CommandSender rather than a Player, so it gets the
            // player-only refusal, which has no colour code.
            server.dispatch(server.console, line);
        }
        server.dispatch(notch, "/skull a b c");
        server.dispatch(notch, "/head a b c");
        assertEquals(nCopies(2, "§cYou are not permitted to create Skulls/Heads!"), alex.messages);
        assertEquals(nCopies(2, "You have to be an Player to perform this Command!"), server.console.messages);
        assertEquals(nCopies(2, "§cToo much arguments. Try /skull [name]!"), notch.messages);
        assertHeads(alex);
        assertHeads(notch);
    }

}
