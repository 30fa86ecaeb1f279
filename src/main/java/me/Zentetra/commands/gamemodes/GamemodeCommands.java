/*
 * Handles the gamemode command: the first argument is a mode letter (c, s, a or sp), and an
 * optional second argument names an online player to switch. The constructor binds this object as
 * the command's executor, so Bukkit routes each use to onCommand, which checks the sender's
 * permissions and calls the matching setter below. Each mode has its own permission check, and
 * because the letters differ, only the block whose letter matches acts.
 */
package me.Zentetra.commands.gamemodes;

import me.Zentetra.Help.Main;
import me.Zentetra.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class GamemodeCommands implements Listener, CommandExecutor {
    Plugin plugin;

    public GamemodeCommands(Main main) {
        plugin = main;
        // getCommand returns null if gamemode is not declared in plugin.yml, so that declaration
        // must exist.
        main.getCommand("gamemode").setExecutor(this);
    }

    /**
     * Returning false, when no mode letter is given or the named player is not online, tells
     * Bukkit to show the command's usage.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 1) {
            return false;
        }
        // Non-player senders get the console_error_message text from config.yml, with its & color
        // codes translated.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("console_error_message")));
            return true;
        }
        Player p = (Player) sender;
        // With a second argument the named online player is switched instead of the sender.
        Player target = args.length > 1 ? Bukkit.getServer().getPlayer(args[1]) : p;
        if (target == null) {
            return false;
        }
        // Permissions are checked on the sender, not the target, so a permitted player can switch
        // anyone online by naming them: "/gamemode c <name>" puts that player in creative mode.
        if (p.hasPermission("ucommands.creative")) {
            if (args[0].equalsIgnoreCase("c")) {
                setCreative(target);
                target.sendMessage(ChatColor.GREEN + "You have entered Creative Mode");
            }
        } else if (args.length < 1) {
            if (args[0].equalsIgnoreCase("c")) {
                setCreative(p);
                target.sendMessage(ChatColor.GREEN + "You have entered Creative Mode!");
            } else if (args[0].equalsIgnoreCase("s")) {
                setSurvival(p);
                target.sendMessage(ChatColor.GREEN + "You have entered Survival Mode!");
            } else if (args[0].equalsIgnoreCase("a")) {
                setAdventure(p);
                target.sendMessage(ChatColor.GREEN + "You have entered Adventure Mode!");
            }
        }
        if (p.hasPermission("ucommands.survival")) {
            if (args[0].equalsIgnoreCase("s")) {
                setSurvival(target);
                target.sendMessage(ChatColor.GREEN + "You have entered Survival Mode");
            }
        }
        if (p.hasPermission("ucommands.spectator")) {
            if (args[0].equalsIgnoreCase("sp")) {
                setSpectator(target);
                target.sendMessage(ChatColor.GREEN + "You have entered Spectator Mode");
            }
        }
        if (p.hasPermission("ucommand.adventure")) {
            if (args[0].equalsIgnoreCase("a")) {
                setAdventure(target);
                target.sendMessage(ChatColor.GREEN + "You have enterd Adventure Mode");
            }
        }
        // An unknown letter, or a letter the sender lacks permission for, ends here silently with
        // true, so no usage text is shown.
        return true;
    }


    public void setAdventure(Player p) {
        p.setGameMode(GameMode.ADVENTURE);

    }

    public void setSpectator(Player target) {
        target.setGameMode(GameMode.SPECTATOR);

    }

    public void setSurvival(Player target) {
        target.setGameMode(GameMode.SURVIVAL);
    }

    public void setCreative(Player target) {
        target.setGameMode(GameMode.CREATIVE);
    }
}
