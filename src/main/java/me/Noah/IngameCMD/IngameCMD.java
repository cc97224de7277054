package me.Noah.IngameCMD;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class IngameCMD extends JavaPlugin {

	public ArrayList <Player> players = new ArrayList<Player>();
	public ArrayList <String> offline = new ArrayList<String>();
	public File folder;
	public File playerFile;
	private PluginDescriptionFile p;
	
	private CListener cmdlisten = new CListener(this);
	
	public void onEnable(){
		
		folder = new File(getDataFolder().getPath());
		if(!folder.exists()){
			folder.mkdir();
		}
		
		playerFile = new File(folder.getPath() + File.separator + "players.txt");

		// Plugin Properties
		p = this.getDescription();
		// Plugin Properties
		
		Bukkit.getPluginManager().registerEvents(cmdlisten, this);
		
		try{
			if(!playerFile.exists()){
				FileOutputStream fos = new FileOutputStream(playerFile);
				fos.flush();
				fos.close();
			}
		}catch(Exception e){e.printStackTrace();}
		
		// CONFIG LOGIC
		getConfig().options().copyDefaults(true);
		saveConfig();
		// CONFIG LOGIC
		
		
		if(playerFile.exists()){
			try(BufferedReader br = new BufferedReader(new FileReader(playerFile))){
				
				String str;
				
				while((str = br.readLine()) != null){
				Player player = Bukkit.getPlayer(str);
					if(player == null) offline.add(str);
					else players.add(player);
				}
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}

	}
	
	public void onDisable(){
		
		if(getConfig().getBoolean("options.save-players-on-restart")){
			saveFile(playerFile);
		}else{
			deleteFile(playerFile);
		}
		
	}

	public void saveFile(File file){

		try{

			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			PrintWriter pw = new PrintWriter(bw);

			for(int i =0; i < players.size(); i++){

				if(players.get(i) != null && players.indexOf(players.get(i)) == i){
					pw.print(players.get(i).getName() + "\r\n");
				}
			}
			for(String name : offline) pw.print(name + "\r\n");

			pw.close();
			
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	
	public void deleteFile(File file){
		try{
			file.delete();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String []args){
		
		 if(label.equalsIgnoreCase("ingamecmd") || label.equalsIgnoreCase("igcmd")){
			 	// Main Command
			 	if(!(sender instanceof Player)){
			 	sender.sendMessage("You must be a player to run this command!");
			 	}else if(sender instanceof Player){
			 		
			 		if(args.length ==0){
			 			// If player doesn't add anything to the command
			 			sender.sendMessage(getPrefix() + "Creator: ExampleDev");
			 			sender.sendMessage(getPrefix() + "Version: v" + p.getVersion());
			 			sender.sendMessage(getPrefix() + "Please donate to keep this plugin and the developer active!");
			 			sender.sendMessage(getPrefix() + "http://donate.example");
			 			sender.sendMessage(getPrefix() + "Type /ingamecmd <help> for list of commands");
			 			sender.sendMessage(getPrefix() + "Type /igcmd <help> for list of commands");
			 			
			 		}if(args.length > 0){
			 			// If command includes 1 argument or more
			 			String command = args[0];
			 			
			 			// If command is help type...
			 			if(command.equalsIgnoreCase("help")){
			 				sender.sendMessage(ChatColor.DARK_PURPLE + "--------- " + ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "IngameCMD" + ChatColor.RESET + ChatColor.GOLD + "]" + ChatColor.DARK_PURPLE + " ---------");
			 				sender.sendMessage(getPrefix() + "/igcmd help - Displays list of commands");
			 				sender.sendMessage(getPrefix() + "/igcmd mode <on/off> - Turns on or off the viewing of commands run by players");
			 			}else if(command.equalsIgnoreCase("mode")){

			 				Player player = (Player) sender;
			 				
			 				if(args.length > 1){
			 					String toggle = args[1];
			 					
			 					if(toggle.equalsIgnoreCase("on")){
			 						if(!players.contains(player)){
			 							players.add(player);
			 							sender.sendMessage(getPrefix() + "You will now see any commands run by players");
			 						}else{
			 							sender.sendMessage(getPrefix() + "Error! You already have that enabled!");
			 						}
			 					}else if(toggle.equalsIgnoreCase("off")){
			 						if(players.contains(player)){
			 							players.remove(player);
			 							sender.sendMessage(getPrefix() + "You will no longer see commands run by players");
			 						}else{
			 							sender.sendMessage(getPrefix() + "Error! You already have that disabled!");
			 						}
			 					}else{
			 						sender.sendMessage(getPrefix() + "Error! /igcmd mode <on/off>");
			 					}
			 					
			 				}
			 			}else{
			 				sender.sendMessage(getPrefix() + "Error! /igcmd <help>");
			 			}
			 		}
			 	}
				
		 	}
		
		return true;
		
	}
	
	public String getPrefix(){
		
		return ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "IngameCMD" + ChatColor.RESET + ChatColor.GOLD + "] ";
		
	}
	
	public String getLogPrefix(){
		
		return "[" + p.getName() + "] ";
	}

}
