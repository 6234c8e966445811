// Stand-in for Bukkit's server, and the start: loads the plug-in that plugin.yml names and feeds it commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private HashMap<String, Player> players = new HashMap<>();
	private CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		// Every name gives a never-online player here, even a name in the player map; Bukkit's
		// isOnline is true for a player on the server.
		return () -> false;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(String name : args) {
			String plain = name.replaceFirst("^\\+", "");
			server.players.put(plain, new Player(plain, !plain.equals(name)));
		}
		PluginDescriptionFile description = new PluginDescriptionFile();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			CommandSender sender = server.players.containsKey(words[0]) ? server.players.get(words[0]) : server.console;
			if(words.length > 1 && !plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length)))
				sender.sendMessage("/" + words[1]);
		}
		plugin.onDisable();
	}
}
