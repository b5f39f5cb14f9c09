// Stand-in for the game playing a fight: a server-side level, a player at (0, 64, 0) with 10 health
// and a target at (2, 64, 0) with 16 health. Run as Play <enchantment id> <level> [hits].
package stubs;

import java.util.stream.Collectors;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Play {
	public final Level level;
	public final Player player;
	public final LivingEntity target;

	public Play(boolean clientSide) {
		level = new Level(clientSide);
		player = new Player(level, 0, 64, 0);
		player.m_21153_(10);
		target = new LivingEntity(level, 2, 64, 0);
		target.m_21153_(16);
	}

	public static void hold(LivingEntity entity, EquipmentSlot slot, Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack();
		stack.enchantments.put(enchantment, level);
		entity.equipment.put(slot, stack);
	}

	public void hit(Entity attacker) {
		// Only posts the attack event: the target's health never drops, unlike the game, where the
		// hit then deals damage.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(attacker), 1));
	}

	/**
	 * Runs no game tick itself, so nothing moves by its motion and no effect counts down.
	 */
	public void tick(TickEvent.Phase phase) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.out.println("usage: Play <enchantment id> <level> [hits]");
			return;
		}
		ModLoader.load();
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.entries.get(args[0]);
		if (enchantment == null) {
			System.out.println(args[0] + " is not registered; registered: " + ForgeRegistries.ENCHANTMENTS.entries.keySet());
			System.exit(1);
		}
		Play play = new Play(false);
		hold(play.player, EquipmentSlot.MAINHAND, enchantment, Integer.parseInt(args[1]));
		hold(play.player, EquipmentSlot.FEET, enchantment, Integer.parseInt(args[1]));
		for (int hit = 0; hit < (args.length > 2 ? Integer.parseInt(args[2]) : 1); hit++) {
			play.hit(play.player);
			play.tick(TickEvent.Phase.START);
			play.tick(TickEvent.Phase.END);
		}
		System.out.println("target effects: " + play.target.effects.values());
		System.out.println("target motion: " + play.target.motion);
		var orbs = play.level.entities.stream().filter(entity -> entity instanceof ExperienceOrb).map(entity -> (ExperienceOrb) entity).toList();
		System.out.println("orbs: " + orbs.size() + ", experience " + orbs.stream().mapToInt(orb -> orb.value).sum() + ", at "
				+ orbs.stream().map(orb -> "(" + orb.m_20185_() + ", " + orb.m_20186_() + ", " + orb.m_20189_() + ")").collect(Collectors.toSet()));
		System.out.println("player health: " + play.player.m_21223_() + ", effects: " + play.player.effects.values());
	}
}
