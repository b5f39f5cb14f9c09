/*
 * Applies MobEffects.f_19597_ to the attacked entity whenever the attacker's m_21205_ stack has
 * Frozen, with no random chance. The event handler passes the attacked entity and the source's
 * m_7639_ entity to the private execute, which returns early if either is null. The public
 * overload runs the same logic with no event. The effect lasts 60 ticks, and its amplifier equals
 * the level, so level 2 gives amplifier 2.
 */
package net.mcreator.calubsenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrozenProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7639_ may yield null, which the early return below handles.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker reads from ItemStack.f_41583_. Levels above 3 match no branch and
		// apply nothing.
		if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.FROZEN.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) > 0) {
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.FROZEN.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 1) {
				// Only a LivingEntity target gets the effect, and any other entity is skipped. The
				// two false arguments set MobEffectInstance's ambient and visible flags to false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
			}
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.FROZEN.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
			}
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.FROZEN.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
			}
		}
	}
}
