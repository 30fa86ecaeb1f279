/*
 * Registers itself as the fly command's executor when built; each call then flips allow-flight for
 * a player holding ucommands.fly and reports the new state, while any other sender gets the
 * configured console error.
 */
package me.Zentetra.commands;

import me.Zentetra.Help.Main;
import me.Zentetra.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Turns flight on and off for a player holding the ucommands.fly node.
 */
public class FlyCommand implements CommandExecutor {
    Main plugin;

    public FlyCommand(Main main) {
        plugin = main;
        main.getCommand("fly").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("console_error_message")));
            return true;
        }
        Player p = (Player) sender;
        // Players without the node get no reply at all.
        if (p.hasPermission("ucommands.fly")) {
            p.setAllowFlight(!p.getAllowFlight());
            p.sendMessage(ChatColor.GREEN + (p.getAllowFlight() ? "You can fly now" : "You can no longer fly"));
        }
        // Returning true keeps the usage text from being sent.
        return true;
    }
}
