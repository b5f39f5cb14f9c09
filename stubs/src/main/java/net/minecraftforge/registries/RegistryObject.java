// Stand-in for Forge's RegistryObject: the entry under its id, once registered.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	private final ForgeRegistry<? super T> registry;
	private final String id;

	RegistryObject(ForgeRegistry<? super T> registry, String id) {
		this.registry = registry;
		this.id = id;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		T entry = (T) registry.entries.get(id);
		if (entry == null)
			throw new IllegalStateException("Registry Object not present: " + id);
		return entry;
	}
}
