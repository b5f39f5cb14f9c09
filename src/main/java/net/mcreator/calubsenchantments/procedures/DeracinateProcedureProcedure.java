/*
 * On each LivingAttackEvent, reads the Deracinate level from the attacker's m_21205_ stack and, by
 * chance, calls m_20256_ on the attacked entity with Vec3(0, 1, 0). The event handler passes the
 * attacked entity and the source's m_7639_ entity to the private execute. The public overload runs
 * the same logic with no event.
 */
package net.mcreator.calubsenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeracinateProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The source's m_7639_ value may be null, and the private execute turns that into an early
		// return.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-LivingEntity attacker falls back to ItemStack.f_41583_. The level is read again
		// for each branch, so at most one branch below can match, and levels above 3 match none.
		if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.DERACINATE.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) > 0) {
			// The chance rises with the level: 20% at level 1, 30% at level 2 and 35% at level 3,
			// from one Math.random() roll per attack.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.DERACINATE.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 1 && Math.random() < 0.2) {
				entity.m_20256_(new Vec3(0, 1, 0));
			}
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.DERACINATE.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 2) {
				if (Math.random() < 0.3) {
					entity.m_20256_(new Vec3(0, 1, 0));
				}
			}
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.DERACINATE.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 3 && Math.random() < 0.35) {
				entity.m_20256_(new Vec3(0, 1, 0));
			}
		}
	}
}
