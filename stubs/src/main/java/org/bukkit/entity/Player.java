// Stand-in for the Bukkit API: an online player, who is an operator.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * This grants every permission, unlike Bukkit, which checks the player's permissions.
     */
    public boolean hasPermission(String permission) {
        return true;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(this.name + ": " + message);
    }
}
