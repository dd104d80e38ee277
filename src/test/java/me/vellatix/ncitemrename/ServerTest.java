package me.vellatix.ncitemrename;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in from target/classes into the stand-in server, in a temporary working folder.
 */
abstract class ServerTest {
	
	@TempDir
	File dir;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	
	/**
	 * Writes metrics into plugins/PluginMetrics/config.yml unless it is null, then enables the
	 * plug-in.
	 */
	void enable(String metrics) throws Exception {
		if(metrics != null) {
			write("plugins/PluginMetrics/config.yml", metrics);
		}
		server = new Server(dir, new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
	}
	
	void write(String path, String text) throws Exception {
		File file = new File(dir, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
	
	String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(dir, path).toPath()), "UTF-8");
	}
	
	/**
	 * Edits plugins/NCItemRename/config.yml on disk, then reloads it from the console.
	 */
	void editConfig(String from, String to) throws Exception {
		write("plugins/NCItemRename/config.yml", read("plugins/NCItemRename/config.yml").replace(from, to));
		run("ncir reload");
	}
	
	/**
	 * Runs the lines and gives what they printed.
	 */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

}
