package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;

/**
 * Stand-in for the Bukkit server API: the base of a plug-in, given its data folder and commands by
 * the stand-in Server.
 */
public abstract class JavaPlugin {
	
	private File dataFolder;
	private Map<String, Command> commands;
	private Logger logger;
	
	/**
	 * Called by the Server before onEnable; commands are keyed by lower-case name and alias.
	 */
	public final void init(String name, File dataFolder, Map<String, Command> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
		this.logger = Logger.getLogger(name);
	}
	
	public void onEnable() {
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}
	
	public Logger getLogger() {
		return logger;
	}
	
	/**
	 * A file packed in the plug-in's jar, or null.
	 */
	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

}
