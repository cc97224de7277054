// Bukkit API stand-in, not the real thing.
package org.bukkit.event;

public enum EventPriority {
	HIGHEST
}
