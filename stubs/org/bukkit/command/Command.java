package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command (the Minecraft server's plug-in API, not rebuilt here): a
 * command under the name that plugin.yml declares.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
