package me.vellatix.ncitemrename.utils;

import java.io.File;
import java.io.IOException;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds config.yml from the plugin's data folder. No defaults lie under the loaded file, so a key
 * that is missing stays missing.
 */
public class Files {
	
	private static Files instance = new Files();
	
	private File cfile;
	private FileConfiguration config;
	
	public static Files getInstance() {
		return instance;
	}
	
	/**
	 * Writes the jar's config.yml into the data folder when none is there, then loads it.
	 */
	public void setup(NCItemRename ncir) {
		ncir.getDataFolder().mkdirs();
		cfile = new File(ncir.getDataFolder(), "config.yml");
		if(!cfile.exists()) {
			try {
				java.nio.file.Files.copy(ncir.getResource("config.yml"), cfile.toPath());
			} catch (IOException e) {
				e.printStackTrace();
				ncir.getLogger().info("NCItemRename Error, can't write config.yml!");
			}
		}
		reloadConfig();
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(cfile);
	}

}
