/*
 * Keeps one static map of cooldown end times keyed "playerName.command", so getCooldown returns
 * the milliseconds left, or 0 once expired or never set.
 */
package me.BraraLio;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldown {

	private static HashMap<String, Long> Cooldowns = new HashMap<String, Long>();

	public static long getCooldown(Player player, String command){
		Long end = Cooldowns.get(player.getName()+"."+command);
		return end == null ? 0 : Math.max(0, end - System.currentTimeMillis());
	}

	public static void setCooldown(Player player, String command, int seconds){
		Cooldowns.put(player.getName()+"."+command, System.currentTimeMillis() + seconds*1000L);
	}
}
