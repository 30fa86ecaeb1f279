/*
 * Plugin entry point: on enable it sets up the YAML files through ConfigManager, then constructs
 * FlyCommand and GamemodeCommands with the plugin.
 */
package me.Zentetra.Help;

import me.Zentetra.commands.FlyCommand;
import me.Zentetra.commands.gamemodes.GamemodeCommands;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {
        getConfig();
        SaveDefaultConfig();
        new FlyCommand(this);
        new GamemodeCommands(this);

    }

    private void SaveDefaultConfig() {
        new ConfigManager(this).setup();
    }


}
