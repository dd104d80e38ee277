/*
 * Applies renames and lore changes to the item in a player's hand, and fills player placeholders
 * in configured messages. rename and relore both first check for an empty hand. They then colour
 * or strip the text according to permissions, rewrite the ItemMeta, and send the configured
 * confirmation lines when enabled.
 */
package me.vellatix.ncitemrename.utils;

import java.util.ArrayList;
import java.util.List;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NCIRUtils {
	
	private NCItemRename ncir;
	/**
	 * Set to the result of each isAIR call.
	 */
	boolean air;
	
	public NCIRUtils(NCItemRename ncir) {
		this.ncir = ncir;
	}
	
	/**
	 * Replaces every occurrence of {PLAYER_NAME} with the login name and {PLAYER_NICK} with the
	 * display name; other text is returned unchanged.
	 */
	public String getPlaceholders(Player p, String ph) {
		if(ph.contains("{PLAYER_NAME}")) {
			ph = ph.replace("{PLAYER_NAME}", p.getName());
		}
		if(ph.contains("{PLAYER_NICK}")) {
			ph = ph.replace("{PLAYER_NICK}", p.getDisplayName());
		}
		return ph;
	}
	
	public void rename(Player p, String name) {
		if(isAIR(p)) {
			if(!ncir.config.nih) { return; }
			for (String nih : ncir.msgs.nih) {
				nih = getPlaceholders(p, nih);
				ncir.msg.ms(p, nih);
			}
			return;
		}
		ItemStack itemStack = p.getItemInHand();
		// The translated default colour is prepended before spaces are restored. For example, with
		// defspace _ and the argument My_Sword, the display name becomes the default colour
		// followed by My Sword.
		String colorn = ncir.msg.color(ncir.msgs.colordefname) + usagepermcolorn(p, name); 
		String space = colorn.replaceAll(ncir.msgs.defspace, " ");
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName(space);
		itemStack.setItemMeta(itemStackMeta);
		if(!ncir.config.newname) { return; }
		for (String newname : ncir.msgs.newname) {
			newname = getPlaceholders(p, newname);
			ncir.msg.ms(p, newname);
		}
	}
	
	public void relore(Player p, String text) {
		if(isAIR(p)) {
			if(!ncir.config.nih) { return; }
			for (String nih : ncir.msgs.nih) {
				nih = getPlaceholders(p, nih);
				ncir.msg.ms(p, nih);
			}
			return;
		}
		ItemStack itemStack = p.getItemInHand();
		String color = ncir.msg.color(ncir.msgs.colordeflore) + usagepermcolorl(p, text); 
		String space = color.replaceAll(ncir.msgs.defspace, " ");
		// Splits on defotherline after spaces are restored. With separator ; the argument
		// Line_one;Line_two becomes the two lore lines Line one and Line two.
		String[] otherlore = space.split(ncir.msgs.defotherline);
		List<String> lore = new ArrayList<String>();
		for (String str : otherlore) {
			// Each piece is prefixed with the default lore colour and passed through the
			// permission check again, so every line starts with that colour, not just the first.
			lore.add(ncir.msg.color(ncir.msgs.colordeflore) + usagepermcolorl(p, str));
		}
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setLore(lore);
		itemStack.setItemMeta(itemStackMeta);
		if(!ncir.config.newlore) { return; }
		for (String newlore : ncir.msgs.newlore) {
			newlore = getPlaceholders(p, newlore);
			ncir.msg.ms(p, newlore);
		}
	}
	
	/**
	 * Returns translated colour codes when the upnc switch is off, or when the player has
	 * NCItemRename.name.color or the wildcard. Otherwise it strips colour from the text.
	 */
	public String usagepermcolorn(Player p, String name) {
		if(!ncir.config.upnc) { return ncir.msg.color(name); }
		if(p.hasPermission("NCItemRename.name.color") || p.hasPermission("NCItemRename.*")) {
			return ncir.msg.color(name);
		} else if(!p.hasPermission("NCItemRename.name.color") & !p.hasPermission("NCItemRename.*")) {
			return ncir.msg.removeColor(name);
		}
		return name;
	}
	
	/**
	 * Same rule as usagepermcolorn, but governed by the uplc switch and the
	 * NCItemRename.lore.color permission.
	 */
	public String usagepermcolorl(Player p, String text) {
		if(!ncir.config.uplc) { return ncir.msg.color(text); }
		if(p.hasPermission("NCItemRename.lore.color") || p.hasPermission("NCItemRename.*")) {
			return ncir.msg.color(text);
		} else if(!p.hasPermission("NCItemRename.lore.color") & !p.hasPermission("NCItemRename.*")) {
			return ncir.msg.removeColor(text);
		}
		return text;
	}
	
	public boolean isAIR(Player p) {
		return air = p.getItemInHand().getType().equals(Material.AIR);
	}

}
