// Bukkit API stand-in, not the real thing.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_GREEN('2'), BOLD('l'), RESET('r'), GREEN('a'), DARK_AQUA('3'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "\u00a7" + code;
	}
}
