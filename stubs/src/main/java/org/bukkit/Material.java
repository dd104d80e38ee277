package org.bukkit;

/**
 * Stand-in for the Bukkit server API: the few item types that the stand-in server can give.
 */
public enum Material {
	AIR, DIAMOND_SWORD, STONE, STICK
}
