// Replacement for Library Ferret's configuration: each mod's settings in config/<modId>.properties.
package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
	private static final Map<String, Configuration> MODS = new HashMap<>();
	private final Properties properties = new Properties();

	public static void registry(String modId) {
		Configuration configuration = new Configuration();
		Path file = Path.of("config", modId + ".properties");
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					configuration.properties.load(reader);
				}
			} else {
				Files.createDirectories(file.getParent());
				Files.createFile(file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		MODS.put(modId, configuration);
	}

	public static Configuration get(String modId) {
		return MODS.get(modId);
	}
}
