package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit server API: a player made by the stand-in Server. permissions holds the
 * granted nodes in lower case.
 */
public class Player implements CommandSender {
	
	public Set<String> permissions = new HashSet<String>();
	private String name;
	private PrintStream out;
	private ItemStack hand = new ItemStack(Material.AIR);
	
	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDisplayName() {
		return name;
	}
	
	public ItemStack getItemInHand() {
		return hand;
	}
	
	public void setItemInHand(ItemStack hand) {
		this.hand = hand;
	}
	
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
	
	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}

}
