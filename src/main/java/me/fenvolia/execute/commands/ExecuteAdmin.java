/*
 * Handles /execadmin, matching subcommands case-insensitively. reload re-reads the plugin config,
 * so later /execute messages use the new texts, and cmds prints a fixed help list. All replies use
 * & colour codes translated by Util.
 */
package me.fenvolia.execute.commands;

import me.fenvolia.execute.Exec;
import me.fenvolia.execute.handler.Handler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ExecuteAdmin implements CommandExecutor, Handler {

    private Exec exec;

    @Override
    public void handle(Exec exec) {
        this.exec = exec;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("execadmin")) {
            if (args.length == 0) {
                sender.sendMessage(this.exec.util.color("&cPlease add valid arguments: reload | cmds"));
                return true;
            }

            // Only args[0] is checked, so any extra arguments are ignored.
            if (args[0].equalsIgnoreCase("reload")) {
                this.exec.reloadConfig();
                sender.sendMessage(this.exec.util.color("&bReloaded exec config."));
                return true;
            }

            if (args[0].equalsIgnoreCase("cmds")) {
                sender.sendMessage(this.exec.util.color("&bCommands >"));
                sender.sendMessage(this.exec.util.color("/execute | /execute <target> <command> | aliases: exec"));
                sender.sendMessage(this.exec.util.color("/execadmin | /execadmin <args> | aliases: eadmin"));
                return true;
            }

            // Any other first argument sends nothing but still returns true, so the server shows
            // no usage text.
            return true;
        }
        return false;
    }
}
