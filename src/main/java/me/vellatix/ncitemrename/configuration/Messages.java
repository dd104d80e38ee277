/*
 * Holds text settings read from the same config file: the prefix, the permission and reload
 * messages, the default name and lore colours, the space and line-separator markers, and the lists
 * of chat lines sent after changes and on errors. loadMessages replaces every field, so the string
 * defaults matter only before it first runs, and the list fields stay null until then.
 */
package me.vellatix.ncitemrename.configuration;

import java.util.List;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.configuration.file.FileConfiguration;

public class Messages {
	
	private NCItemRename ncir;
	
	public String prefix = "&7[&cNCItemRename&7]:";
	public String noperm = "&cYou don't have permission.";
	public String configrl = "&aConfig reloaded";
	public String colordefname = "&a";
	public String colordeflore = "&7";
	/**
	 * NCIRUtils uses this as a regular expression in replaceAll, and uses defotherline as a split
	 * pattern.
	 */
	public String defspace = "_";
	public String defotherline = ";";
	
	public List<String> newname;
	public List<String> newlore;
	public List<String> niu;
	public List<String> liu;
	public List<String> nih;
	
	public Messages(NCItemRename ncir) {
		this.ncir = ncir;
	}
	
	public void loadMessages() {
		FileConfiguration msg = ncir.file.getConfig();
		colordefname = msg.getString("Default-color-name");
		colordeflore = msg.getString("Default-color-lore");
		newname = msg.getStringList("NewName.Message");
		newlore = msg.getStringList("NewLore.Message");
		defspace = msg.getString("Default-Space");
		defotherline = msg.getString("Default-other-line");
		niu = msg.getStringList("Error.Name-Invalid-Usage.Message");
		liu = msg.getStringList("Error.Lore-Invalid-Usage.Message");
		nih = msg.getStringList("Error.NoItemHand.Message");
		prefix = msg.getString("Prefix.Prefix");
		noperm = msg.getString("NoPermission");
		configrl = msg.getString("ConfigReload");
	}

}
