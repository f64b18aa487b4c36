/*
 * Checks what the /se menu, its help pages, /se block.list and /se info print, and what /set does.
 * Alex, Bea and Carl join as ops and Dan as a plain player. The menu test reads the entry names
 * from the printed menu and types each one back, and the count test registers one block of every
 * listed kind before reading the totals.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The /se menus and help pages, the counts of /se info and /se block.list, and /set. */
class MenusTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "join Bea", "join Carl", "join Dan", "op Alex", "op Bea", "op Carl");
	}

	@Test
	void eachMenuEntryAnswersAndHelpHasFourPages() {
		String main = run.run("cmd Alex se");
		List<String> words = new ArrayList<>();
		// Collects the word after each /Se in printed order, so a renamed, dropped or reordered
		// entry fails the list comparison.
		for (Matcher m = Pattern.compile("/Se (\\w+)").matcher(main); m.find();) {
			words.add(m.group(1));
		}
		assertEquals(Arrays.asList("Explosions", "firework", "Block", "tutorial", "Player", "help", "Gun", "info", "Turret"), words);
		String[] answers = { "|/Se Explosions.m.nuke", "|/Se firework random", "|/Se Block.list", "|/Se tutorial notistop",
				"|/Se Player.thor", "|/Se help 3", "|/Se gun.ak47", "There are [0] SpecialEffect Blocks", "|/Se turret.arrow" };
		// answers[i] belongs to words.get(i); the word is passed as the failure message so the
		// failing entry is named.
		for (int i = 0; i < words.size(); i++) {
			assertTrue(run.run("cmd Bea se " + words.get(i)).contains("[to Bea] " + answers[i]), words.get(i));
		}
		assertTrue(run.run("cmd Alex se help 1").contains("|/Se Player.Balrog: Activates balrog mode"));
		assertTrue(run.run("cmd Alex se help 2").contains("|/Se Explosions.m.nuke: Activates nuke mode"));
		assertTrue(run.run("cmd Alex se help 3").contains("|/Se tutorial notistop:"));
		String four = run.run("cmd Alex se help 4");
		assertTrue(four.contains("|/Se player.thor: Activates thor player mode"));
		assertTrue(four.contains("|/Se gun.ak47: Activates the gun ak47"));
		assertEquals("[to console] Sorry this command can only be used ingame.", run.run("cmd console se help"));
	}

	/**
	 * Every one of the seven kinds must report exactly n, so a block counted under the wrong kind
	 * fails for two kinds at once, one at 0 and one at 2.
	 */
	private void assertBlocks(int n) {
		String list = run.run("cmd Alex se block.list");
		for (String kind : new String[] { "SmokeEffectBlocks", "BlindnessEffectBlocks", "TurretExplodingBlocks", "TurretArrowBlocks",
				"Mines", "RedstoneC4Blocks", "RedstoneNukeBlocks" }) {
			assertTrue(list.contains("There are [" + n + "] " + kind + " on your server"), kind);
		}
	}

	@Test
	void blockListAndInfoCountRegisteredBlocksAndListedPlayers() {
		assertBlocks(0);
		// The sponges, stones and iron blocks placed by Alex, Bea and Carl after their commands
		// give one block for each of the seven kinds.
		run.run("cmd Alex se explosions.explosions", "cmd Alex se explosions.m.c4", "cmd Alex se explosions.t.redstone",
				"place Alex SPONGE 3 64 3", "cmd Alex se explosions.m.nuke", "place Alex SPONGE 4 64 3",
				"cmd Alex se explosions.mine", "place Alex SPONGE 5 64 3",
				"cmd Bea se block.block", "cmd Bea se block.smoke", "place Bea STONE 6 64 6",
				"cmd Bea se block.blindness", "place Bea STONE 7 64 6",
				"cmd Carl se turret.turret", "cmd Carl se turret.exploding", "place Carl IRON_BLOCK 8 64 8",
				"cmd Carl se turret.arrow", "place Carl IRON_BLOCK 9 64 8", "cmd Carl se player.thor");
		assertBlocks(1);
		String info = run.run("cmd Bea se info");
		// The SpecialEffect total is the seven kinds added, 7 × 1, and all four joined players
		// count as online, Dan included.
		assertTrue(info.contains("There are [7] SpecialEffect Blocks,/se block.list for more."));
		assertTrue(info.contains("There are [4] Total Players, [4] Online."));
		// Alex: explosions, nuke, mine; Bea: block part, blindness; Carl: turret, arrow turret, thor.
		assertTrue(info.contains("There are [8] SpecialEffects lists With players in them."));
	}

	@Test
	void setBlowsUpOnlyAPermittedPlayerWithSuicidePower() {
		// The double space in set  E matters: below, set E and bare set get back only /set even
		// with permission, and only the double-space form explodes.
		String refused = run.run("cmd Dan set  E");
		assertTrue(refused.contains("[to Dan] [Explosions] You don't have permission to use explosions!"));
		assertFalse(refused.contains("explosion at") || refused.contains("health"));
		// Dan is moved first so the explosion position, 5.50 64 5.50, can be matched exactly.
		run.run("perm Dan explosions.suicide", "move Dan 5.5 64 5.5");
		assertEquals("[to Dan] /set", run.run("cmd Dan set E"));
		assertEquals("[to Dan] /set", run.run("cmd Dan set"));
		assertEquals("[to console] Sorry this command can only be used ingame.", run.run("cmd console set  E"));
		String out = run.run("cmd Dan set  E");
		assertTrue(out.contains("<Dan> Allah achbah!"));
		assertTrue(out.contains("Dan health 0 (dies)"));
		assertTrue(out.contains("explosion at 5.50 64 5.50 power 3"));
		assertTrue(out.contains("[to Dan] [Explosions] You just killed your self for the cause of others"));
	}
}
