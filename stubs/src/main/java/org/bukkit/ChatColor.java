// Bukkit API stand-in, not the real thing.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_AQUA, DARK_PURPLE, GOLD, GREEN, BOLD, RESET;

	public String toString(){
		return "\u00a7" + "2356alr".charAt(ordinal());
	}
}
