/*
 * Creates the mod's deferred register for enchantments and files six entries in it, each pairing a
 * name with a supplier of its enchantment class. The suppliers run only once the register is
 * registered on a bus, which the mod's constructor does. Calling get() on a handle before then
 * fails, because the entry is not yet present.
 */
package net.mcreator.calubsenchantments.init;

import net.mcreator.calubsenchantments.CalubsEnchantmentsMod;
import net.mcreator.calubsenchantments.enchantment.DeracinateEnchantment;
import net.mcreator.calubsenchantments.enchantment.ExperienceLootingEnchantment;
import net.mcreator.calubsenchantments.enchantment.FrozenEnchantment;
import net.mcreator.calubsenchantments.enchantment.LifestealEnchantment;
import net.mcreator.calubsenchantments.enchantment.LightFootedEnchantment;
import net.mcreator.calubsenchantments.enchantment.VenomousEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CalubsEnchantmentsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, CalubsEnchantmentsMod.MODID);
	/**
	 * Each name becomes the id "calubs_enchantments:" plus the name, here
	 * "calubs_enchantments:deracinate", which is the key the tests look up, so renaming one
	 * changes that id.
	 */
	public static final RegistryObject<Enchantment> DERACINATE = REGISTRY.register("deracinate", () -> new DeracinateEnchantment());
	public static final RegistryObject<Enchantment> EXPERIENCE_LOOTING = REGISTRY.register("experience_looting", () -> new ExperienceLootingEnchantment());
	public static final RegistryObject<Enchantment> FROZEN = REGISTRY.register("frozen", () -> new FrozenEnchantment());
	public static final RegistryObject<Enchantment> LIFESTEAL = REGISTRY.register("lifesteal", () -> new LifestealEnchantment());
	public static final RegistryObject<Enchantment> LIGHT_FOOTED = REGISTRY.register("light_footed", () -> new LightFootedEnchantment());
	public static final RegistryObject<Enchantment> VENOMOUS = REGISTRY.register("venomous", () -> new VenomousEnchantment());
}
