/*
 * Holds on/off switches read from the plugin config file: the chat prefix, permission-gated colour
 * for names and lore, the success messages, and three error messages. loadConfig overwrites every
 * field. A key absent from the file and its defaults reads as false through getBoolean, so the
 * true initialisers only apply before the first load.
 */
package me.vellatix.ncitemrename.configuration;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {
	
	private NCItemRename ncir;
	
	public boolean prefix = true;
	public boolean upnc = true;
	public boolean uplc = true;
	public boolean newname = true;
	public boolean newlore = true;
	public boolean niu = true;
	public boolean liu = true;
	public boolean nih = true;
	
	public Config(NCItemRename ncir) {
		this.ncir = ncir;
	}
	
	public void loadConfig() {
		FileConfiguration cnfg = ncir.file.getConfig();
		prefix = cnfg.getBoolean("Prefix.Enable");
		upnc = cnfg.getBoolean("Using-Permission-name-Color");
		uplc = cnfg.getBoolean("Using-Permission-lore-Color");
		newname = cnfg.getBoolean("NewName.Enable");
		newlore = cnfg.getBoolean("NewLore.Enable");
		niu = cnfg.getBoolean("Error.Name-Invalid-Usage.Enable");
		liu = cnfg.getBoolean("Error.Lore-Invalid-Usage.Enable");
		nih = cnfg.getBoolean("Error.NoItemHand.Enable");
	}

}
