/*
 * JUnit tests that load the mod once through the stub loader and then drive fights through Play.
 * Each test gives the player or the target an enchanted item and posts attack or tick events. It
 * then checks the target's effects and motion, the player's health and the orbs added to the
 * level. JUnit makes a fresh instance for each test method, so the play field starts anew each
 * time, while the registry and event bus stay shared by all tests.
 */
package net.mcreator.calubsenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mcreator.calubsenchantments.init.CalubsEnchantmentsModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.ModLoader;
import stubs.Play;

class CalubsEnchantmentsTest {
	/**
	 * A server-side level, with the player at 0,64,0 holding 10 health and the target at 2,64,0
	 * holding 16.
	 */
	private final Play play = new Play(false);

	@BeforeAll
	static void load() throws Exception {
		// The loader returns at once on a second call, so the enchantments are registered only
		// once for all tests.
		ModLoader.load();
	}

	/**
	 * Puts an item with the enchantment at the given level in the player's main hand, then posts
	 * that many attack events with the player as attacker; it returns the same play so a test can
	 * read the outcome.
	 */
	private Play hits(RegistryObject<Enchantment> enchantment, int level, int hits) {
		Play.hold(play.player, EquipmentSlot.MAINHAND, enchantment.get(), level);
		for (int hit = 0; hit < hits; hit++)
			play.hit(play.player);
		return play;
	}

	/**
	 * Nothing happened: no effect on the target, zero motion, the player's health still at the 10
	 * Play sets, and no entity added.
	 */
	private void assertUnchanged() {
		assertEquals(Map.of(), play.target.effects);
		assertEquals(new Vec3(0, 0, 0), play.target.motion);
		assertEquals(10, play.player.m_21223_());
		assertEquals(0, play.level.entities.size());
	}

	@Test
	void modRegistersSixEnchantmentsWithTheirMaxLevels() {
		// Each name is looked up as "calubs_enchantments:" plus the name; the count of 6 also
		// proves no other enchantment got registered.
		Map<String, Integer> maxLevels = Map.of("deracinate", 3, "experience_looting", 5, "frozen", 3, "lifesteal", 5, "light_footed", 3, "venomous", 5);
		assertEquals(6, ForgeRegistries.ENCHANTMENTS.entries.size());
		maxLevels.forEach((name, max) -> assertEquals(max, ForgeRegistries.ENCHANTMENTS.entries.get("calubs_enchantments:" + name).m_6586_(), name));
	}

	@Test
	void deracinateLiftsTheTarget() {
		// The stub entity stores motion rather than adding to it, so 0,1,0 holds however many of
		// the 200 hits set it.
		assertEquals(new Vec3(0, 1, 0), hits(CalubsEnchantmentsModEnchantments.DERACINATE, 1, 200).target.motion);
	}

	@Test
	void experienceLootingDropsOrbsWorthTwoAtTheTarget() {
		// Each level gets its own Play, so orbs from level 3 never count toward level 5.
		for (int level : new int[]{3, 5}) {
			Play fight = new Play(false);
			Play.hold(fight.player, EquipmentSlot.MAINHAND, CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get(), level);
			for (int hit = 0; hit < 200; hit++) {
				int before = fight.level.entities.size();
				fight.hit(fight.player);
				// One hit may add at most as many entities as the level, so up to 5 at level 5.
				assertTrue(fight.level.entities.size() - before <= level);
			}
			assertTrue(fight.level.entities.size() > 0, "level " + level);
			for (var entity : fight.level.entities) {
				// Casting every entity also proves that only experience orbs were added.
				ExperienceOrb orb = (ExperienceOrb) entity;
				assertEquals(2, orb.value);
				// Orbs must sit at the target's place, 2,64,0, not at the attacker's 0,64,0.
				assertEquals(new Vec3(2, 64, 0), new Vec3(orb.m_20185_(), orb.m_20186_(), orb.m_20189_()));
			}
		}
	}

	@Test
	void frozenSlowsTheTarget() {
		// One level 2 hit must give slowness with duration 60 and amplifier 2, neither ambient nor
		// visible.
		assertEquals(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false), hits(CalubsEnchantmentsModEnchantments.FROZEN, 2, 1).target.effects.get(MobEffects.f_19597_));
	}

	@Test
	void lifestealHealsTheAttackerFromItsOwnHealth() {
		play.target.m_21153_(4);
		Play.hold(play.player, EquipmentSlot.MAINHAND, CalubsEnchantmentsModEnchantments.LIFESTEAL.get(), 3);
		// The loop stops at the first hit that changes the player's health, so 11.5 is exactly one
		// gain of 1.5 over the starting 10.
		for (int hit = 0; hit < 200 && play.player.m_21223_() == 10; hit++)
			play.hit(play.player);
		assertEquals(11.5f, play.player.m_21223_());
		Play other = new Play(false);
		// Here the item is held by the target, not the attacking player, so the player's health
		// must stay at 10.
		Play.hold(other.target, EquipmentSlot.MAINHAND, CalubsEnchantmentsModEnchantments.LIFESTEAL.get(), 3);
		for (int hit = 0; hit < 200; hit++)
			other.hit(other.player);
		assertEquals(10, other.player.m_21223_());
	}

	@Test
	void lightFootedSpeedsThePlayerOnTheEndPhase() {
		Play.hold(play.player, EquipmentSlot.FEET, CalubsEnchantmentsModEnchantments.LIGHT_FOOTED.get(), 2);
		// The START phase must leave the player with no effects; only END applies speed.
		play.tick(TickEvent.Phase.START);
		assertEquals(Map.of(), play.player.effects);
		play.tick(TickEvent.Phase.END);
		assertEquals(new MobEffectInstance(MobEffects.f_19596_, 3, 2, false, false), play.player.effects.get(MobEffects.f_19596_));
		// Ticking again at level 5 checks that the speed effect is replaced, now with amplifier 3;
		// the stub entity replaces any effect of the same kind.
		Play.hold(play.player, EquipmentSlot.FEET, CalubsEnchantmentsModEnchantments.LIGHT_FOOTED.get(), 5);
		play.tick(TickEvent.Phase.END);
		assertEquals(3, play.player.effects.get(MobEffects.f_19596_).amplifier());
	}

	@Test
	void venomousPoisonsTheTarget() {
		// One level 4 hit must give poison with duration 60 and amplifier 1.
		assertEquals(new MobEffectInstance(MobEffects.f_19614_, 60, 1, false, false), hits(CalubsEnchantmentsModEnchantments.VENOMOUS, 4, 1).target.effects.get(MobEffects.f_19614_));
	}

	@Test
	void attackWithoutAnAttackerChangesNothing() {
		Play.hold(play.player, EquipmentSlot.MAINHAND, CalubsEnchantmentsModEnchantments.FROZEN.get(), 2);
		// A null attacker makes a damage source with no entity; 200 such hits must leave
		// everything as assertUnchanged checks.
		for (int hit = 0; hit < 200; hit++)
			play.hit(null);
		assertUnchanged();
	}

	@Test
	void levelsAProcedureDoesNotHandleChangeNothing() {
		// Level 4 is above the 3 that m_6586_ gives for both enchantments; 200 deracinate hits and
		// one frozen hit must change nothing.
		hits(CalubsEnchantmentsModEnchantments.DERACINATE, 4, 200);
		hits(CalubsEnchantmentsModEnchantments.FROZEN, 4, 1);
		assertUnchanged();
	}

	@Test
	void clientSideLevelGetsNoOrbs() {
		// Play(true) makes the level report client side, so even 200 hits at level 5 must add no
		// orbs.
		Play client = new Play(true);
		Play.hold(client.player, EquipmentSlot.MAINHAND, CalubsEnchantmentsModEnchantments.EXPERIENCE_LOOTING.get(), 5);
		for (int hit = 0; hit < 200; hit++)
			client.hit(client.player);
		assertEquals(0, client.level.entities.size());
	}
}
