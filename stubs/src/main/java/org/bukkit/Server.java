package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server, not Bukkit itself: loads one plug-in, enables it, then runs
 * lines typed on standard input until its end:
 * <command> [args], as <player> <command> [args], give <player> <MATERIAL>,
 * perm <player> <permission>, hand <player>.
 * Usage: java org.bukkit.Server <plug-in jar or classes folder>
 */
public class Server {
	
	private File dir;
	private PrintStream out;
	private Map<String, Command> commands = new HashMap<String, Command>();
	private Map<String, Player> players = new HashMap<String, Player>();
	
	/**
	 * Holds every permission.
	 */
	CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}
		
		public boolean hasPermission(String name) {
			return true;
		}
	};
	
	/**
	 * dir is the working folder that holds plugins/.
	 */
	public Server(File dir, PrintStream out) {
		this.dir = dir;
		this.out = out;
		Bukkit.server = this;
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("").getAbsoluteFile(), System.out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}
	
	/**
	 * Reads plugin.yml, creates its main class, makes its commands and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : cmds.entrySet()) {
			Command command = new Command(entry.getKey(), (String) entry.getValue().get("usage"));
			commands.put(entry.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(name, new File(dir, "plugins/" + name), commands);
		plugin.onEnable();
		return plugin;
	}
	
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if(words[0].isEmpty()) { return; }
		if(words[0].equals("as")) {
			dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
		} else if(words[0].equals("give")) {
			player(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
		} else if(words[0].equals("perm")) {
			player(words[1]).permissions.add(words[2].toLowerCase());
		} else if(words[0].equals("hand")) {
			ItemStack item = player(words[1]).getItemInHand();
			ItemMeta meta = item.getItemMeta();
			out.println(item.getType() + " name: " + meta.getDisplayName());
			for (String lore : meta.getLore() == null ? Arrays.<String>asList() : meta.getLore()) {
				out.println("lore: " + lore);
			}
		} else {
			dispatch(console, words);
		}
	}
	
	private Player player(String name) {
		if(!players.containsKey(name)) {
			players.put(name, new Player(name, out));
		}
		return players.get(name);
	}
	
	/**
	 * Finds the command by name or alias, either case, with or without a leading '/'.
	 */
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		Command command = commands.get(label.toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}

}
