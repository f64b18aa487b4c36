/*
 * Walks one player through every tutorial step by running the console lines in STEPS and, after
 * each, checking the count that /se tutorial info shows out of 22. Between steps it tries moves
 * that should not advance the count, and checks that progress is kept per player, survives a
 * restart and is cleared by stop, and that notistop toggles the join reminder.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /se tutorial: each step passed by doing what its hint says, and the progress that info shows. */
class TutorialTest {
	/** Each step: the console lines that do what the hint before it says, then the Stats after it. */
	static final String[][] STEPS = {
			{ "cmd Alex se tutorial start", "0.25" },
			{ "cmd Alex se explosions.explosions", "0.5" },
			{ "cmd Alex se explosions.t.place", "1" },
			{ "cmd Alex se explosions.m.c4", "2" },
			{ "place Alex SPONGE 20 64 20", "3" },
			{ "cmd Alex se explosions.t.click", "4" },
			{ "place Alex SPONGE 0 65 3", "5" },
			{ "click Alex right 0 65 3", "6" },
			{ "cmd Alex se explosions.t.redstone", "7" },
			{ "place Alex SPONGE 30 64 30", "8" },
			{ "place Alex LEVER 30 64 36", "click Alex right 30 64 36", "9" },
			{ "cmd Alex se explosions.mine", "10" },
			{ "place Alex SPONGE 10 63 10", "place Alex STONE 10 64 10", "11" },
			// A move event gives the place moved from, so the second one is on the block.
			{ "move Alex 10.5 65 10.5", "move Alex 10.5 65 10.5", "12" },
			{ "cmd Alex se player.balrog", "13" },
			{ "cmd Alex se block.block", "14" },
			{ "cmd Alex se block.blindness", "15" },
			{ "place Alex STONE 12 64 12", "16" },
			{ "move Alex 12.5 65 12.5", "move Alex 12.5 65 12.5", "17" },
			{ "cmd Alex se turret.turret", "18" },
			{ "cmd Alex se turret.exploding", "19" },
			{ "place Alex IRON_BLOCK 14 64 14", "20" },
			{ "move Alex 14.5 65 14.5", "move Alex 14.5 65 14.5", "21" },
			{ "give Alex SULPHUR 2", "click Alex left", "22" } };

	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "join Bea", "op Alex", "op Bea");
	}

	String info(String player) {
		return run.run("cmd " + player + " se tutorial info");
	}

	/**
	 * Runs STEPS[from] up to but not including STEPS[to]: all but the last entry of a step as
	 * console lines, the last as the expected count. From index 2 on the count is the index minus
	 * one, so walk(0, 7) ends on STEPS[6] at 5.
	 */
	void walk(int from, int to) {
		for (int i = from; i < to; i++) {
			String[] step = STEPS[i];
			run.run(Arrays.copyOf(step, step.length - 1));
			// The brackets keep an expected 5 from matching [15/22].
			assertTrue(info("Alex").contains("|Stats: [" + step[step.length - 1] + "/22]"), "step " + i);
		}
	}

	@Test
	void everyHintLeadsToTheNextStepAWrongMoveDoesNotAndTheEndOutlastsARestart() throws Exception {
		run.run("cmd Bea se tutorial start");
		walk(0, 7);
		// Alex is at 5, waiting for the sponge click; facing away, a right click finds no sponge
		// and the count stays.
		assertTrue(run.run("look Alex 180 0", "click Alex right").contains("[Explosions] You have to click a sponge"));
		assertTrue(info("Alex").contains("|Stats: [5/22]"));
		run.run("look Alex 0 0");
		walk(7, 17);
		// A lever placed where the next stone goes is refused as an effect block, and the count
		// stays at 15.
		assertTrue(run.run("place Alex LEVER 12 64 12").contains("Can't create a EffectBlock"));
		assertTrue(info("Alex").contains("|Stats: [15/22]"));
		walk(17, 23);
		// The sulphur only comes with the last step, so this shot fails and the count stays at 21.
		assertTrue(run.run("click Alex left").contains("You need more sulphur/gunpowder too shoot"));
		assertTrue(info("Alex").contains("|Stats: [21/22]"));
		walk(23, STEPS.length);
		assertTrue(info("Alex").contains("|You have cleared the tutorial"));
		assertTrue(info("Bea").contains("|Stats: [0.25/22]"));
		run.restart();
		run.run("join Alex", "join Bea");
		assertTrue(info("Alex").contains("|Stats: [22/22]"));
		// Bea's 0.25 of 22 steps is about 1.14 percent, shown as 1.1.
		assertTrue(info("Bea").contains("|1.1 % Done!"));
	}

	@Test
	void startStopNotistopAndAMiddleStepOverARestart() throws Exception {
		assertTrue(info("Alex").contains("|Tutorial hasen't been started!"));
		walk(0, 1);
		// A second start while the tutorial runs is refused.
		assertTrue(run.run("cmd Alex se tutorial start").contains("Tutorial mode is already activated"));
		// Tut_h, the step after the click, has a file of its own.
		walk(1, 8);
		run.run("cmd Bea se tutorial start");
		assertTrue(run.run("cmd Bea se tutorial notistop").contains("Stopped notifying"));
		// After notistop Bea's join gets no reminder, while Alex's still does.
		assertFalse(run.run("join Bea").contains("Tutorial has not been done!"));
		assertTrue(run.run("join Alex").contains("Tutorial has not been done!"));
		run.restart();
		run.run("join Alex", "join Bea");
		assertTrue(info("Alex").contains("|Stats: [6/22]"));
		assertTrue(run.run("cmd Alex se tutorial stop").contains("TutorialMode stopped"));
		// Stop clears Alex's progress to 0 without touching Bea's 0.25.
		assertTrue(info("Alex").contains("|Stats: [0/22]"));
		assertTrue(info("Bea").contains("|Stats: [0.25/22]"));
		assertTrue(run.run("cmd Bea se tutorial notistop").contains("Started notifying!"));
	}
}
