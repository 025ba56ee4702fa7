// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	public Bukkit getServer() { return Bukkit.getServer(); }

	/**
	 * Parses the bundled config.yml again on each call, unlike Bukkit, which caches a copy loaded
	 * from the data folder.
	 */
	public FileConfiguration getConfig() {
		return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
