package org.bukkit.permissions;

/**
 * Stand-in for the Bukkit API's Permission (the Minecraft server's plug-in API, not rebuilt here):
 * a permission node by its name.
 */
public class Permission {
	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
