/*
 * Bukkit plugin entry point that wires together the message helper, the item utilities, the config
 * file and the command executors. The constructor builds the sendMSG and NCIRUtils helpers.
 * onEnable then loads settings before registering commands, so executors and helpers read
 * populated Config and Messages fields. reloadConfig rereads the file and refreshes both holders
 * in place.
 */
package me.vellatix.ncitemrename;

import java.io.IOException;

import me.vellatix.ncitemrename.commands.Relore;
import me.vellatix.ncitemrename.commands.Rename;
import me.vellatix.ncitemrename.configuration.Config;
import me.vellatix.ncitemrename.configuration.Messages;
import me.vellatix.ncitemrename.metrics.Metrics;
import me.vellatix.ncitemrename.utils.Files;
import me.vellatix.ncitemrename.utils.NCIRUtils;
import me.vellatix.ncitemrename.utils.sendMSG;

import org.bukkit.plugin.java.JavaPlugin;

public class NCItemRename extends JavaPlugin {
	
	/**
	 * Static handle set in onEnable; it is null until the plugin is enabled.
	 */
	public static NCItemRename ncir;
	
	public Files file = Files.getInstance();
	public Messages msgs;
	public Config config;
	public sendMSG msg; 
	public NCIRUtils nciru;

	public String ver;
	public String name;
	public String author;
	public String website;
	
	/**
	 * Creating sendMSG here also fills ver, name, author and website, which the console line in
	 * onEnable reads.
	 */
	public NCItemRename() {
		msg = new sendMSG(this);
		nciru = new NCIRUtils(this);
	}
	
    public void onEnable() {
    	ncir = this;
    	// Must run before registerCommands and the console message, because msgs and config stay
    	// null until setupConfig creates them.
    	setupConfig();
    	registerCommands();
    	startMetrics();
        msg.console("&c" + name + " &ethis now enabled &7- &eVersion Using: &a" + ver);
    }
    
    private void registerCommands() {
    	getCommand("NCItemRename").setExecutor(new NCItemRenameCMD(this));
    	getCommand("Rename").setExecutor(new Rename(this));
    	getCommand("Relore").setExecutor(new Relore(this));
    }
    
    private void setupConfig() {
    	file.setup(this);
    	msgs = new Messages(this);
    	config = new Config(this);
    	msgs.loadMessages();
    	config.loadConfig();
    }
    
    public void reloadConfig() {
		file.reloadConfig();
		msgs.loadMessages();
		config.loadConfig();
	}
    
    private void startMetrics() {
    	try {
    		Metrics metrics = new Metrics(this);
    		metrics.start();
    	} catch (IOException e) {
    		// A metrics failure is only logged, so enabling continues.
    		e.printStackTrace();
    		getLogger().info("NCItemRename Error, can't start metrics, please report this!");
    	}
    }
	
}
