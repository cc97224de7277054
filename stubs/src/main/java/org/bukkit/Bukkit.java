// Bukkit server stand-in, not the real thing: its static calls, and a console (main) that runs one plug-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Map<String, Player> online = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	private static JavaPlugin plugin;
	private static File jar;

	public static class PluginManager {
		public void registerEvents(Listener listener, JavaPlugin plugin){
			listeners.add(listener);
		}
	}

	public static PluginManager getPluginManager(){
		return new PluginManager();
	}

	/**
	 * Only an exact, case-sensitive name is found here, unlike Bukkit, which also matches a
	 * case-insensitive name prefix.
	 */
	public static Player getPlayer(String name){
		return online.get(name);
	}

	public static void main(String[] args) throws Exception {
		enable(new File(args[0]));
		Scanner in = new Scanner(System.in);
		while(run(in.hasNextLine() ? in.nextLine() : "stop"));
	}

	public static void enable(File file) throws Exception {
		jar = file;
		listeners.clear();
		ClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Bukkit.class.getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).get("main");
		plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
		new File("plugins").mkdir();
		plugin.onEnable();
	}

	/** Runs a console line; false on stop. */
	public static boolean run(String line) throws Exception {
		int slash = line.indexOf('/');
		String name = line.substring(0, Math.max(slash, 0)).trim();
		CommandSender sender = name.isEmpty() ? System.out::println : online.get(name);
		if(line.equals("stop") || line.equals("reload")){
			plugin.onDisable();
			if(line.equals("stop")){
				online.clear();
				return false;
			}
			enable(jar);
		}else if(line.startsWith("join ")){
			online.put(line.substring(5), new Player(line.substring(5)));
		}else if(sender == null){
			System.out.println(name + " is not online");
		}else{
			// Every public @EventHandler method gets the command event, whatever its event type or
			// priority, unlike Bukkit, which dispatches by both.
			for(Listener listener : listeners)
				for(Method method : listener.getClass().getMethods())
					if(sender instanceof Player player && method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerCommandPreprocessEvent(player, line.substring(slash)));
			String[] words = line.substring(slash + 1).split(" ");
			if(plugin.getDescription().labels.contains(words[0].toLowerCase()))
				plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			else
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
		return true;
	}
}
