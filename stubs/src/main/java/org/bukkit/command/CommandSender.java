// Bukkit API stand-in, not the real thing.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
