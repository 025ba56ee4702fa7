// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements BukkitScheduler {

	private static final Bukkit server = new Bukkit();
	private static final List<Player> players = new ArrayList<Player>();

	public static Bukkit getServer() { return server; }

	public static List<Player> getOnlinePlayers() { return players; }

	public Bukkit getPluginManager() { return this; }

	/**
	 * Registers nothing in this stub, so event handlers never fire.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}

	public BukkitScheduler getScheduler() { return this; }

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, final Runnable task, long delay, long period) {
		// Runs the task on a separate daemon timer thread, at 50 ms per tick, unlike Bukkit, which
		// runs it on the main server thread; the returned id is always 0.
		new Timer(true).schedule(new TimerTask() {
			public void run() { task.run(); }
		}, delay * 50, period * 50);
		return 0;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
			if (words[0].equals("join")) players.add(new Player(words[1], rest));
			else for (Player player : players)
				if (player.getName().equals(words[0]))
					plugin.onCommand(player, new Command(words[1].substring(1)), words[1].substring(1), rest);
		}
		plugin.onDisable();
	}
}
