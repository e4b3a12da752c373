// Stand-in for the Bukkit API and server: loads the plug-in that plugin.yml names and runs the lines of standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        // Each new Server overwrites the static one, whereas real Bukkit.setServer throws once a
        // server is already set.
        Bukkit.server = this;
    }

    public Player getPlayer(String name) {
        // Only an exact, case-sensitive name is found here, while Bukkit also matches a
        // case-insensitive name prefix.
        return this.players.get(name);
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public JavaPlugin load(File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, values) -> {
            Command command = new Command(name);
            this.commands.put(name, command);
            if (values.get("aliases") != null) values.get("aliases").forEach(alias -> this.commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(plugins, (String) description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = this.commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command.");
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins"));
        for (String name : args) server.players.put(name, new Player(name));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            int colon = line.indexOf(": /");
            Player player = server.getPlayer(line.substring(0, Math.max(colon, 0)));
            if (player == null) {
                server.dispatchCommand(System.out::println, line);
            } else {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(colon + 2));
                server.pluginManager.callEvent(event);
                player.performCommand(event.getMessage().substring(1));
            }
        }
        plugin.onDisable();
    }
}
