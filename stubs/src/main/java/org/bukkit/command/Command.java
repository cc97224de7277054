// Bukkit API stand-in, not the real thing.
package org.bukkit.command;

public class Command {
}
