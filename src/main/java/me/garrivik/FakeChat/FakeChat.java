/*
 * Lets a permitted player or the console make an online player send a chat message. onCommand
 * routes every command to readCommand, using the console as sender for non-players. readCommand
 * checks the label and permission, resolves the first argument to a player by prefix, joins the
 * rest and calls chat on the target.
 */
package me.garrivik.FakeChat;

import java.io.IOException;
import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class FakeChat extends JavaPlugin implements Listener {
	private Metrics metrics;

    @Override
	public void onEnable(){
    	// An IOException here is swallowed, so enabling continues and the log lines still print.
    	try {
    	    metrics = new Metrics(this);
    	    metrics.start();
    	} catch (IOException e) {}
		log(getDescription().getName() + " " + getDescription().getVersion() + " enabled!");
		log("Made by " + ChatColor.GREEN + "ExampleDev" + ChatColor.WHITE + ":)");
	}
   
    @Override
	public void onDisable(){
		log(getDescription().getName() + " " + getDescription().getVersion() + " disabled.");
		log("Made by " + ChatColor.GREEN + "ExampleDev" + ChatColor.WHITE + ":)");
	}
   
	void log(String msg){
		getServer().getConsoleSender().sendMessage(ChatColor.WHITE + "[" + getDescription().getName() + "] " + msg);
	}
   
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(sender instanceof Player)
			readCommand(sender, commandLabel, args);
		else
			readConsoleCommand(commandLabel, args);
		// Returning true for every label means the server never shows the command's usage text.
		return true;
	}
   
	void readCommand(CommandSender sender, String label, String[] args){
		// Any other label is ignored without a reply.
		if(label.equalsIgnoreCase("fakechat") || label.equalsIgnoreCase("fake") || label.equalsIgnoreCase("fc")) {
			if(sender.hasPermission("fakechat.use")){
				if(args.length < 2) {
					sender.sendMessage(ChatColor.AQUA + "/fake <player> <msg>" + ChatColor.DARK_GRAY + " - " + ChatColor.WHITE + "Fake chat as a player");
				} else {
					// An online name match wins; otherwise the offline lookup usually ends in the
					// not-online reply.
					OfflinePlayer offlineTarget = getSmartOfflinePlayer(args[0]);
					if(offlineTarget.isOnline()) {
						Player target = (Player) offlineTarget;
						String msg="";
						boolean first = true;
						// Joins args from index 1 with single spaces, so {"Bob","hi","there"}
						// gives "hi there".
						for(int i = 1; i < args.length; i++) {
							if(first) {
								first = false;
							} else {
								msg+=" ";
							}
							msg+=args[i];
						}
						// Player.chat treats text starting with a slash as a command, so this
						// keeps the target from being made to run one.
						if(msg.startsWith("/")) {
							sender.sendMessage(ChatColor.GRAY + "[FakeChat] " + ChatColor.RED + "Messages can't start with '/'.");
						} else {
							target.chat(msg);
						}
					} else {
						sender.sendMessage(ChatColor.GRAY + "[FakeChat] " + ChatColor.RED + args[0] + " is not online.");
					}
				}
			} else {
				sender.sendMessage(ChatColor.GRAY + "[FakeChat] " + ChatColor.RED + "You don't have permission to do that.");
			}
		}
	}
	
	void readConsoleCommand(String label, String[] args) {
		readCommand(getServer().getConsoleSender(), label, args);
	}
   
	// Picks the online player with the shortest name starting with the given prefix, else looks the name up as offline player.
	OfflinePlayer getSmartOfflinePlayer(String name) {
		HashSet<Player> matches = new HashSet<Player>();
		for(Player player : getServer().getOnlinePlayers()) {
			if(player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				matches.add(player);
			}
		}
		if(matches.size() > 0) {
			Player shortest = null;
			// Matching is case-insensitive; with prefix "al", Alex and Alfred online gives Alex.
			// Equal lengths keep whichever player the HashSet yields first.
			for(Player player : matches) {
				if(shortest == null) {
					shortest = player;
				} else if(player.getName().length() < shortest.getName().length()) {
					shortest = player;
				}
			}
			return shortest;
		} else {
			return getServer().getOfflinePlayer(name);
		}
	}
}
