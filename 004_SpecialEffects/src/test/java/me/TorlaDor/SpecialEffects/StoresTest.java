package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The util stores and the SerializableLocation keys, through smoke blocks, modes and the tutorial. */
class StoresTest {
	static final String KEY = "Location{world=CraftWorld{name=world},x=3.0,y=64.0,z=3.0,pitch=0.0,yaw=0.0}";

	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void smokeBlockMode() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "op Alex", "cmd Alex se block.block", "cmd Alex se block.smoke");
	}

	@Test
	void aSmokeBlockRegisteredBeforeARestartSmokesAfterIt() throws Exception {
		assertTrue(run.run("place Alex STONE 3 64 3", "place Alex STONE 6 64 6")
				.contains("You Created a SmokeEffectBlock at " + KEY));
		run.restart();
		File file = new File(dir, "plugins/SpecialEffects/EffectBlock/Smoke/Blocks/Se,block,Smoke,blocks.txt");
		assertTrue(Files.readAllLines(file.toPath()).contains(KEY));
		// The listener builds its key from the block under Bob's feet; it finds the one the register wrote.
		String moves = run.run("join Bob", "set 3 64 3 STONE", "move Bob 3.5 65 3.5", "move Bob 4.5 65 4.5");
		assertTrue(moves.contains("effect SMOKE at 3.50 65 3.50"));
		assertTrue(run.run("cmd Bob se block.list").contains("There are [2] SmokeEffectBlocks"));
	}

	@Test
	void entriesActAsASetAndSaveRewritesTheFile() throws Exception {
		run.run("place Alex STONE 3 64 3", "place Alex STONE 3 64 3", "cmd Alex se tutorial start");
		assertTrue(run.run("cmd Alex se block.list").contains("There are [1] SmokeEffectBlocks"));
		run.restart();
		assertTrue(new File(dir, "plugins/SpecialEffects/Player/Se,player,BalrogS.txt").isFile());
		String back = run.run("join Alex", "op Alex", "cmd Alex se tutorial start", "cmd Alex se block.smoke");
		assertTrue(back.contains("Tutorial mode is already activated"));
		assertTrue(back.contains("You are already on SmokeBlock Mode!"));
		assertTrue(run.run("set 3 64 3 STONE", "break Alex 3 64 3").contains("SmokeEffectBlock unrergistered."));
		assertFalse(run.plugin().SmokeBlocks.contains(KEY));
		run.restart();
		assertTrue(run.run("join Alex", "cmd Alex se block.list").contains("There are [0] SmokeEffectBlocks"));
	}
}
