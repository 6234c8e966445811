// Stand-in for Bukkit's PluginDescriptionFile, read from plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	/**
	 * A missing key gives "null"; Bukkit rejects such a file.
	 */
	public String getName() {
		return "" + yml.get("name");
	}

	public String getVersion() {
		return "" + yml.get("version");
	}

	public String getMain() {
		return "" + yml.get("main");
	}
}
