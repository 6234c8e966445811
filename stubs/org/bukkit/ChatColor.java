// Stand-in for Bukkit's ChatColor: the section sign and a colour code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
