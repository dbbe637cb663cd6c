package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API's Player (the Minecraft server's plug-in API, not rebuilt here): a
 * command sender who holds permission nodes.
 */
public interface Player extends CommandSender {
	boolean hasPermission(String name);
}
