/*
 * Exercises the Exec plug-in through the stub server. Each test builds a fresh Server with one
 * online player, Alice, whose messages are recorded with an "Alice: " prefix. It loads the plug-in
 * into a temporary plugins folder and dispatches command lines from a console sender that adds to
 * that same list. The assertions therefore check, in order, everything that Alice and the console
 * were told.
 */
package me.fenvolia.execute;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExecTest {

    private static final String NO_ARGUMENTS = "\u00a7cUsage: /execute <target> <command>";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final List<String> told = new ArrayList<>();
    private Server server;
    private Exec exec;

    @Before
    public void enable() throws Exception {
        // Constructing a Server replaces the static Bukkit server, which load and getCommand rely
        // on, so this has to come before load.
        this.server = new Server();
        this.server.players.put("Alice", new Player("Alice") {
            @Override
            public void sendMessage(String message) {
                told.add("Alice: " + message);
            }
        });
        this.exec = (Exec) this.server.load(this.plugins.getRoot());
    }

    private List<String> run(String... commandLines) {
        // The console sender is told::add, so its replies carry no name prefix and land in the
        // same list as Alice's.
        for (String line : commandLines) this.server.dispatchCommand(this.told::add, line);
        return this.told;
    }

    @Test
    public void executeMakesTheTargetRunTheRestOfTheLine() {
        // Alice's reload reply comes first because her command runs before Exec reports what it
        // made her run.
        assertEquals(Arrays.asList("Alice: \u00a7bReloaded exec config.", "\u00a7aMade \u00a7eAlice \u00a7arun \u00a7e/eadmin reload"),
                this.run("exec Alice eadmin reload"));
    }

    @Test
    public void executeErrorsPerformNothing() {
        assertEquals(Arrays.asList(NO_ARGUMENTS, NO_ARGUMENTS, "\u00a7cZed is not online."),
                this.run("execute", "execute Alice", "execute Zed execadmin cmds"));
    }

    @Test
    public void reloadShowsTheEditedConfig() throws Exception {
        this.run("execute");
        // The edited file holds only no-arguments, and after eadmin reload that key's new text is
        // what execute prints.
        Files.write(new File(this.plugins.getRoot(), "Exec/config.yml").toPath(), "no-arguments: '&cEdited'".getBytes());
        assertEquals(Arrays.asList(NO_ARGUMENTS, "\u00a7bReloaded exec config.", "\u00a7cEdited"), this.run("eadmin reload", "execute"));
    }

    @Test
    public void execadminListsTheCommandsOrAsksForArguments() {
        assertEquals(Arrays.asList("\u00a7bCommands >", "/execute | /execute <target> <command> | aliases: exec",
                "/execadmin | /execadmin <args> | aliases: eadmin", "\u00a7cPlease add valid arguments: reload | cmds"),
                this.run("execadmin cmds", "execadmin"));
    }

    @Test
    public void enableSavesTheDefaultConfigAndDisableRemovesEveryHandler() {
        assertTrue(new File(this.plugins.getRoot(), "Exec/config.yml").isFile());
        assertEquals(4, this.exec.getHandlers().size());
        this.exec.onDisable();
        assertTrue(this.exec.getHandlers().isEmpty());
    }
}
