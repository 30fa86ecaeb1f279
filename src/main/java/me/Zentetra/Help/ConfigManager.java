/*
 * Keeps config.yml and messages.yml in the plugin's data folder as loaded YAML objects. setup
 * creates the folder, copies each file from the plugin jar when it is absent, then loads both and
 * writes them back. The getters, save and reload methods then act on that state. The files and
 * configurations are static, so every ConfigManager instance shares them, and setup must run first
 * because the fields stay null until it does.
 */
package me.Zentetra.Help;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    Main main;

    public ConfigManager(Main plugin) {
        this.main = plugin;
    }

    // Messages.yml
    private static FileConfiguration messagescfg;
    private static File messagesfile;

    // Config.yml
    private static FileConfiguration configcfg;
    private static File configfile;

    /**
     * Paths are set before the existence checks, and defaults are copied before loading, so a
     * first run loads the jar's contents.
     */
    public void setup() {

        File maindir = main.getDataFolder();

        messagesfile = new File(maindir, "messages.yml");
        configfile = new File(maindir, "config.yml");


        if (!maindir.exists()) {
            maindir.mkdirs();
        }

        if (!configfile.exists()) {
            configDefault();
        }


        if (!messagesfile.exists()) {
            messagesDefault();
        }


        configcfg = YamlConfiguration.loadConfiguration(configfile);
        messagescfg = YamlConfiguration.loadConfiguration(messagesfile);


        saveAllConfigs();

    }

    public FileConfiguration getMessagescfg() {
        return ConfigManager.messagescfg;
    }

    public FileConfiguration getConfigcfg() {
        return ConfigManager.configcfg;
    }

    public void saveAllConfigs() {
        saveConfigData();
        saveMessagesData();
    }

    public void saveMessagesData() {

        // A failed write is only printed, so callers get no signal that saving failed.
        try {
            messagescfg.save(messagesfile);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    public void saveConfigData() {

        try {
            configcfg.save(configfile);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rereads both files, replacing the shared objects and dropping any changes not yet saved.
     */
    public void reloadConfig() {
        messagescfg = YamlConfiguration.loadConfiguration(messagesfile);

        configcfg = YamlConfiguration.loadConfiguration(configfile);
    }

    public void messagesDefault() {
        main.saveResource("messages.yml", false);

    }

    public void configDefault() {
        main.saveResource("config.yml", false);
    }


}
