package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Listener (the Minecraft server's plug-in API, not rebuilt here): an
 * object whose EventHandler methods the plug-in manager registers.
 */
public interface Listener {
}
