/*
 * Forge event handler: whenever a living entity is attacked, the hit entity and the damage
 * source's m_7639_ entity are passed to the private execute. There, if that source is a
 * LivingEntity whose m_21205_ stack has a VENOMOUS level from 1 to 5, the target gets an f_19614_
 * effect lasting 20 + 10 × level ticks. The public two-argument execute runs the same logic
 * without an event.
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
public class VenemousProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The source entity from m_7639_ may still be null; the private execute checks for that.
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event, event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Lets other code apply the same effect with no event, passing null for the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Returns without doing anything unless both the target and the source entity are present.
		if (entity == null || sourceentity == null) {
			return;
		}
		// Poison duration grows with the attacker's main-hand Venomous level
		if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) > 0) {
			// Re-reads the level in each branch, so only the branch equal to it runs; a level
			// above 5 passes the outer check but matches no branch, so nothing is applied.
			if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 1) {
				// Arguments are duration in ticks, amplifier 1, and false for both ambient and
				// visible; for example, level 3 gives 20 + 10 × 3 = 50 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 30, 1, false, false));
			}
			if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 1, false, false));
			}
			if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 50, 1, false, false));
			}
			if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1, false, false));
			}
			if (EnchantmentHelper.m_44843_(CalubsEnchantmentsModEnchantments.VENOMOUS.get(),
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 70, 1, false, false));
			}
		}
	}
}
