package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server API: loads a FileConfiguration from a YAML file.
 */
public class YamlConfiguration extends FileConfiguration {
	
	/**
	 * A missing file gives an empty configuration; an unreadable one is logged and gives an empty
	 * one too.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			Object data = new Yaml().load(new InputStreamReader(in, "UTF-8"));
			if(data instanceof Map) {
				config.root.putAll((Map<?, ?>) data);
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			Logger.getLogger("Server").severe("Cannot load " + file + ": " + e);
		}
		return config;
	}

}
