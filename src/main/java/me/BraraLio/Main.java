/*
 * Handles the report command: a player names a target, and if the name equals an online player's
 * display name, the sender gets a confirmation and a cooldown read from report-command-cooldown.
 * Targets without Report.Bypass have their per-name count raised, and the report is broadcast to
 * Report.Notify holders. A repeating task empties the reporter multimap, while the count map is
 * never cleared.
 */
package me.BraraLio;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin implements Listener{
    
	/**
	 * Set in onEnable, so onCommand relies on the plugin having been enabled first.
	 */
	private FileConfiguration config;
	/**
	 * Reporters listed by reported name; ArrayListMultimap keeps duplicates, so reporting one name
	 * twice stores the reporter twice.
	 */
	private Multimap<String, Player> Reported = ArrayListMultimap.create();
	private HashMap<String, Integer> Reports = new HashMap<String, Integer>();
	Logger log = getLogger();
	
    @Override
    public void onEnable(){
    	log.info("Enabled BraraLio");
    	config = getConfig();
    	getServer().getPluginManager().registerEvents(this, this);   	
    	BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
    	// Clear the report history every 72000 ticks (one hour)
        scheduler.scheduleSyncRepeatingTask(this, new Runnable(){

	    @Override
	    public void run() {
	    	Reported.clear();
	       }
    	}, 0l, 72000);
    }
    
    @Override
    public void onDisable(){
    	log.info("Disabled BraraLio");
    }
    
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		String Prefix = ChatColor.DARK_RED+"Report"+"\u00BB ";
		// Only a player can report; any other sender gets the usage.
		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		
		if(command.getName().equalsIgnoreCase("report")){
		
			// The cooldown is checked before args[0] is read, so a player still waiting gets the
			// wait message even with a valid name.
			if (args == null || args.length < 1 || Cooldown.getCooldown(player, "report") > 0){
				// The remaining cooldown is divided by 1000 and shown as whole seconds, so 4500
				// prints as 4.
				if (Cooldown.getCooldown(player, "report") > 0) 
					player.sendMessage(Prefix+ChatColor.DARK_RED+"[ERROR] "+ChatColor.WHITE+
							"You have to wait "+ChatColor.GOLD+Cooldown.getCooldown(player, "report")/1000+ChatColor.WHITE+" seconds until next report!");
				else
		        player.sendMessage(Prefix+ChatColor.WHITE+"Invalid arguments! Usage"+"\u00BB "+ChatColor.RED+"/report [player]");
		        return true;
			}
			
			String nickname = args[0];
			// Seeding 0 lets the later increment call Reports.get without a null check.
			if (!Reports.containsKey(nickname)) {
				Reports.put(nickname, 0);
			}
			Reported.put(nickname, player);
			
			if (nickname.equals(player.getDisplayName())) {
				player.sendMessage(Prefix+ChatColor.DARK_RED+"[ERROR] "+ChatColor.WHITE+"You cant report yourself!");
                return true;
			}
			for(Player p : Bukkit.getOnlinePlayers()){
			// Matching is case-sensitive against display names, so "steve" does not match a player
			// shown as "Steve".
			if (nickname.equals(p.getDisplayName())) { 
					player.sendMessage(Prefix+ChatColor.WHITE+"You have reported player "+ChatColor.RED+nickname);
				if (!p.hasPermission("Report.Bypass")) {
					Reports.put(nickname, Reports.get(nickname) + 1);
					for (Player pl : Bukkit.getOnlinePlayers()) {
	                    if (pl.hasPermission("Report.Notify")) {
	                        pl.sendMessage(ChatColor.DARK_RED + "Report"+"\u00BB "+ChatColor.RED + player.getDisplayName() + ChatColor.WHITE + " has reported "+ChatColor.RED+nickname);
	                    }
		            }
				}
	                // The cooldown is set for any matched online target, bypass or not, but not
	                // for self-reports or offline names.
	                Cooldown.setCooldown(player, "report", config.getInt("report-command-cooldown"));
	                return true;
				}		
			}
		player.sendMessage(Prefix+ChatColor.WHITE+"The player "+ChatColor.RED+nickname+ChatColor.WHITE+" is not online");
		return true;
	}
    // Other commands return false, so Bukkit shows that command's usage.
    return false;
}
}
