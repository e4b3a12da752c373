/*
 * Plugin entry point that, on enable, writes the default config, gives the plugin instance to four
 * components through the Handler callback, then binds the two command executors and the listener
 * via Util. Util must be added first, because registerCommand and registerListener use the plugin
 * reference that its handle call sets. On disable the same components are only dropped from the
 * handler list; nothing here unregisters them from the server.
 */
package me.fenvolia.execute;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.fenvolia.execute.commands.Execute;
import me.fenvolia.execute.commands.ExecuteAdmin;
import me.fenvolia.execute.handler.Handler;
import me.fenvolia.execute.listeners.CommandListener;
import me.fenvolia.execute.util.Util;

import org.bukkit.plugin.java.JavaPlugin;

public class Exec extends JavaPlugin {

    /**
     * Holds every handler that has already received the plugin; addHandler checks it to skip
     * duplicates.
     */
    private final List<Handler> handlers = new ArrayList<>();
    public Util util;
    private Execute execute;
    private ExecuteAdmin executeAdmin;
    private CommandListener commandListener;

    @Override
    public void onEnable() {
        this.saveDefaultConfig();

        this.addHandler(this.util = new Util());
        this.addHandler(this.execute = new Execute());
        this.addHandler(this.executeAdmin = new ExecuteAdmin());
        this.addHandler(this.commandListener = new CommandListener());

        this.util.registerCommand(this.execute, "execute");
        this.util.registerCommand(this.executeAdmin, "execadmin");
        this.util.registerListener(this.commandListener);
    }

    @Override
    public void onDisable() {
        this.removeHandler(this.util);
        this.removeHandler(this.execute);
        this.removeHandler(this.executeAdmin);
        this.removeHandler(this.commandListener);
    }

    /**
     * A handler is initialised once: adding the same instance again logs a warning and does not
     * call handle a second time.
     */
    private void addHandler(Handler handler) {
        if(!this.getHandlers().contains(handler)) {
            this.getHandlers().add(handler);
            handler.handle(this);
        } else {
            this.getLogger().log(Level.WARNING, "Couldn't add handler " + handler.toString());
        }
    }

    private void removeHandler(Handler handler) {
        if(this.getHandlers().contains(handler)) {
            this.getHandlers().remove(handler);
        } else {
            this.getLogger().log(Level.WARNING, "Couldn't remove handler " + handler.toString());
        }
    }

    public List<Handler> getHandlers() {
        return handlers;
    }

}
