/*
 * Drives the plugin end to end through StandInServer: each test types console and player lines and
 * compares everything sent, in order, with one expected string, or checks saved YAML through
 * ConfigManager. The tests cover saving and reusing the files, the permission nodes of the
 * gamemode and fly commands, console refusal and usage replies.
 */
package me.Zentetra;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.Zentetra.Help.ConfigManager;
import me.Zentetra.Help.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

class PluginTest {
    /**
     * JUnit gives each test a fresh folder, so every plugin data folder starts empty.
     */
    @TempDir
    File root;
    final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Each server enables the plugin in its constructor and writes to the shared log, so output
     * from several starts in one test runs together.
     */
    StandInServer start(String... lines) throws Exception {
        StandInServer server = new StandInServer(root, new PrintStream(log, true));
        for (String line : lines) {
            server.type(line);
        }
        return server;
    }

    @Test
    void enableSavesBothFilesAndKeepsAnEditedConfig() throws Exception {
        start();
        assertTrue(new File(root, "plugins/uCommands/messages.yml").exists());
        // The expected log shows that the edited file survives the second enable and that &a is
        // sent as §a.
        Files.writeString(root.toPath().resolve("plugins/uCommands/config.yml"), "console_error_message: '&aEdited'");
        start("console fly");
        assertEquals("[console] §aEdited\n", log.toString());
    }

    @Test
    void gamemodeNeedsTheNodeOfTheMode() throws Exception {
        // gamemode c prints nothing because Alex lacks ucommands.creative, while the upper-case SP
        // still selects spectator.
        start("join Alex ucommands.survival ucommands.spectator", "Alex gamemode c", "Alex gamemode SP");
        assertEquals("* Alex game mode SPECTATOR\n[Alex] §aYou have entered Spectator Mode\n", log.toString());
    }

    @Test
    void gamemodeFromTheConsoleWithNoModeAndForANamedPlayer() throws Exception {
        // Alex gets the usage text when no mode is given, and Op gets it for a player who never
        // joined.
        start("join Alex", "join Op ucommands.creative", "console gamemode c Alex", "Alex gamemode", "Op gamemode c Alex", "Op gamemode c Nobody");
        assertEquals("[console] §cOnly players can use this command!\n[Alex] /gamemode <c|s|sp|a> [player]\n"
                + "* Alex game mode CREATIVE\n[Alex] §aYou have entered Creative Mode\n[Op] /gamemode <c|s|sp|a> [player]\n", log.toString());
    }

    @Test
    void flyTogglesForTheNodeOnly() throws Exception {
        start("join Alex ucommands.fly", "join Sam", "Alex fly", "Alex fly", "Sam fly", "console fly");
        assertEquals("* Alex allow-flight true\n[Alex] §aYou can fly now\n* Alex allow-flight false\n"
                + "[Alex] §aYou can no longer fly\n[console] §cOnly players can use this command!\n", log.toString());
    }

    @Test
    void savesKeepTheEditsOfBothFiles() throws Exception {
        ConfigManager configs = new ConfigManager((Main) start().plugin);
        configs.getConfigcfg().set("a", "1");
        configs.getMessagescfg().set("b", "2");
        configs.saveConfigData();
        assertEquals("2", configs.getMessagescfg().getString("b"));
        configs.saveAllConfigs();
        configs.reloadConfig();
        assertEquals("1", configs.getConfigcfg().getString("a"));
        assertEquals("2", configs.getMessagescfg().getString("b"));
    }
}
