/*
 * Bukkit plugin that lets players format chat and sign text with color and style markers, each
 * kind gated by a permission node. onEnable registers ten permission nodes and an anonymous
 * listener. Its chat handler rewrites angle-bracket tags such as <red> and ampersand codes such as
 * &c into ChatColor formatting codes, and its sign handler does the same for & codes on the four
 * sign lines. The permission checks run in a fixed order and each reads the text the previous one
 * left, so granted nodes stack, and a marker one block strips is gone for later blocks. onDisable
 * removes the nodes again, and the colors command shows a player a preview of the tags or codes.
 */
package net.ixmetor.chatcolortags;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	/**
	 * These objects are only registered and unregistered. The chat, sign and command checks pass
	 * the node names as string literals, so a node renamed here must also be renamed in those
	 * hasPermission calls, or the registered node and the checked one will differ.
	 */
	public Permission colorPerm = new Permission("simplecolors.color");
	public Permission fontPerm = new Permission("simplecolors.font");
	public Permission allPerm = new Permission("simplecolors.all");
	public Permission normalPerm = new Permission("simplecolors.normal.all");
	public Permission normalColor = new Permission("simplecolors.normal.color");
	public Permission normalFont = new Permission("simplecolors.normal.font");
	public Permission listColors = new Permission("simplecolors.list");
	public Permission allSign = new Permission("simplecolors.sign.all");
	public Permission colorSign = new Permission("simplecolors.sign.color");
	public Permission fontSign = new Permission("simplecolors.sign.font");
	/**
	 * Starts metrics, registers the permission nodes, then registers one listener that holds both
	 * the chat and sign handlers, with this plugin as its owner.
	 */
	@Override
	public void onEnable() {
		//Metrics
		try {
		    // An IOException from creating or starting Metrics is caught and ignored, so enabling
		    // carries on without metrics.
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		    
		} catch (IOException e) {
		}
		this.getLogger().info("ChatColorTags has been enabled.");
		PluginManager pm = this.getServer().getPluginManager();
		// PluginManager.addPermission throws IllegalArgumentException if a node with the same name
		// is already registered. onDisable removes them again, so the plugin can be enabled anew.
		pm.addPermission(colorPerm);
		pm.addPermission(fontPerm);
		pm.addPermission(allPerm);
		pm.addPermission(normalPerm);
		pm.addPermission(normalColor);
		pm.addPermission(normalFont);
		pm.addPermission(listColors);
		pm.addPermission(allSign);
		pm.addPermission(colorSign);
		pm.addPermission(fontSign);
		// The anonymous listener keeps no fields. Each handler works only on its event's text and
		// the player's permissions, and every call starts fresh.
		this.getServer().getPluginManager().registerEvents(new Listener() {
			// Rewrites the chat message through up to six permission blocks in a fixed order, then
			// one final step. Each block calls getMessage again and writes back with setMessage,
			// so it sees what the blocks before it produced. Once a marker has become a § code,
			// later blocks no longer match it, which is why converting early wins over stripping
			// later. replaceAll treats each marker as a regex, and none of the markers or
			// replacements contain regex metacharacters, so each matches literally.
			@EventHandler
			public void onChat(AsyncPlayerChatEvent event) {
				Player player = event.getPlayer();
				// Full tag set: every color and style tag becomes its code, for example
				// "<gold><bold>Win" becomes "§6§lWin". Only angle-bracket tags are handled here.
				// Ampersand codes are left for the normal blocks below.
				if (player.hasPermission("simplecolors.all")) {
					String message = event.getMessage();
					message = message.replaceAll("<aqua>", ChatColor.AQUA.toString());
					message = message.replaceAll("<black>", ChatColor.BLACK.toString());
					message = message.replaceAll("<blue>", ChatColor.BLUE.toString());
					message = message.replaceAll("<darkaqua>", ChatColor.DARK_AQUA.toString());
					message = message.replaceAll("<darkblue>", ChatColor.DARK_BLUE.toString());
					message = message.replaceAll("<darkgray>", ChatColor.DARK_GRAY.toString());
					message = message.replaceAll("<darkgreen>", ChatColor.DARK_GREEN.toString());
					message = message.replaceAll("<darkpurple>", ChatColor.DARK_PURPLE.toString());
					message = message.replaceAll("<darkred>", ChatColor.DARK_RED.toString());
					message = message.replaceAll("<gold>", ChatColor.GOLD.toString());
					message = message.replaceAll("<gray>", ChatColor.GRAY.toString());
					message = message.replaceAll("<green>", ChatColor.GREEN.toString());
					message = message.replaceAll("<lightpurple>", ChatColor.LIGHT_PURPLE.toString());
					message = message.replaceAll("<red>", ChatColor.RED.toString());
					message = message.replaceAll("<white>", ChatColor.WHITE.toString());
					message = message.replaceAll("<yellow>", ChatColor.YELLOW.toString());
					message = message.replaceAll("<bold>", ChatColor.BOLD.toString());
					message = message.replaceAll("<italic>", ChatColor.ITALIC.toString());
					message = message.replaceAll("<magic>", ChatColor.MAGIC.toString());
					message = message.replaceAll("<reset>", ChatColor.RESET.toString());
					message = message.replaceAll("<strike>", ChatColor.STRIKETHROUGH.toString());
					message = message.replaceAll("<underline>", ChatColor.UNDERLINE.toString());
					event.setMessage(message);
				}
				// Color tags and <reset> convert, and style tags are deleted, so "<red>Hi
				// <bold>you" becomes "§cHi you". Because this runs before the font block, a player
				// holding simplecolors.color and simplecolors.font but not simplecolors.all loses
				// style tags here before the font block can convert them.
				if (player.hasPermission("simplecolors.color")) {
					String message = event.getMessage();
					message = message.replaceAll("<aqua>", ChatColor.AQUA.toString());
					message = message.replaceAll("<black>", ChatColor.BLACK.toString());
					message = message.replaceAll("<blue>", ChatColor.BLUE.toString());
					message = message.replaceAll("<darkaqua>", ChatColor.DARK_AQUA.toString());
					message = message.replaceAll("<darkblue>", ChatColor.DARK_BLUE.toString());
					message = message.replaceAll("<darkgray>", ChatColor.DARK_GRAY.toString());
					message = message.replaceAll("<darkgreen>", ChatColor.DARK_GREEN.toString());
					message = message.replaceAll("<darkpurple>", ChatColor.DARK_PURPLE.toString());
					message = message.replaceAll("<darkred>", ChatColor.DARK_RED.toString());
					message = message.replaceAll("<gold>", ChatColor.GOLD.toString());
					message = message.replaceAll("<gray>", ChatColor.GRAY.toString());
					message = message.replaceAll("<green>", ChatColor.GREEN.toString());
					message = message.replaceAll("<lightpurple>", ChatColor.LIGHT_PURPLE.toString());
					message = message.replaceAll("<red>", ChatColor.RED.toString());
					message = message.replaceAll("<white>", ChatColor.WHITE.toString());
					message = message.replaceAll("<yellow>", ChatColor.YELLOW.toString());
					message = message.replaceAll("<reset>", ChatColor.RESET.toString());
					message = message.replaceAll("<bold>", "");
					message = message.replaceAll("<italic>", "");
					message = message.replaceAll("<magic>", "");
					message = message.replaceAll("<strike>", "");
					message = message.replaceAll("<underline>", "");
					event.setMessage(message);
				}
				// The mirror of the color block: style tags and <reset> convert and color tags are
				// deleted, so "<bold>Hi<aqua>" becomes "§lHi". Color tags already turned into §
				// codes by an earlier block are not touched.
				if (player.hasPermission("simplecolors.font")) {
					String message = event.getMessage();
					message = message.replaceAll("<bold>", ChatColor.BOLD.toString());
					message = message.replaceAll("<italic>", ChatColor.ITALIC.toString());
					message = message.replaceAll("<magic>", ChatColor.MAGIC.toString());
					message = message.replaceAll("<reset>", ChatColor.RESET.toString());
					message = message.replaceAll("<strike>", ChatColor.STRIKETHROUGH.toString());
					message = message.replaceAll("<underline>", ChatColor.UNDERLINE.toString());
					message = message.replaceAll("<aqua>", "");
					message = message.replaceAll("<black>", "");
					message = message.replaceAll("<blue>", "");
					message = message.replaceAll("<darkaqua>", "");
					message = message.replaceAll("<darkblue>", "");
					message = message.replaceAll("<darkgray>", "");
					message = message.replaceAll("<darkgreen>", "");
					message = message.replaceAll("<darkpurple>", "");
					message = message.replaceAll("<darkred>", "");
					message = message.replaceAll("<gold>", "");
					message = message.replaceAll("<gray>", "");
					message = message.replaceAll("<green>", "");
					message = message.replaceAll("<lightpurple>", "");
					message = message.replaceAll("<red>", "");
					message = message.replaceAll("<white>", "");
					message = message.replaceAll("<yellow>", "");
					event.setMessage(message);
				}
				// &-codes are matched case-sensitively, so only the lowercase letters and digits
				// listed here convert. "&B" stays as typed. For example, "&cHi &lthere" becomes
				// "§cHi §lthere".
				if (player.hasPermission("simplecolors.normal.all")) {
					// These normal blocks work only on ampersand codes. Angle-bracket tags pass
					// through them unchanged.
					String message = event.getMessage();
					message = message.replaceAll("&b", ChatColor.AQUA.toString());
					message = message.replaceAll("&0", ChatColor.BLACK.toString());
					message = message.replaceAll("&9", ChatColor.BLUE.toString());
					message = message.replaceAll("&3", ChatColor.DARK_AQUA.toString());
					message = message.replaceAll("&1", ChatColor.DARK_BLUE.toString());
					message = message.replaceAll("&8", ChatColor.DARK_GRAY.toString());
					message = message.replaceAll("&2", ChatColor.DARK_GREEN.toString());
					message = message.replaceAll("&5", ChatColor.DARK_PURPLE.toString());
					message = message.replaceAll("&4", ChatColor.DARK_RED.toString());
					message = message.replaceAll("&6", ChatColor.GOLD.toString());
					message = message.replaceAll("&7", ChatColor.GRAY.toString());
					message = message.replaceAll("&a", ChatColor.GREEN.toString());
					message = message.replaceAll("&d", ChatColor.LIGHT_PURPLE.toString());
					message = message.replaceAll("&c", ChatColor.RED.toString());
					message = message.replaceAll("&f", ChatColor.WHITE.toString());
					message = message.replaceAll("&e", ChatColor.YELLOW.toString());
					message = message.replaceAll("&l", ChatColor.BOLD.toString());
					message = message.replaceAll("&o", ChatColor.ITALIC.toString());
					message = message.replaceAll("&k", ChatColor.MAGIC.toString());
					message = message.replaceAll("&r", ChatColor.RESET.toString());
					message = message.replaceAll("&m", ChatColor.STRIKETHROUGH.toString());
					message = message.replaceAll("&n", ChatColor.UNDERLINE.toString());
					event.setMessage(message);
				}
				// Ampersand color codes and &r convert, and the style codes &l, &o, &k, &m and &n
				// are deleted, so "&c&lHi" becomes "§cHi". As with the tag blocks, running before
				// the normal.font block means a player with both normal nodes but not normal.all
				// loses style codes.
				if (player.hasPermission("simplecolors.normal.color")) {
					String message = event.getMessage();
					message = message.replaceAll("&b", ChatColor.AQUA.toString());
					message = message.replaceAll("&0", ChatColor.BLACK.toString());
					message = message.replaceAll("&9", ChatColor.BLUE.toString());
					message = message.replaceAll("&3", ChatColor.DARK_AQUA.toString());
					message = message.replaceAll("&1", ChatColor.DARK_BLUE.toString());
					message = message.replaceAll("&8", ChatColor.DARK_GRAY.toString());
					message = message.replaceAll("&2", ChatColor.DARK_GREEN.toString());
					message = message.replaceAll("&5", ChatColor.DARK_PURPLE.toString());
					message = message.replaceAll("&4", ChatColor.DARK_RED.toString());
					message = message.replaceAll("&6", ChatColor.GOLD.toString());
					message = message.replaceAll("&7", ChatColor.GRAY.toString());
					message = message.replaceAll("&a", ChatColor.GREEN.toString());
					message = message.replaceAll("&d", ChatColor.LIGHT_PURPLE.toString());
					message = message.replaceAll("&c", ChatColor.RED.toString());
					message = message.replaceAll("&f", ChatColor.WHITE.toString());
					message = message.replaceAll("&e", ChatColor.YELLOW.toString());
					message = message.replaceAll("&l", "");
					message = message.replaceAll("&o", "");
					message = message.replaceAll("&k", "");
					message = message.replaceAll("&r", ChatColor.RESET.toString());
					message = message.replaceAll("&m", "");
					message = message.replaceAll("&n", "");
					event.setMessage(message);
				}
				// Ampersand style codes and &r convert and ampersand color codes are deleted, so
				// "&l&4Hi" becomes "§lHi". The else below pairs only with this check, not with the
				// whole chain.
				if (player.hasPermission("simplecolors.normal.font")) {
					String message = event.getMessage();
					message = message.replaceAll("&b", "");
					message = message.replaceAll("&0", "");
					message = message.replaceAll("&9", "");
					message = message.replaceAll("&3", "");
					message = message.replaceAll("&1", "");
					message = message.replaceAll("&8", "");
					message = message.replaceAll("&2", "");
					message = message.replaceAll("&5", "");
					message = message.replaceAll("&4", "");
					message = message.replaceAll("&6", "");
					message = message.replaceAll("&7", "");
					message = message.replaceAll("&a", "");
					message = message.replaceAll("&d", "");
					message = message.replaceAll("&c", "");
					message = message.replaceAll("&f", "");
					message = message.replaceAll("&e", "");
					message = message.replaceAll("&l", ChatColor.BOLD.toString());
					message = message.replaceAll("&o", ChatColor.ITALIC.toString());
					message = message.replaceAll("&k", ChatColor.MAGIC.toString());
					message = message.replaceAll("&r", ChatColor.RESET.toString());
					message = message.replaceAll("&m", ChatColor.STRIKETHROUGH.toString());
					message = message.replaceAll("&n", ChatColor.UNDERLINE.toString());
					event.setMessage(message);
				} else {
					// Runs for every player without simplecolors.normal.font, whatever other nodes
					// they hold, and deletes every tag and ampersand code still left as typed.
					// Markers already converted by earlier blocks are § codes by now, so they
					// survive. For example, with only simplecolors.color, "<red>x &cy" becomes
					// "§cx &cy" above and then "§cx y" here. A player with normal.font skips this
					// step, so any angle-bracket tags they lack rights for stay visible as typed.
					String message = event.getMessage();
					message = message.replaceAll("<bold>", "");
					message = message.replaceAll("<italic>", "");
					message = message.replaceAll("<magic>", "");
					message = message.replaceAll("<reset>", "");
					message = message.replaceAll("<strike>", "");
					message = message.replaceAll("<underline>", "");
					message = message.replaceAll("<aqua>", "");
					message = message.replaceAll("<black>", "");
					message = message.replaceAll("<blue>", "");
					message = message.replaceAll("<darkaqua>", "");
					message = message.replaceAll("<darkblue>", "");
					message = message.replaceAll("<darkgray>", "");
					message = message.replaceAll("<darkgreen>", "");
					message = message.replaceAll("<darkpurple>", "");
					message = message.replaceAll("<darkred>", "");
					message = message.replaceAll("<gold>", "");
					message = message.replaceAll("<gray>", "");
					message = message.replaceAll("<green>", "");
					message = message.replaceAll("<lightpurple>", "");
					message = message.replaceAll("<red>", "");
					message = message.replaceAll("<white>", "");
					message = message.replaceAll("<yellow>", "");
					message = message.replaceAll("&b", "");
					message = message.replaceAll("&0", "");
					message = message.replaceAll("&9", "");
					message = message.replaceAll("&3", "");
					message = message.replaceAll("&1", "");
					message = message.replaceAll("&8", "");
					message = message.replaceAll("&2", "");
					message = message.replaceAll("&5", "");
					message = message.replaceAll("&4", "");
					message = message.replaceAll("&6", "");
					message = message.replaceAll("&7", "");
					message = message.replaceAll("&a", "");
					message = message.replaceAll("&d", "");
					message = message.replaceAll("&c", "");
					message = message.replaceAll("&f", "");
					message = message.replaceAll("&e", "");
					message = message.replaceAll("&l", "");
					message = message.replaceAll("&o", "");
					message = message.replaceAll("&k", "");
					message = message.replaceAll("&r", "");
					message = message.replaceAll("&m", "");
					message = message.replaceAll("&n", "");
					event.setMessage(message);
				}
				
			}
			// Converts ampersand codes on all four sign lines, in three permission blocks applied
			// in order, each reading the lines back from the event. Unlike chat, there is no final
			// stripping step, so a player with none of the sign nodes keeps their & text exactly
			// as typed. Angle-bracket tags are not handled on signs.
			@EventHandler
			public void onSign(SignChangeEvent event) {
				Player player = event.getPlayer();
				// Each code string is built once per event and reused across the four lines and
				// three blocks. Aqua is the one code still built inline in each chain.
				String black = ChatColor.BLACK.toString();
				String blue = ChatColor.BLUE.toString();
				String darkaqua = ChatColor.DARK_AQUA.toString();
				String darkblue = ChatColor.DARK_BLUE.toString();
				String darkgray = ChatColor.DARK_GRAY.toString();
				String darkgreen = ChatColor.DARK_GREEN.toString();
				String darkpurple = ChatColor.DARK_PURPLE.toString();
				String darkred = ChatColor.DARK_RED.toString();
				String gold = ChatColor.GOLD.toString();
				String gray = ChatColor.GRAY.toString();
				String green = ChatColor.GREEN.toString();
				String lightpurple = ChatColor.LIGHT_PURPLE.toString();
				String red = ChatColor.RED.toString();
				String white = ChatColor.WHITE.toString();
				String yellow = ChatColor.YELLOW.toString();
				String bold = ChatColor.BOLD.toString();
				String italic = ChatColor.ITALIC.toString();
				String magic = ChatColor.MAGIC.toString();
				String reset = ChatColor.RESET.toString();
				String strike = ChatColor.STRIKETHROUGH.toString();
				String underline = ChatColor.UNDERLINE.toString();
				// Every ampersand code converts on each line, for example "&4Warp" becomes
				// "§4Warp".
				if (player.hasPermission("simplecolors.sign.all")) {
					String line1;
					String line2;
					String line3;
					String line4;
					// Lines are indexed 0 to 3 on the event. Each block reads them again here
					// rather than reusing an earlier block's locals, so it sees the text the
					// earlier block wrote.
					line1 = event.getLine(0);
					line2 = event.getLine(1);
					line3 = event.getLine(2);
					line4 = event.getLine(3);
					line1 = line1.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line2 = line2.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line3 = line3.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line4 = line4.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					// The rewritten text takes effect only through setLine. The local strings
					// alone do not change the sign.
					event.setLine(0, line1);
					event.setLine(1, line2);
					event.setLine(2, line3);
					event.setLine(3, line4);
				}
				// Color codes and &r convert and style codes are deleted per line. If
				// simplecolors.sign.all already ran, no & codes remain, so nothing is deleted. A
				// player with sign.color and sign.font but not sign.all loses style codes here
				// before the font block runs.
				if (player.hasPermission("simplecolors.sign.color")) {
					String line1;
					String line2;
					String line3;
					String line4;
					line1 = event.getLine(0);
					line2 = event.getLine(1);
					line3 = event.getLine(2);
					line4 = event.getLine(3);
					line1 = line1.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", "").replaceAll("&o", "").replaceAll("&k", "")
							.replaceAll("&r", reset).replaceAll("&m", "").replaceAll("&n", "");
					line2 = line2.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", "").replaceAll("&o", "").replaceAll("&k", "")
							.replaceAll("&r", reset).replaceAll("&m", "").replaceAll("&n", "");
					line3 = line3.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", "").replaceAll("&o", "").replaceAll("&k", "")
							.replaceAll("&r", reset).replaceAll("&m", "").replaceAll("&n", "");
					line4 = line4.replaceAll("&b", ChatColor.AQUA.toString()).replaceAll("&0", black).replaceAll("&9", blue)
							.replaceAll("&3", darkaqua).replaceAll("&1", darkblue).replaceAll("&8", darkgray).replaceAll("&2", darkgreen)
							.replaceAll("&5", darkpurple).replaceAll("&4", darkred).replaceAll("&6", gold).replaceAll("&7", gray)
							.replaceAll("&a", green).replaceAll("&d", lightpurple).replaceAll("&c", red).replaceAll("&f", white)
							.replaceAll("&e", yellow).replaceAll("&l", "").replaceAll("&o", "").replaceAll("&k", "")
							.replaceAll("&r", reset).replaceAll("&m", "").replaceAll("&n", "");
					event.setLine(0, line1);
					event.setLine(1, line2);
					event.setLine(2, line3);
					event.setLine(3, line4);
				}
				// Style codes and &r convert and color codes are deleted per line, so "&l&4Shop"
				// becomes "§lShop". Color codes already converted by the blocks above are § codes
				// and are kept.
				if (player.hasPermission("simplecolors.sign.font")) {
					String line1;
					String line2;
					String line3;
					String line4;
					line1 = event.getLine(0);
					line2 = event.getLine(1);
					line3 = event.getLine(2);
					line4 = event.getLine(3);
					line1 = line1.replaceAll("&b", "").replaceAll("&0", "").replaceAll("&9", "")
							.replaceAll("&3", "").replaceAll("&1", "").replaceAll("&8", "").replaceAll("&2", "")
							.replaceAll("&5", "").replaceAll("&4", "").replaceAll("&6", "").replaceAll("&7", "")
							.replaceAll("&a", "").replaceAll("&d", "").replaceAll("&c", "").replaceAll("&f", "")
							.replaceAll("&e", "").replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line2 = line2.replaceAll("&b", "").replaceAll("&0", "").replaceAll("&9", "")
							.replaceAll("&3", "").replaceAll("&1", "").replaceAll("&8", "").replaceAll("&2", "")
							.replaceAll("&5", "").replaceAll("&4", "").replaceAll("&6", "").replaceAll("&7", "")
							.replaceAll("&a", "").replaceAll("&d", "").replaceAll("&c", "").replaceAll("&f", "")
							.replaceAll("&e", "").replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line3 = line3.replaceAll("&b", "").replaceAll("&0", "").replaceAll("&9", "")
							.replaceAll("&3", "").replaceAll("&1", "").replaceAll("&8", "").replaceAll("&2", "")
							.replaceAll("&5", "").replaceAll("&4", "").replaceAll("&6", "").replaceAll("&7", "")
							.replaceAll("&a", "").replaceAll("&d", "").replaceAll("&c", "").replaceAll("&f", "")
							.replaceAll("&e", "").replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					line4 = line4.replaceAll("&b", "").replaceAll("&0", "").replaceAll("&9", "")
							.replaceAll("&3", "").replaceAll("&1", "").replaceAll("&8", "").replaceAll("&2", "")
							.replaceAll("&5", "").replaceAll("&4", "").replaceAll("&6", "").replaceAll("&7", "")
							.replaceAll("&a", "").replaceAll("&d", "").replaceAll("&c", "").replaceAll("&f", "")
							.replaceAll("&e", "").replaceAll("&l", bold).replaceAll("&o", italic).replaceAll("&k", magic)
							.replaceAll("&r", reset).replaceAll("&m", strike).replaceAll("&n", underline);
					event.setLine(0, line1);
					event.setLine(1, line2);
					event.setLine(2, line3);
					event.setLine(3, line4);
				}
			}
		}, this);
	}
	/**
	 * Removes the permissions registered in onEnable, so that enabling the plugin again does not
	 * fail. The server itself unregisters the listener on disable.
	 */
	@Override
	public void onDisable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.removePermission(colorPerm);
		pm.removePermission(fontPerm);
		pm.removePermission(allPerm);
		pm.removePermission(normalPerm);
		pm.removePermission(normalColor);
		pm.removePermission(normalFont);
		pm.removePermission(listColors);
		pm.removePermission(allSign);
		pm.removePermission(colorSign);
		pm.removePermission(fontSign);
	}
	/**
	 * Handles only the colors command. The reply depends on three checks in order: the sender must
	 * be a player, the player must hold simplecolors.list, and then the first argument picks which
	 * preview to send. Arguments after the first are ignored.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Commands with other names fall through to the true return and get no reply.
		if (cmd.getName().equalsIgnoreCase("colors")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("simplecolors.list")) {
					if (args.length == 0) {
						// With no arguments, each tag is shown in its own format. A reset before
						// <bold> clears the yellow from the entry before it, and a reset after
						// each style entry keeps it from running into the next. <magic> appears
						// twice: once scrambled and once, after a reset, in plain text, so the
						// name stays readable.
						player.sendMessage(ChatColor.AQUA + "<aqua>" + " " + ChatColor.BLACK + "<black>" + " " + ChatColor.BLUE + "<blue>" + " " + ChatColor.DARK_AQUA + "<darkaqua>" + " " + ChatColor.DARK_BLUE + "<darkblue>" + " " + ChatColor.DARK_GRAY + "<darkgray>" + " " + ChatColor.DARK_GREEN + "<darkgreen>" + " " + ChatColor.DARK_PURPLE + "<darkpurple>" + " " + ChatColor.DARK_RED + "<darkred>" + " " + ChatColor.GOLD + "<gold>" + " " + ChatColor.GRAY + "<gray>" + " " + ChatColor.GREEN + "<green>" + " " + ChatColor.LIGHT_PURPLE + "<lightpurple>" + " " + ChatColor.RED + "<red>" + " " + ChatColor.WHITE + "<white>" + " " + ChatColor.YELLOW + "<yellow>" + " " + ChatColor.RESET + ChatColor.BOLD + "<bold>" + ChatColor.RESET + " " + ChatColor.ITALIC + "<italic>" + ChatColor.RESET + " " + ChatColor.RESET + "<reset>" + ChatColor.RESET + " " + ChatColor.STRIKETHROUGH + "<strike>" + ChatColor.RESET + " " + ChatColor.UNDERLINE + "<underline>" + ChatColor.RESET + " " + ChatColor.MAGIC + "<magic>" + ChatColor.RESET + "<magic>");
					} else {
						if (args.length >= 1) {
							// The match is case-insensitive, so "NORMAL" also selects the
							// ampersand-code preview. It is laid out the same way as the tag list,
							// with &k shown scrambled and then plain.
							if (args[0].equalsIgnoreCase("normal")) {
								player.sendMessage(ChatColor.AQUA + "&b" + " " + ChatColor.BLACK + "&0" + " " + ChatColor.BLUE + "&9" + " " + ChatColor.DARK_AQUA + "&3" + " " + ChatColor.DARK_BLUE + "&1" + " " + ChatColor.DARK_GRAY + "&8" + " " + ChatColor.DARK_GREEN + "&2" + " " + ChatColor.DARK_PURPLE + "&5" + " " + ChatColor.DARK_RED + "&4" + " " + ChatColor.GOLD + "&6" + " " + ChatColor.GRAY + "&7" + " " + ChatColor.GREEN + "&a" + " " + ChatColor.LIGHT_PURPLE + "&d" + " " + ChatColor.RED + "&c" + " " + ChatColor.WHITE + "&f" + " " + ChatColor.YELLOW + "&e" + " " + ChatColor.RESET + ChatColor.BOLD + "&l" + ChatColor.RESET + " " + ChatColor.ITALIC + "&o" + ChatColor.RESET + " " + ChatColor.RESET + "&r" + ChatColor.RESET + " " + ChatColor.STRIKETHROUGH + "&m" + ChatColor.RESET + " " + ChatColor.UNDERLINE + "&n" + ChatColor.RESET + " " + ChatColor.MAGIC + "&k" + ChatColor.RESET + "&k");
							} else {
								// Any other first argument gets a hint pointing at the normal form
								// instead of a list.
								player.sendMessage(ChatColor.YELLOW + "Unknown Argument. Try " + ChatColor.GREEN + "/colors normal" + ChatColor.YELLOW + " to see a list of normal colors.");
							}
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + "You don't have permission.");
				}
			} else {
				// Console and other non-player senders get only this plain reply, without any
				// color formatting.
				sender.sendMessage("You can only do that from ingame.");
			}
		}
		// Returning true in every case means Bukkit never prints the command's usage text, even
		// for an unknown argument or a missing permission.
		return true;
	}
}
