// Bukkit API stand-in, not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> defaults;
	private Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file, InputStream defaults){
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if(file.exists())
			try(InputStream in = new FileInputStream(file)){
				values = new Yaml().load(in);
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
	}

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
		if(copy)
			defaults.forEach(values::putIfAbsent);
	}

	/** Follows a dotted path, in the file, else in the defaults. */
	public boolean getBoolean(String path){
		Object value = find(values, path);
		return Boolean.TRUE.equals(value != null ? value : find(defaults, path));
	}

	private static Object find(Object node, String path){
		for(String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	public void save(){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(FileWriter out = new FileWriter(file)){
			new Yaml(options).dump(values, out);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
