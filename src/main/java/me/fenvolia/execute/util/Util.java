/*
 * Shared helpers that other components reach through the plugin's public util field: translating
 * colour codes, binding executors and listeners to this plugin, and making a player run a command.
 * It must receive the plugin through handle before any registration, because both register methods
 * pass that instance to the server.
 */
package me.fenvolia.execute.util;

import java.util.ArrayList;
import java.util.List;

import me.fenvolia.execute.Exec;
import me.fenvolia.execute.handler.Handler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Util implements Handler {

    private Exec exec;
    private List<CommandExecutor> commands = new ArrayList<>();

    @Override
    public void handle(Exec exec) {
        this.exec = exec;
    }

    public String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public void registerListener(Listener listener) {
        Bukkit.getServer().getPluginManager().registerEvents(listener, exec);
    }

    /**
     * Binds the executor to the command of that name declared for this plugin, then records it in
     * commands.
     */
    public void registerCommand(CommandExecutor commandExecutor, String commandName) {
        this.exec.getCommand(commandName).setExecutor(commandExecutor);
        this.getCommands().add(commandExecutor);
    }

    public List<CommandExecutor> getCommands() {
        return commands;
    }

    /**
     * The line runs as if the player typed it, so the player's own permissions decide what it can
     * do.
     */
    public void execute(Player target, String commandName) {
        target.performCommand(commandName);
    }
}
