// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's codes.
	 */
	BLUE('9'), DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
