package me.Noah.IngameCMD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CListener implements Listener{

	public final IngameCMD plugin;
	
	public CListener(IngameCMD instance){
		plugin = instance;
	}
	
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onCommand(PlayerCommandPreprocessEvent e){
  
         Player player = e.getPlayer();
         String name = player.getDisplayName();
         String msg = e.getMessage();
         plugin.offline.removeIf(saved -> Bukkit.getPlayer(saved) != null && plugin.players.add(Bukkit.getPlayer(saved)));

         for(int i = 0; i < plugin.players.size(); i++){
        	 if(plugin.players.get(i) != null)
         plugin.players.get(i).sendMessage(plugin.getPrefix() + ChatColor.GREEN + "Command [" + name + ChatColor.GREEN + "]: " + ChatColor.DARK_AQUA + msg);
         }
 }
    
}
