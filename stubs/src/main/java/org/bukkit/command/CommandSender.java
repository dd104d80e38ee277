package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: the console or a player.
 */
public interface CommandSender {
	
	void sendMessage(String message);
	
	boolean hasPermission(String name);

}
