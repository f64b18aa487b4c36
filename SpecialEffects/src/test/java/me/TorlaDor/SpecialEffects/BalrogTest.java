/*
 * Each test feeds the plugin scripted player actions as text commands and checks the output it
 * returns, along with the plugin's saved file and stores.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Balrog mode (Se_Player_Boots) and the armour effects (Se_Player_Balrog). */
class BalrogTest {
	/**
	 * JUnit gives each test its own empty directory, so no plugin files carry over from one test
	 * to the next.
	 */
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void players() throws Exception {
		run = new PluginRun(dir);
		// Both players are operators, and Bob starts at 4.5 64 4.5, which gives his later moves a
		// known earlier spot.
		run.run("join Alex", "op Alex", "join Bob", "op Bob", "move Bob 4.5 64 4.5");
	}

	@Test
	void aMovingBalrogGetsStrengthAndSetsFireAtItsFeet() throws Exception {
		assertTrue(run.run("cmd Alex se player.balrog").contains("player.balrog mode enabled!"));
		// Fire lands where the player stood before each move: Alex's first move sets block 0 64 0
		// alight, and the second, made from 2.5, sets 2 64 0 alight.
		String moved = run.run("move Alex 2.5 64 0.5", "move Alex 3.5 64 0.5", "move Bob 5.5 64 4.5");
		assertTrue(moved.contains("Alex gets INCREASE_DAMAGE 50"));
		assertTrue(moved.contains("Alex fire ticks 400"));
		assertTrue(moved.contains("block 0 64 0 is now FIRE") && moved.contains("block 2 64 0 is now FIRE"));
		assertFalse(moved.contains("Bob gets INCREASE_DAMAGE") || moved.contains("block 4 64 4 is now FIRE"));
		// The saved file must hold exactly the line Alex,X: 2; 2 is also the X of the last block
		// set on fire above.
		assertTrue(Files.readAllLines(new File(dir, "plugins/SpecialEffects/something.yml").toPath()).contains("Alex,X: 2"));

		// Carl is not an operator, so he is refused, and his moves set no fire.
		assertTrue(run.run("join Carl", "cmd Carl se player.balrog").contains("You don't have permission to use player.balrog mode!"));
		assertFalse(run.run("move Carl 1.5 64 3.5").contains("FIRE"));
		// The same command toggles the mode off, and after that Alex's moves set nothing alight.
		assertTrue(run.run("cmd Alex se player.balrog").contains("Disabled player.balrog mode!"));
		assertFalse(run.run("move Alex 4.5 64 0.5").contains("FIRE"));
	}

	@Test
	void aBalrogInWaterEndsTheMode() {
		// The first move into the water does not kill Alex, because the event still sees his
		// earlier dry spot.
		String dry = run.run("cmd Alex se player.balrog", "set 5 64 5 WATER", "move Alex 5.5 64 5.5");
		assertFalse(dry.contains("dies"));
		// Only the move made from 5.5 64 5.5, which is inside the water, kills him and takes him
		// out of the Balrog store.
		assertTrue(run.run("move Alex 6.5 64 5.5").contains("Alex health 0 (dies)"));
		assertFalse(run.plugin().Balrog.contains("Alex"));
		assertFalse(run.run("move Alex 7.5 64 5.5").contains("FIRE"));
	}

	@Test
	void armourGivesEffectsWhileWorn() {
		// Leather boots alone give SPEED 2, and wearing AIR in their place removes it.
		assertTrue(run.run("wear Alex LEATHER_BOOTS", "move Alex 1.5 64 0.5").contains("Alex gets SPEED 2"));
		assertTrue(run.run("wear Alex AIR", "move Alex 2.5 64 0.5").contains("Alex loses SPEED"));
		// A full iron set gives fire and damage resistance at level 2, but no speed.
		String iron = run.run("wear Bob IRON_BOOTS", "wear Bob IRON_CHESTPLATE", "wear Bob IRON_LEGGINGS",
				"wear Bob IRON_HELMET", "move Bob 5.5 64 4.5");
		assertTrue(iron.contains("Bob gets FIRE_RESISTANCE 2") && iron.contains("Bob gets DAMAGE_RESISTANCE 2"));
		assertFalse(iron.contains("Bob gets SPEED"));
		String leather = run.run("wear Alex LEATHER_BOOTS", "wear Alex LEATHER_CHESTPLATE", "wear Alex LEATHER_LEGGINGS",
				"wear Alex LEATHER_HELMET", "move Alex 3.5 64 0.5");
		assertTrue(leather.contains("Alex gets REGENERATION 0"));
		// a piece of another material ends the set's bonus
		String mixed = run.run("wear Alex GOLD_BOOTS", "wear Bob GOLD_BOOTS", "move Alex 4.5 64 0.5", "move Bob 6.5 64 4.5");
		// Both players drop their set bonus once their boots are swapped for gold.
		assertTrue(mixed.contains("Alex loses REGENERATION") && mixed.contains("Bob loses DAMAGE_RESISTANCE"));
	}
}
