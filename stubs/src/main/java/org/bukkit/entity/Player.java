// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() { return name; }

	public String getDisplayName() { return name; }

	/**
	 * Only the names given at creation count, unlike Bukkit, which also applies permission
	 * defaults and operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}
}
