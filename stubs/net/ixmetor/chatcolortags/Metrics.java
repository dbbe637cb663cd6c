package net.ixmetor.chatcolortags;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the client of a usage-statistics server, which can't be reached from here. It sends
 * nothing and opens no connection; main creates and starts it in onEnable.
 */
public class Metrics {
	public Metrics(Plugin plugin) throws IOException {
	}

	public void start() {
	}
}
