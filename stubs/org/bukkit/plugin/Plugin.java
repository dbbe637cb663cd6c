package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API's Plugin (the Minecraft server's plug-in API, not rebuilt here): what
 * the server starts, stops and hands commands to.
 */
public interface Plugin {
	Server getServer();

	Logger getLogger();

	void onEnable();

	void onDisable();

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
