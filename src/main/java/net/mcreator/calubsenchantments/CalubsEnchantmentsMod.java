/*
 * Mod entry point: constructing it registers the enchantment deferred register on the mod event
 * bus, which creates the six enchantments under the mod id.
 */
package net.mcreator.calubsenchantments;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CalubsEnchantmentsMod.MODID)
public class CalubsEnchantmentsMod {
	public static final String MODID = "calubs_enchantments";

	public CalubsEnchantmentsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CalubsEnchantmentsModEnchantments.REGISTRY.register(bus);
	}
}
