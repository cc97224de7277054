// Bukkit API stand-in, not the real thing.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;
	public final Set<String> labels = new HashSet<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in){
		yaml = new Yaml().load(in);
		((Map<String, Map<String, List<String>>>) yaml.get("commands")).forEach((name, command) -> {
			labels.add(name);
			labels.addAll(command.getOrDefault("aliases", List.of()));
		});
	}

	public String get(String key){
		// A missing key gives the string "null" in this stub, unlike Bukkit, which rejects a
		// description without a name or version.
		return "" + yaml.get(key);
	}

	public String getName(){
		return get("name");
	}

	public String getVersion(){
		return get("version");
	}
}
