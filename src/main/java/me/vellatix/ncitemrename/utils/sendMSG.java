/*
 * Formats and sends chat and console text, translating & colour codes into Minecraft colour codes.
 * The constructor also fills the plugin's name, version, author and website fields, which the help
 * and info output read. ms prefixes each message with the configured prefix when the prefix switch
 * is on.
 */
package me.vellatix.ncitemrename.utils;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class sendMSG {
	
	private NCItemRename ncir;
	
	public sendMSG(NCItemRename ncir) {
		ncir.ver = "1.2";
		ncir.name = "NCItemRename";
		ncir.author = "PluginAuthor";
		ncir.website = "http://plugin-author.example";
		this.ncir = ncir;
	}
	
	public void sender(CommandSender sender, String message) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
	
	public void cmd(CommandSender sender, String command, String alias, String description) {
		// For example, cmd(sender, "Reload", "RL", "Reload config file") prints /NCItemRename
		// Reload [RL] - Reload config file.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/" + ncir.name + " " + command + " &7[&c" + alias + "&7]" + " - &7" + description));
	}
	
	public void cmd(CommandSender sender, String command, String description) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/" + command + " - &7" + description));
	}
	
	public void console(String message) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
	
	public void ms(CommandSender sender, String message) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getPrefix() + message));
	}
	
	public String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	/**
	 * Reads Config and Messages, so ms must not be called before setupConfig has created them.
	 */
	public String getPrefix() {
		return ncir.config.prefix ? ncir.msgs.prefix + " " : "";
	}
	
	public String removeColor(String text) {
		return ChatColor.stripColor(text);
	}

}
