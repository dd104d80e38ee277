package org.bukkit;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit server API: the static handle on the running stand-in Server.
 */
public final class Bukkit {
	
	static Server server;
	
	public static CommandSender getConsoleSender() {
		return server.console;
	}

}
