package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server (a host program, not rebuilt here). It loads and enables the
 * plug-in that plugin.yml names, then takes typed lines: "player NAME NODE..." picks who acts next
 * and the nodes they hold, "/LABEL ARG..." and "console /LABEL ARG..." run a command, "sign
 * L1|L2|L3|L4" writes a sign, and any other line is said in chat. What each line shows is printed.
 */
public class StandInServer {
	public final Server server = new Server();
	public final JavaPlugin plugin;
	private final Map<?, ?> commands;
	private final List<String> out = new ArrayList<>();
	private String name = "Steve";
	private Player player = player(Set.of());

	public StandInServer() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server);
		plugin.onEnable();
	}

	/** Runs one typed line and gives back the lines it shows. */
	public List<String> type(String line) {
		out.clear();
		if (line.startsWith("player ")) {
			String[] words = line.split(" ");
			name = words[1];
			player = player(Set.copyOf(Arrays.asList(words).subList(2, words.length)));
		} else if (line.startsWith("/")) {
			command(player, line.substring(1));
		} else if (line.startsWith("console /")) {
			command(out::add, line.substring("console /".length()));
		} else if (line.startsWith("sign ")) {
			String[] typed = line.substring("sign ".length()).split("\\|", -1);
			String[] lines = { "", "", "", "" };
			System.arraycopy(typed, 0, lines, 0, Math.min(typed.length, lines.length));
			SignChangeEvent event = new SignChangeEvent(player, lines);
			server.getPluginManager().callEvent(event);
			out.addAll(Arrays.asList(lines));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			server.getPluginManager().callEvent(event);
			out.add("<" + name + "> " + event.getMessage());
		}
		return List.copyOf(out);
	}

	private void command(CommandSender sender, String typed) {
		String[] words = typed.split(" ");
		if (commands.containsKey(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	private Player player(Set<String> nodes) {
		return new Player() {
			@Override
			public void sendMessage(String message) {
				out.add(message);
			}

			@Override
			public boolean hasPermission(String node) {
				return nodes.contains(node);
			}
		};
	}

	public static void main(String[] args) throws ReflectiveOperationException, IOException {
		StandInServer host = new StandInServer();
		PrintStream stdout = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			host.type(line).forEach(stdout::println);
		}
		host.plugin.onDisable();
	}
}
