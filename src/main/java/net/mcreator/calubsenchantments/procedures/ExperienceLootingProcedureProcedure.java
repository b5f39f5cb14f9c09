/*
 * Spawns experience orbs when the attacker's m_21205_ stack carries Experience Looting. The
 * handler passes the attacked entity's f_19853_ as the world and its m_20185_, m_20186_ and
 * m_20189_ values as x, y and z, along with the source's m_7639_ entity. Each level from 1 to 5
 * makes a fixed set of independent rolls, one more roll for each level, and each roll that
 * succeeds spawns its own orb of value 2. Levels above 5 spawn nothing.
 */
package net.mcreator.calubsenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExperienceLootingProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The world and coordinates come from the attacked entity, which is null-checked here;
			// later code checks only the attacker.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Same as the event path but with no event, for callers that supply the position and the
	 * attacker directly.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// A non-living attacker reads its level from ItemStack.f_41583_.
		if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) > 0) {
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 1 && Math.random() > 0.8) {
				// Orbs are added only when the world is a Level whose m_5776_ is false. On any
				// other world the roll is still made but nothing spawns.
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			}
			// The rolls are independent, so level 2 yields 0, 1 or 2 orbs. Both rolls succeed 0.2
			// × 0.4 = 8% of the time, for about 0.6 orbs per hit on average.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 2) {
				if (Math.random() > 0.8) {
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				}
				if (Math.random() > 0.6 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			}
			// Level 3 adds a 50% roll, giving 0.2 + 0.4 + 0.5 = 1.1 orbs expected and at most 3
			// orbs, or 6 orb value, per hit.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 3) {
				if (Math.random() > 0.8) {
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				}
				if (Math.random() > 0.6 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.5 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			}
			// Level 4 adds a 60% roll, giving 1.7 orbs expected and up to 4.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 4) {
				if (Math.random() > 0.8) {
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				}
				if (Math.random() > 0.6 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.5 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.4 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			}
			// Level 5 adds a 70% roll, giving 2.4 orbs expected and up to 5 orbs, worth 10 in
			// total.
			if (EnchantmentHelper.m_44843_((CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get()), (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 5) {
				if (Math.random() > 0.8) {
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				}
				if (Math.random() > 0.6 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.5 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.4 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				if (Math.random() > 0.3 && world instanceof Level _level && !_level.m_5776_())
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			}
		}
	}
}
