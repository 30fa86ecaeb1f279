/*
 * Declares an empty class with no members and no behavior.
 */
package me.Zentetra.commands.bansystem;

public class VanishCommand {
}
