/*
 * Receives each player's command message before the server handles it, and stores the plugin
 * instance passed in through handle.
 */
package me.fenvolia.execute.listeners;

import me.fenvolia.execute.Exec;
import me.fenvolia.execute.handler.Handler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener, Handler {

    private Exec exec;

    @Override
    public void handle(Exec exec) {
        this.exec = exec;
    }


    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        String cmd = e.getMessage();
        Player player = e.getPlayer();
        // The substring test matches "/exec" anywhere in the message, so both /execute and
        // /execadmin qualify, but only for players holding exec.execute.
        if(cmd.contains("/exec") && player.hasPermission("exec.execute")) {

        }
    }
}
