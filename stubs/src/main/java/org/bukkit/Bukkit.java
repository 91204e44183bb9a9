// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		for (Player player : server.players) {
			if (player.getName().equalsIgnoreCase(name)) return player;
		}
		// First prefix match wins; CraftBukkit picks the shortest matching name.
		for (Player player : server.players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
		}
		return null;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}
}
