/*
 * Translates '&' color codes in text, so "&aHi" becomes a green "Hi".
 */
package me.Zentetra.utils;

import me.Zentetra.Help.ConfigManager;

import net.md_5.bungee.api.ChatColor;

public class Utils {

    private ConfigManager cfgm;

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
