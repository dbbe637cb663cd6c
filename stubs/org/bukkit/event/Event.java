package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Event (the Minecraft server's plug-in API, not rebuilt here): what
 * the plug-in manager delivers to event handlers.
 */
public abstract class Event {
}
