package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's CommandSender (the Minecraft server's plug-in API, not rebuilt
 * here): whoever runs a command and receives its answers.
 */
public interface CommandSender {
	void sendMessage(String message);
}
