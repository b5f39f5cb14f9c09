// Stand-in for Forge's ForgeRegistry: entries kept under "modid:name".
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> {
	public final Map<String, V> entries = new LinkedHashMap<>();
}
