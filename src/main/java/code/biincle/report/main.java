/*
 * Handles the /report command for a Bukkit plugin and logs to the console when the plugin is
 * enabled or disabled. A command is accepted only from a player who holds report.player. It then
 * checks the argument count and looks up the named player among those online. When a reason is
 * given, it confirms the report to the sender and relays it to every online player with
 * report.bypass. Each reply is framed by blue dashed lines and most play a sound at volume 3,
 * pitch 2.
 */
package code.biincle.report;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	/**
	 * Prefix shared by all framed message lines.
	 */
	private static String sep = ChatColor.BLUE + "| ";
	
    public void onEnable(){
		ConsoleCommandSender konsola = getServer().getConsoleSender();
		konsola.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "Report" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + "has been enabled correctly!");
		// Registers this plugin instance with the plugin manager as its own listener.
		getServer().getPluginManager().registerEvents(this, this);
 
    }
 
    public void onDisable(){
    	ConsoleCommandSender konsola = getServer().getConsoleSender();
		konsola.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "Report" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + "has beend disabled!");
    }
 
    /**
     * Returns true for every command from the console and every "report" command, and false for
     * any other command name a player sends.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    	// The console check comes before the name check, so the console gets this refusal for any
    	// command routed here.
    	if(!(sender instanceof Player)){
        	sender.sendMessage(ChatColor.RED + "You can't do this in console!");
        	return true;
        }
        
		Player p = (Player) sender;
    	if(cmd.getName().equalsIgnoreCase("report")){	
    		
            // Without the permission, only the notice is shown, and the method still reaches the
            // return true below.
            if(!p.hasPermission("report.player")){
            	
    			p.sendMessage(ChatColor.BLUE + "-----------------------------------");
    			p.sendMessage(ChatColor.RED + "You don't have permissions to use '/report'" + ChatColor.GRAY + "(report.player)");
            	p.sendMessage(ChatColor.BLUE + "-----------------------------------");
    			
    		}else{

				if(args.length == 0){
					
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 2);
					p.sendMessage(ChatColor.BLUE + "-----------------------------------");
					p.sendMessage(sep + ChatColor.RED + " Usage:" + ChatColor.GRAY+ " /report <player> <type of hacks>");
					p.sendMessage(ChatColor.BLUE + "-----------------------------------");

				}else{
					// Null when no online player matches the first argument. This lookup serves
					// both the one-argument and the longer branches.
					Player target = Bukkit.getPlayer(args[0]);
					if(args.length == 1){
		
						if(target == null){
		
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 2);
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
							p.sendMessage(sep + ChatColor.RED + "Player: " + args[0] + ChatColor.RED + " is offline!");
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
		
						}else if(target instanceof Player){
		
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 2);
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
							sender.sendMessage(sep + ChatColor.RED + " Enter reason! /report <player> <type of hacks>");
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
		
						}
		
					}else if(args.length >= 2){
		
						// False when the named player is offline (null), which the else below tells.
						if(target instanceof Player){
		
							// Join the remaining arguments into the report reason
							StringBuilder reason = new StringBuilder();
							// For example, "/report Steve fly speed" gives args [Steve, fly,
							// speed], which builds "fly speed " and is trimmed to "fly speed".
							for(int i = 1; i < args.length; i++) {
								reason.append(args[i] + " ");
							}
							
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 2);
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
							// Echoes args[0] as typed, while the staff notice below uses
							// target.getName().
							p.sendMessage(sep + ChatColor.GREEN + "Your report agains " + ChatColor.YELLOW + args[0] +  ChatColor.GREEN + " for " + ChatColor.RESET + "[" + ChatColor.YELLOW + reason.toString().trim() + ChatColor.RESET + "]" + ChatColor.GREEN + " has been logged! ");
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");

							// Notify everyone holding report.bypass
							for(Player onlinePlayer : Bukkit.getOnlinePlayers()){
								// The reporter also receives this notice if they hold
								// report.bypass.
								if(onlinePlayer.hasPermission("report.bypass")){
									onlinePlayer.sendMessage(ChatColor.BLUE + "-----------------------------------");
									onlinePlayer.sendMessage(sep + ChatColor.YELLOW + p.getName() + ChatColor.GREEN + " reported player " + ChatColor.YELLOW + target.getName()  +  ChatColor.GREEN + " for " + ChatColor.RESET +"[" + ChatColor.YELLOW + reason.toString().trim() + ChatColor.RESET + "]");
		                    		onlinePlayer.sendMessage(ChatColor.BLUE + "-----------------------------------");

								}
							}
						}else{
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 2);
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
							p.sendMessage(sep + ChatColor.RED + "Player: " + args[0] + ChatColor.RED + " is offline!");
							p.sendMessage(ChatColor.BLUE + "-----------------------------------");
						}
		
					}
		
				}

			}

			// Reached on every path for "report", including refusals, so Bukkit never prints the
			// command's usage text.
			return true;
    	}

		// Other command names return false so Bukkit can answer with its default usage text.
		return false;
       }
	   
    }
