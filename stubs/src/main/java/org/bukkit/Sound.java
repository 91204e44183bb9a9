// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Sound { CHICKEN_EGG_POP, LEVEL_UP }
