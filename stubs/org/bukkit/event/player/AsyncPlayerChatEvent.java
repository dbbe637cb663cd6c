package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Stand-in for the Bukkit API's AsyncPlayerChatEvent (the Minecraft server's plug-in API, not
 * rebuilt here): a player's chat message, which handlers may rewrite before it is shown.
 */
public class AsyncPlayerChatEvent extends Event {
	private final Player player;
	private String message;

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
