package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's JavaPlugin (the Minecraft server's plug-in API, not rebuilt here):
 * the base of a plug-in's main class, which the server creates and then gives itself with init.
 */
public abstract class JavaPlugin implements Plugin {
	private final Logger logger = Logger.getLogger(getClass().getSimpleName());
	private Server server;

	public final void init(Server server) {
		this.server = server;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}
}
