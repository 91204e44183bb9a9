// Stand-in for a Minecraft 1.8 server: loads a plug-in from its plugin.yml, puts the named players
// online and passes it the commands typed on standard input, one a line: <sender> /<command> [args...],
// the sender being console or an online player's name.
// Arguments: the plug-in's jar (or classes folder), then players as name or name=permission,...
package code.biincle.stubs;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
				ConsoleServer.class.getClassLoader());
		Map description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map commands = (Map) description.get("commands");
		Map<String, Player> online = new LinkedHashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] player = args[i].split("=", 2);
			online.put(player[0].toLowerCase(),
					new Player(player[0], Arrays.asList(player.length > 1 ? player[1].split(",") : new String[0])));
		}
		ConsoleCommandSender console = new Server(online.values()).getConsoleSender();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			CommandSender sender = words[0].equalsIgnoreCase("console") ? console : online.get(words[0].toLowerCase());
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			// A command's permission from plugin.yml is never checked here, unlike Bukkit, which
			// tests it before calling onCommand.
			Map command = (Map) commands.get(label.toLowerCase());
			if (sender == null) {
				console.sendMessage("Unknown sender: " + words[0]);
			} else if (command == null) {
				console.sendMessage("Unknown command: " + line);
			} else if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label,
					Arrays.copyOfRange(words, 2, words.length)) && command.get("usage") != null) {
				sender.sendMessage(command.get("usage").toString().replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
