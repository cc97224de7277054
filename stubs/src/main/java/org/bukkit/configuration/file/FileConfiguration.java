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

	/**
	 * The flag is ignored and defaults are copied at once, by top-level key only, unlike Bukkit's
	 * path-by-path merge.
	 */
	public void copyDefaults(boolean copy){
		defaults.forEach(values::putIfAbsent);
	}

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
		try(FileWriter out = new FileWriter(file)){
			new Yaml().dump(values, out);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
