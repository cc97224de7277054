// Bukkit API stand-in, not the real thing.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	/**
	 * The config is read when the plugin is constructed, unlike Bukkit, which loads it on the
	 * first getConfig call.
	 */
	private final FileConfiguration config = new FileConfiguration(new File(getDataFolder(), "config.yml"),
			getClass().getClassLoader().getResourceAsStream("config.yml"));

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public PluginDescriptionFile getDescription(){
		return new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	}

	public File getDataFolder(){
		return new File("plugins", getDescription().getName());
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		getConfig().save();
	}
}
