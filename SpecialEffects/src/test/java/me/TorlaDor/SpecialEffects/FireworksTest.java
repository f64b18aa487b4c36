/*
 * Checks that a SPONGE placed while /se firework is active keeps the colours, power and type given
 * then, and launches a firework with them when a current reaches it. Each test gets a fresh folder
 * with Alex as op and Bob as a plain player, so blocks and stored owner files never carry over
 * between tests. Launch lines print colours as hex: gray, red, white and navy appear as #808080,
 * #FF0000, #FFFFFF and #000080.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Firework blocks (SPONGE, FireWorksID 19): placed after /se firework, launched by power beside them. */
class FireworksTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "op Alex", "join Bob");
	}

	@Test
	void eachBlockLaunchesTheSettingsItWasPlacedWith() {
		// Starting placement only arms Alex; nothing is registered until the next SPONGE he
		// places, which answers with the settings it took.
		assertTrue(run.run("cmd Alex se firework gray red 2 Star").contains("Started FireWorkBlock With gray and redand power 2"));
		assertTrue(run.run("place Alex SPONGE 5 64 5").contains("You Created a fireworkblock with gray and red and power: 2 and type: 5"));
		run.run("cmd Alex se firework white navy 3 Creeper", "place Alex SPONGE 9 64 9", "place Alex STONE 9 64 12");

		// 4 64 5 is the block west of the first sponge; strength 15 there launches it with its own
		// settings, not the later white and navy ones.
		String first = run.run("power 4 64 5 15");
		assertTrue(first.contains("spawned FIREWORK"));
		assertTrue(first.contains("power 2 effects [STAR colour #808080 fade #FF0000"));
		// A strength of 0 at the same neighbour launches nothing, so only a live current fires the
		// block.
		assertFalse(run.run("power 4 64 5 0").contains("FIREWORK"));
		// power south of the second block launches it (north) with its own settings; stone is no firework block
		assertTrue(run.run("power 9 64 10 15").contains("power 3 effects [CREEPER colour #FFFFFF fade #000080"));
		assertFalse(run.run("power 9 64 13 15").contains("FIREWORK"));

		assertTrue(run.run("cmd Alex se firework stop").contains("You have stopped placing fireworkblocks"));
		run.run("place Alex SPONGE 20 64 20");
		assertFalse(run.run("power 20 64 21 15").contains("FIREWORK"));
		assertTrue(run.run("cmd Alex se firework stop").contains("You have nothing to stop"));
	}

	@Test
	void unknownColourPowerOrTypeStartsNothing() {
		// Each rejected command must leave no placement active, which the last two lines prove:
		// the next SPONGE is not registered and powering it launches nothing.
		assertTrue(run.run("cmd Alex se firework pink red 2 Star").contains("invalid color"));
		assertTrue(run.run("cmd Alex se firework red pink 2 Star").contains("invalid color"));
		assertTrue(run.run("cmd Alex se firework red red 11 Star").contains("Invalid integer"));
		assertTrue(run.run("cmd Alex se firework red").contains("/Se firework [Colour1] [Colour2] [Power] [Type]"));
		assertFalse(run.run("cmd Alex se firework red red 2 Rocket").contains("Started"));
		assertFalse(run.run("place Alex SPONGE 5 64 5").contains("fireworkblock"));
		assertFalse(run.run("power 4 64 5 15").contains("FIREWORK"));
	}

	@Test
	void onlyItsOwnerOrAnOverriderBreaksAFireworkBlock() {
		run.run("cmd Alex se firework red blue 1 Ball", "place Alex SPONGE 5 64 5", "place Alex SPONGE 9 64 9");
		// Bob's break is cancelled with a message to him, and the block still launches afterwards,
		// so its registration is untouched.
		String refused = run.run("break Bob 5 64 5");
		assertTrue(refused.contains("[to Bob] [Specialeffects] you cannot break Alex's fireworkBlock"));
		assertTrue(refused.contains("breaking at 5 64 5 was cancelled"));
		assertTrue(run.run("power 4 64 5 15").contains("FIREWORK"));

		String own = run.run("break Alex 5 64 5");
		assertTrue(own.contains("[to Alex] [SpecialEffects] FireWork Block unregistred!"));
		assertTrue(own.contains("Alex broke the block at 5 64 5"));
		// Putting a SPONGE back where Alex broke his block does not bring it back: the break
		// removed the registration, not just the block.
		run.run("set 5 64 5 SPONGE");
		assertFalse(run.run("power 6 64 5 15").contains("FIREWORK"));

		// with its owner file gone the break is still refused
		new File(dir, "plugins/SpecialEffects/FireWorks/Id's/world;9;64;9.yml").delete();
		// Even with the yml file for 9 64 9 deleted, Bob's break is refused; only the
		// Se.FireWork.Override permission lets him through.
		assertTrue(run.run("break Bob 9 64 9").contains("breaking at 9 64 9 was cancelled"));
		assertTrue(run.run("perm Bob Se.FireWork.Override", "break Bob 9 64 9").contains("Bob broke the block at 9 64 9"));
	}

	@Test
	void blocksWhoseCoordinatesRunTogetherKeepTheirOwnSettingsAndOwner() {
		// 1 64 15 and 16 4 15 both read 16415 if their coordinates are joined without separators;
		// the checks prove Bob's later block neither replaced Alex's settings nor took over its
		// owner.
		run.run("cmd Alex se firework gray red 2 Star", "place Alex SPONGE 1 64 15", "cmd Bob se firework white navy 3 Creeper",
				"place Bob SPONGE 16 4 15");
		assertTrue(run.run("power 0 64 15 15").contains("power 2 effects [STAR colour #808080 fade #FF0000"));
		assertTrue(run.run("break Bob 1 64 15").contains("you cannot break Alex's fireworkBlock"));
	}

	@Test
	void randomBlocksLaunchRandomSettingsUntilStopped() {
		assertTrue(run.run("cmd Bob se firework random").contains("You do not have permission yo use this command"));
		assertTrue(run.run("cmd Alex se firework random").contains("Started rand firework placement."));
		assertTrue(run.run("place Alex SPONGE 5 64 5").contains("You Created a fireworkblock with random parameters"));
		run.run("place Alex STONE 5 64 9");
		for (int i = 0; i < 5; i++) {
			// The five launches from below the block are matched by pattern, since random values
			// cannot be matched as text: each must print some effect type and a power from 1 to 3.
			Matcher m = Pattern.compile("power (\\d) effects \\[\\w+ colour #").matcher(run.run("power 5 63 5 15"));
			assertTrue(m.find());
			assertTrue(Integer.parseInt(m.group(1)) >= 1 && Integer.parseInt(m.group(1)) <= 3);
		}
		assertFalse(run.run("power 5 63 9 15").contains("FIREWORK"));

		assertTrue(run.run("break Bob 5 64 5").contains("You can't destroy this firework block"));
		assertTrue(run.run("cmd Alex se firework stop").contains("You have stopped placing fireworkblocks"));
		assertFalse(run.run("place Alex SPONGE 7 64 7").contains("fireworkblock"));
		assertTrue(run.run("break Alex 5 64 5").contains("FireWork Block unregistred!"));
		assertFalse(run.run("set 5 64 5 SPONGE", "power 5 63 5 15").contains("FIREWORK"));
	}
}
