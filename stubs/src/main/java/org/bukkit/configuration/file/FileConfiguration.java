/*
 * Reads nested YAML maps by dotted paths. Unlike Bukkit, which builds nested sections for a dotted
 * path, set stores the whole path as one top-level key.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server API: YAML values read by dotted paths through nested sections. A
 * missing key gives false, null or an empty list.
 */
public class FileConfiguration {
	
	Map<Object, Object> root = new LinkedHashMap<Object, Object>();
	
	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if(!(node instanceof Map)) { return null; }
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
	
	public boolean contains(String path) {
		return get(path) != null;
	}
	
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if(value instanceof List) {
			for (Object line : (List<?>) value) {
				list.add(String.valueOf(line));
			}
		}
		return list;
	}
	
	/**
	 * Sets a top-level key.
	 */
	public void set(String path, Object value) {
		root.put(path, value);
	}
	
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(options).dump(root, writer);
		}
	}

}
