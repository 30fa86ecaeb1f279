// Stand-in for a Bukkit server, not the real one: it enables the plug-in that plugin.yml names and
// plays the console and players from typed lines, printing what they are sent.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PrintStream out;
    public final JavaPlugin plugin;

    /** Enables the plug-in with plugins/<name>/ under root as its data folder. */
    public StandInServer(File root, PrintStream out) throws Exception {
        this.out = out;
        // Replaces any earlier server, since this stub's setServer allows that, unlike Bukkit,
        // which refuses to set a second one.
        Bukkit.setServer(this);
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) ->
                commands.put(name, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(new File(root, "plugins/" + yml.get("name")), commands);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                server.type(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    /** join <player> [node ...], <player> <command> [args ...] or console <command> [args ...]. */
    public void type(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            players.put(words[1], new Online(words[1], List.of(words).subList(2, words.length)));
            return;
        }
        CommandSender sender = words[0].equals("console") ? new Sender("console", null) : players.get(words[0]);
        PluginCommand command = commands.get(words[1]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    /**
     * Exact, case-sensitive lookup, unlike Bukkit, which also matches a name case-insensitively or
     * by prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /** The console, which holds every node, or a player. */
    private class Sender implements CommandSender {
        final String name;
        final List<String> nodes;

        Sender(String name, List<String> nodes) {
            this.name = name;
            this.nodes = nodes;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String node) {
            return nodes == null || nodes.contains(node);
        }
    }

    private class Online extends Sender implements Player {
        boolean flight;

        Online(String name, List<String> nodes) {
            super(name, nodes);
        }

        public void setGameMode(GameMode mode) {
            out.println("* " + name + " game mode " + mode);
        }

        public boolean getAllowFlight() {
            return flight;
        }

        public void setAllowFlight(boolean flight) {
            out.println("* " + name + " allow-flight " + (this.flight = flight));
        }
    }
}
