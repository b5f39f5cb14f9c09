// Stand-in for Forge's mod loader: finds each META-INF/mods.toml on the class path, constructs the
// @Mod class among the classes beside it and registers its @Mod.EventBusSubscriber classes on
// MinecraftForge.EVENT_BUS. Mods are loaded once.
package stubs;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<Class<?>> subscribers = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			for (String name : classNames(toml)) {
				Class<?> type = Class.forName(name, false, loader);
				// Constructs any @Mod class found, without matching its value to a mod id in
				// mods.toml as Forge does.
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor().newInstance();
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribers.add(type);
			}
		}
		subscribers.forEach(MinecraftForge.EVENT_BUS::register);
	}

	private static List<String> classNames(URL toml) throws Exception {
		List<String> files = new ArrayList<>();
		if (toml.openConnection() instanceof JarURLConnection jar) {
			jar.getJarFile().stream().forEach(entry -> files.add(entry.getName()));
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.forEach(file -> files.add(root.relativize(file).toString()));
			}
		}
		return files.stream().filter(file -> file.endsWith(".class")).map(file -> file.substring(0, file.length() - 6).replace('/', '.')).toList();
	}
}
