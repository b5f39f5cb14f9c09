/*
 * Runs on each LivingAttackEvent with the attacked entity and the source's m_7639_ entity, and
 * returns early if either is null. The public overload does the same with no event. For levels 1
 * to 5, the chance is 0.2 + 0.1 × level and the added amount is 0.5 × level. Only the attacker is
 * changed; the attacked entity is used only for the null check.
 */
package net.mcreator.calubsenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * On each attack, this may call m_21153_ on the attacker with its own m_21223_ value plus an
 * amount that grows with the level.
 */
@Mod.EventBusSubscriber
public class LifestealProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Both entities go to execute, and m_7639_ may give null.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code apply the same logic without an event object.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The level is read from the attacker's m_21205_ stack.
		if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) > 0) {
			// Level 1 has a 30% chance and adds 0.5. The sum is a double because 0.5 is a double
			// literal, so it is cast to float.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 1 && Math.random() < 0.3) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.5));
			}
			// Level 2 adds the int 1 to a float, and the result stays a float, so no cast is
			// needed here or at level 4.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 2 && Math.random() < 0.4) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
			}
			// Worked example: at level 3, with m_21223_ at 10, a roll below 0.5 passes 11.5 to
			// m_21153_.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 3 && Math.random() < 0.5) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1.5));
			}
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 4 && Math.random() < 0.6) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2);
			}
			// Level 5 is the highest level handled. A higher level passes the > 0 test but matches
			// no branch.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.LIFESTEAL.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 5 && Math.random() < 0.7) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2.5));
			}
		}
	}
}
