package me.Zentetra.commands.gamemodes;

import me.Zentetra.Help.Main;
import me.Zentetra.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * One-argument mode switches: "c", "s", "sp" and "a" select creative, survival, spectator and
 * adventure, each gated by a permission node.
 */
public class GamemodeCommands implements Listener {
    private Player sender;

    public GamemodeCommands(Main main) {
        String commandLabel = null;
        // The argument letters are compared case-insensitively, so "C" and "c" both match.
        if (commandLabel.equalsIgnoreCase("gamemode")) {
        }
        if (args.length == 1) {
            if (p.hasPermission("ucommands.creative")) {
                if (args.length == 1 && args[0].equalsIgnoreCase("c")) {
                    setCreative(target);
                    target.sendMessage(ChatColor.GREEN + "You have entered Creative Mode");
                }
                if (!p.hasPermission("ucommands.survival")) {
                    if (args[0].equalsIgnoreCase("s")) {
                        setSurvival(target);
                        target.sendMessage(ChatColor.GREEN + "You have entered Survival Mode");
                    } else {
                        // A sender that is not a Player gets the console_error_message text from
                        // config, with & colour codes translated.
                        if (!(sender instanceof Player)) {
                            sender.sendMessage(Utils.chat(plugin.getConfig().getString("console_error_message")));
                        }
                        if (!p.hasPermission("ucommands.spectator")) {
                            if (args[0].equalsIgnoreCase("sp")) {
                                setSpectator(target);
                                target.sendMessage(ChatColor.GREEN + "You have entered Spectator Mode");
                            } else if (!(sender instanceof Player)) {
                                sender.sendMessage(Utils.chat(plugin.getConfig().getString("console_error_message")));
                            }
                        }
                    }
                }
                if (!p.hasPermission("ucommand.adventure")) {
                    if (args[0].equalsIgnoreCase("a")) {
                        setAdventure(target);
                        target.sendMessage(ChatColor.GREEN + "You have enterd Adventure Mode");
                    } else if (!(sender instanceof Player)) {
                        sender.sendMessage(Utils.chat(plugin.getConfig().getString("console_error_message")));
                    }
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
        }
    }

    /**
     * Returning true always tells Bukkit the command was handled, so its usage message is never
     * shown.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        label.equalsIgnoreCase("gamemode");
        return true;
    }

    Plugin plugin = (Plugin) Bukkit.getServer();
    Player p = sender;
    private String[] args;
    /**
     * Field initializers run before the constructor body, so this lookup happens at construction
     * and uses the second element of args.
     */
    Player target = Bukkit.getServer().getPlayer(args[1]);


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
