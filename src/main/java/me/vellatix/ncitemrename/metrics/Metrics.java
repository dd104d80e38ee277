package me.vellatix.ncitemrename.metrics;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Usage statistics. Settings are in PluginMetrics/config.yml beside the plugin's data folder:
 * opt-out, guid and url, the address that the reports are posted to.
 */
public class Metrics {
	
	private NCItemRename ncir;
	private YamlConfiguration config;
	
	/**
	 * Adds the settings that are missing and saves the file when it added any.
	 */
	public Metrics(NCItemRename ncir) throws IOException {
		this.ncir = ncir;
		File file = new File(new File(ncir.getDataFolder().getParentFile(), "PluginMetrics"), "config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		String[] keys = {"opt-out", "guid", "url"};
		Object[] values = {false, UUID.randomUUID().toString(), "http://report.mcstats.org/plugin/" + ncir.name};
		boolean added = false;
		for (int i = 0; i < keys.length; i++) {
			if(!config.contains(keys[i])) {
				config.set(keys[i], values[i]);
				added = true;
			}
		}
		if(added) {
			config.save(file);
		}
	}
	
	/**
	 * Unless opted out, posts a report at once and then every 15 minutes.
	 */
	public void start() {
		if(config.getBoolean("opt-out")) { return; }
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run() {
				post();
			}
		}, 0, 15 * 60 * 1000);
	}
	
	/**
	 * A failed post is only logged.
	 */
	private void post() {
		try {
			String data = "plugin=" + URLEncoder.encode(ncir.name, "UTF-8") + "&version=" + URLEncoder.encode(ncir.ver, "UTF-8")
					+ "&guid=" + URLEncoder.encode(config.getString("guid"), "UTF-8");
			HttpURLConnection con = (HttpURLConnection) new URL(config.getString("url")).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(data.getBytes("UTF-8"));
			out.close();
			con.getResponseCode();
			con.disconnect();
		} catch (Exception e) {
			ncir.getLogger().info("NCItemRename Error, can't send metrics: " + e);
		}
	}

}
