/*
 * Runs /execute <target> <command...> by looking up an online player from the first argument,
 * joining the remaining arguments into one command line, making that player perform it, and
 * reporting back to the sender. Every message text comes from the plugin config, with %target% and
 * %cmd% filled in and & colour codes translated.
 */
package me.fenvolia.execute.commands;

import java.util.Arrays;

import me.fenvolia.execute.Exec;
import me.fenvolia.execute.handler.Handler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Execute implements CommandExecutor, Handler {

    private Exec exec;

    @Override
    public void handle(Exec exec) {
        this.exec = exec;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("execute")) {

            String noArguments = this.exec.getConfig().getString("no-arguments");
            // Fewer than two arguments leaves no command to run, so only the no-arguments message
            // is sent.
            if(args.length == 0 || args.length == 1) {
                sender.sendMessage(this.exec.util.color(noArguments));
                return true;
            }

            if(args.length >= 2) {
                Player target = Bukkit.getServer().getPlayer(args[0]);
                String targetError = this.exec.getConfig().getString("target-offline").replace("%target%", args[0]);

                if(target == null) {
                    sender.sendMessage(this.exec.util.color(targetError));
                    return true;
                }

                StringBuilder cmd = new StringBuilder();
                // Example: args [Steve, give, Steve, dirt] builds "give Steve dirt " and trim
                // drops the trailing space.
                for(String arg : Arrays.copyOfRange(args, 1, args.length)) cmd.append(arg).append(" ");
                String cmdCon = cmd.toString().trim();
                // The target's resolved name fills %target% here, whereas the offline message
                // repeats the raw argument.
                String sentCmd = this.exec.getConfig().getString("execute-message").replace("%target%", target.getName()).replace("%cmd%", cmdCon);

                this.exec.util.execute(target, cmdCon);
                sender.sendMessage(this.exec.util.color(sentCmd));
            }
            return true;
        }
        return false;
    }
}
