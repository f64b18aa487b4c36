/*
 * Checks the per-player modes toggled by /se player.* and /se jump, driven by the same typed lines
 * a player would cause. Alex starts at 0.50 64 0.50 and Bob is moved to 5 64 5. Smoke and flames
 * appear at the place a player leaves, so the position before a move is the one matched.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Player smoke, invisibility, flying with sound, Thor and /se jump, each from a typed command. */
class PlayerEffectsTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "join Bob", "move Bob 5 64 5");
	}

	/**
	 * Counts output lines equal to line as a whole, so a line with extra text or another position
	 * does not count.
	 */
	static int count(String out, String line) {
		return (int) Arrays.stream(out.split("\n")).filter(line::equals).count();
	}

	@Test
	void smokeAtTheFeetOnEveryMove() {
		assertTrue(run.run("perm Alex Se.player.smoke", "cmd Alex se player.smoke").contains("player.smoke mode enabled!"));
		// One move must give exactly nine identical smoke lines at the old position.
		assertEquals(9, count(run.run("move Alex 1.5 64 0.5"), "effect SMOKE at 0.50 64 0.50"));
		assertTrue(run.run("cmd Bob se player.smoke").contains("You don't have permission to use player.smoke mode!"));
		assertFalse(run.run("move Bob 6 64 6").contains("SMOKE"));
		assertTrue(run.run("cmd Alex se player.smoke").contains("Disabled player.smoke mode!"));
		assertFalse(run.run("move Alex 2 64 2").contains("SMOKE"));
	}

	@Test
	void invisibleOnMoveAndShownAgainWhenOff() {
		run.run("perm Alex Se.player.invisible", "cmd Alex se player.invisible");
		assertTrue(run.run("move Alex 1 64 1").contains("Alex gets INVISIBILITY 50"));
		String off = run.run("cmd Alex se player.invisible");
		assertTrue(off.contains("Alex is shown to Alex") && off.contains("Alex loses INVISIBILITY"));
		assertFalse(run.run("move Alex 2 64 2").contains("INVISIBILITY"));
	}

	@Test
	void flySoundRepeatsForEachPlayerUntilTheirOwnModeEnds() {
		// Alex and Bob each get their own repeating sound; the first five ticks give one BURP per
		// player, at the spot where each stands.
		run.run("perm Alex Se.player.Fly", "perm Bob Se.player.Fly", "cmd Alex se player.Fly.Sound", "cmd Bob se player.fly.sound");
		String both = run.run("tick 5");
		assertTrue(both.contains("sound BURP at 0.50 64 0.50") && both.contains("sound BURP at 5 64 5"));

		Bukkit.getPlayer("Alex").setFlying(true);
		String flying = run.run("move Alex 1 66 1", "move Bob 6 64 6");
		// Only the flying Alex leaves flames, two in all, at either height 64 or 65; Bob, not
		// flying, leaves none at 5 64 5.
		assertEquals(2, count(flying, "effect MOBSPAWNER_FLAMES at 0.50 64 0.50") + count(flying, "effect MOBSPAWNER_FLAMES at 0.50 65 0.50"));
		assertFalse(flying.contains("at 5 64 5"));
		assertTrue(run.run("tick 5").contains("sound LAVA_POP at 0.50 64 0.50"));

		// Alex's own task ends with Alex's mode; Bob's keeps going until Bob's ends.
		assertTrue(run.run("cmd Alex se player.Fly.Sound").contains("Disabled player.Fly.Sound mode!"));
		// Ten ticks give Bob exactly two BURPs, one per five ticks as in the first check, and Alex
		// none.
		String after = run.run("tick 10");
		assertFalse(after.contains("at 1 66 1"));
		assertEquals(2, count(after, "sound BURP at 6 64 6"));
		run.run("cmd Bob se player.Fly.Sound");
		assertFalse(run.run("tick 10").contains("BURP"));
	}

	@Test
	void flySoundWithItsSwitchWrittenAsTheTextTrue() throws Exception {
		// Every boolean written as : true in config.yml becomes the quoted text 'true'; restart
		// re-reads the file, so Alex has to join and get his permission again.
		run.editConfig(": true", ": 'true'");
		run.restart();
		run.run("join Alex", "perm Alex Se.player.Fly", "cmd Alex se player.Fly.Sound");
		Bukkit.getPlayer("Alex").setFlying(true);
		assertTrue(run.run("move Alex 1 66 1").contains("effect MOBSPAWNER_FLAMES at 0.50 64 0.50"));
	}

	@Test
	void thorStrikesOnMovingAndWhereTheStoneAxeClicks() {
		// The Thor permission alone is enough for both listeners.
		assertTrue(run.run("perm Alex Se.player.Thor", "cmd Alex se player.Thor").contains("lightning effect at 0.50 64 0.50"));
		assertTrue(run.run("move Alex 1.5 64 0.5").contains("lightning effect at 0.50 65 0.50"));
		// Yaw 0 and pitch 45 aim Alex's left click at the block at 1 64 2, which is where the
		// strike lands.
		run.run("hold Alex STONE_AXE", "look Alex 0 45");
		assertTrue(run.run("click Alex left").contains("lightning at 1 64 2"));
		run.run("hold Alex STONE_AXE 2");
		assertFalse(run.run("click Alex left").contains("lightning"));
		// A right click on a given block strikes that block even though the left click with this
		// held stack struck nothing.
		assertTrue(run.run("click Alex right 3 63 3").contains("lightning at 3 63 3"));
		assertTrue(run.run("cmd Bob se player.Thor").contains("You don't have permission to use player.thor mode!"));
		assertFalse(run.run("hold Bob STONE_AXE", "move Bob 6 64 6", "click Bob left").contains("lightning"));
	}

	@Test
	void jumpTogglesSpeedAndJump() {
		// Jump needs no permission here: Alex is neither op nor granted one, yet the first call
		// adds JUMP 2 and SPEED 5 and the second takes both away.
		String on = run.run("cmd Alex se jump");
		assertTrue(on.contains("Alex gets JUMP 2") && on.contains("Alex gets SPEED 5"));
		String off = run.run("cmd Alex se jump");
		assertTrue(off.contains("Alex loses SPEED") && off.contains("Alex loses JUMP"));
	}

	@Test
	void smokeAndThorModesExcludeEachOther() {
		// Enabling smoke after Thor turns Thor off, and enabling Thor again turns smoke off, so
		// only one of the two acts on a move.
		run.run("op Alex", "cmd Alex se player.Thor", "cmd Alex se player.smoke");
		String smoke = run.run("move Alex 1 64 1");
		assertTrue(smoke.contains("SMOKE") && !smoke.contains("lightning"));
		run.run("cmd Alex se player.Thor");
		String thor = run.run("move Alex 2 64 2");
		assertTrue(thor.contains("lightning effect") && !thor.contains("SMOKE"));
	}
}
