// Stand-in for the Bukkit server.
package org.bukkit;

public enum ChatColor {
	RED('c'), DARK_RED('4'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00A7" + code; }
}
