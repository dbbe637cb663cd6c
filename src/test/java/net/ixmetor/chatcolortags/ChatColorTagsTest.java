package net.ixmetor.chatcolortags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;

import host.StandInServer;

/**
 * The plug-in as the stand-in server loads and enables it from plugin.yml, driven by typed lines.
 */
class ChatColorTagsTest {
	/** Types the lines into a newly started server and gives back what the last one shows. */
	private static List<String> last(String... lines) throws ReflectiveOperationException {
		StandInServer host = new StandInServer();
		List<String> shown = List.of();
		for (String line : lines) {
			shown = host.type(line);
		}
		return shown;
	}

	private static String chat(String nodes, String message) throws ReflectiveOperationException {
		return last("player Alex " + nodes, message).get(0);
	}

	private static List<String> sign(String nodes) throws ReflectiveOperationException {
		return last("player Alex " + nodes, "sign &cA|&lB|<red>C");
	}

	@Test
	void enablingRegistersTheTenNodesAndInstallsTheListener() throws ReflectiveOperationException {
		StandInServer host = new StandInServer();
		PluginManager pm = host.server.getPluginManager();
		for (String node : List.of("simplecolors.color", "simplecolors.font", "simplecolors.all",
				"simplecolors.normal.all", "simplecolors.normal.color", "simplecolors.normal.font", "simplecolors.list",
				"simplecolors.sign.all", "simplecolors.sign.color", "simplecolors.sign.font")) {
			assertThrows(IllegalArgumentException.class, () -> pm.addPermission(new Permission(node)), node);
		}
		// a player with no node has every tag and code stripped by the listener
		assertEquals(List.of("<Steve> hi x"), host.type("<red>hi &lx"));
	}

	@Test
	void chatTagsFollowTheNodesInBlockOrder() throws ReflectiveOperationException {
		assertEquals("<Alex> §chi §lx", chat("simplecolors.all", "<red>hi <bold>x"));
		assertEquals("<Alex> hi §lx", chat("simplecolors.font", "<red>hi <bold>x"));
		// the colour block runs first and deletes the font tags before the font block sees them
		assertEquals("<Alex> §chi x", chat("simplecolors.color simplecolors.font", "<red>hi <bold>x"));
	}

	@Test
	void chatAmpersandCodesFollowTheNormalNodes() throws ReflectiveOperationException {
		assertEquals("<Alex> §cHi §lthere &B", chat("simplecolors.normal.all", "&cHi &lthere &B"));
		assertEquals("<Alex> §cHi there", chat("simplecolors.normal.color", "&cHi &lthere"));
		// .normal.font skips the fallback, so a tag the player may not use stays as typed
		assertEquals("<Alex> <red>Hi §lthere", chat("simplecolors.normal.font", "<red>&cHi &lthere"));
		// without .normal.font the fallback strips what is left, and converted codes survive
		assertEquals("<Alex> §chi", chat("simplecolors.color", "<red>hi&l"));
	}

	@Test
	void signCodesFollowTheSignNodes() throws ReflectiveOperationException {
		assertEquals(List.of("§cA", "§lB", "<red>C", ""), sign("simplecolors.sign.all"));
		assertEquals(List.of("§cA", "B", "<red>C", ""), sign("simplecolors.sign.color"));
		assertEquals(List.of("A", "§lB", "<red>C", ""), sign("simplecolors.sign.font"));
		assertEquals(List.of("&cA", "&lB", "<red>C", ""), sign("simplecolors.all simplecolors.normal.all"));
	}

	@Test
	void colorsCommandAnswersByArgumentAndSender() throws ReflectiveOperationException {
		String tags = last("player Alex simplecolors.list", "/colors").get(0);
		assertTrue(tags.startsWith("§b<aqua> §0<black> §9<blue> ") && tags.endsWith(" §k<magic>§r<magic>"), tags);
		String codes = last("player Alex simplecolors.list", "/colors NORMAL extra").get(0);
		assertTrue(codes.startsWith("§b&b §0&0 §9&9 ") && codes.endsWith(" §k&k§r&k"), codes);
		assertEquals(List.of("§eUnknown Argument. Try §a/colors normal§e to see a list of normal colors."),
				last("player Alex simplecolors.list", "/colors foo"));
		assertEquals(List.of("§cYou don't have permission."), last("player Alex simplecolors.all", "/colors"));
		assertEquals(List.of("You can only do that from ingame."), last("player Alex simplecolors.list", "console /colors"));
	}
}
