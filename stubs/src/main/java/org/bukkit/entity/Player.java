// Stand-in for the Bukkit 1.8 API: what a player hears and reads goes to the
// console, marked with the player's name.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only listed names count; Bukkit also grants operators and default permissions.
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("<sound " + sound + ">");
	}

	public void sendMessage(String message) {
		Bukkit.getServer().getConsoleSender().sendMessage("[" + name + "] " + message);
	}
}
