// Bukkit API stand-in, not the real thing.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {

	public String getDisplayName(){
		return getName;
	}

	public void sendMessage(String message){
		System.out.println("[" + getName + "] " + message);
	}
}
