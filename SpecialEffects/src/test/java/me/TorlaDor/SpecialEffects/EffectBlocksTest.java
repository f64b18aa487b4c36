/*
 * Registered effect blocks are tested here: that they give their effects, refuse bad requests,
 * depend on config switches, unregister on breaking and survive a restart. Each step is a scripted
 * command, and the checks read the text output and the plugin's stores.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Smoke, blindness and tesla blocks as players make them. A move event sees where the player
 * stood before it (as in Bukkit), so stepping onto a block is a move followed by a look.
 */
class EffectBlocksTest {
	/**
	 * The block at 3 64 3 is reported to its creator in exactly this form, so tests match the chat
	 * text against it.
	 */
	static final String KEY = "Location{world=CraftWorld{name=world},x=3.0,y=64.0,z=3.0,pitch=0.0,yaw=0.0}";
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		// Before every test Alex turns the block part on. Bob is an operator but has not turned it
		// on.
		run.run("join Alex", "op Alex", "join Bob", "op Bob", "cmd Alex se block.block");
	}

	@Test
	void smokeBlockSmokesUnderWhoStepsOnItUntilBroken() {
		// In smoke mode every stone Alex places becomes a smoke block, which here gives two
		// blocks: 3 64 3 and 6 64 6.
		String made = run.run("cmd Alex se block.smoke", "place Alex STONE 3 64 3", "place Alex STONE 6 64 6");
		assertTrue(made.contains("[to Alex] [SpecialEffects] You Created a SmokeEffectBlock at " + KEY));
		// Bob moves to one above the block and then looks, so the look's event sees him standing
		// on it, and smoke appears at his feet.
		assertTrue(run.run("move Bob 3.5 65 3.5", "look Bob 90 0").contains("effect SMOKE at 3.50 65 3.50"));
		assertTrue(run.run("move Alex 6.5 65 6.5", "look Alex 90 0").contains("effect SMOKE at 6.50 65 6.50"));
		// Any player who breaks the block unregisters it, not only its creator. Once the stone is
		// put back, it does nothing.
		assertTrue(run.run("break Bob 3 64 3").contains("[to Bob] [SpecialEffets] SmokeEffectBlock unrergistered."));
		assertFalse(run.run("set 3 64 3 STONE", "look Bob 0 0").contains("SMOKE"));
		// Only the block at 6 64 6 is left in the store.
		assertEquals(1, run.plugin().SmokeBlocks.getValues().size());
	}

	@Test
	void blindnessBlockBlindsWhoStepsOnItUntilBroken() {
		assertTrue(run.run("cmd Alex se block.blindness", "place Alex DIRT 3 64 3").contains("BlindenessEffectBlock at " + KEY));
		// Standing on the dirt block gives BLINDNESS at 50.
		assertTrue(run.run("move Bob 3.5 65 3.5", "look Bob 90 0").contains("Bob gets BLINDNESS 50"));
		assertTrue(run.run("break Alex 3 64 3").contains("[to Alex] [SpecialEffets] BlindenessEffectBlock unrergistered."));
		assertFalse(run.run("set 3 64 3 DIRT", "look Bob 0 0").contains("BLINDNESS"));
	}

	@Test
	void teslaStrikesThePlayersWithinTenBlocksEveryTenTicks() {
		// The tesla is at 3 64 3. Bob at 8 65 3 is about 5.1 blocks away and Alex at 0.5 64 0.5 is
		// about 3.5 away, so both are struck. Carl at 20 65 20 is about 24 blocks away and is not.
		run.run("join Carl", "cmd Alex se block.tesla", "place Alex STONE 3 64 3", "move Bob 8 65 3", "move Carl 20 65 20");
		String first = run.run("tick");
		assertTrue(first.contains("lightning at 8 65 3"));
		assertTrue(first.contains("lightning at 0.50 64 0.50"));
		assertFalse(first.contains("lightning at 20 65 20"));
		// The next nine ticks bring no strike; the tenth tick after the first strikes again.
		assertFalse(run.run("tick 9").contains("lightning"));
		// Alex has moved out of range by then, but Bob is still struck.
		assertTrue(run.run("move Alex 30 65 30", "tick").contains("lightning at 8 65 3"));
	}

	@Test
	void refusalsAndSwitches() {
		run.run("join Carl");
		// Carl has no permission for the block part at all. Bob is an operator without the part
		// enabled, and the smoke and tesla requests give him different refusal texts.
		assertTrue(run.run("cmd Carl se block.block").contains("You don't have permission to use block part!"));
		assertTrue(run.run("cmd Bob se block.smoke").contains("Block part must be enabled!"));
		assertTrue(run.run("cmd Bob se block.tesla").contains("You have to enable effect blocks by /se block.bkock"));

		// Sand is refused as a block material, so stepping on it afterwards gives no smoke.
		String sand = run.run("cmd Alex se block.smoke", "place Alex SAND 3 64 3");
		assertTrue(sand.contains("[to Alex] [SpecialEffects] Can't create a EffectBlock Using this material"));
		assertFalse(run.run("move Bob 3.5 65 3.5", "look Bob 0 0").contains("SMOKE"));

		// Smoke and blindness blocks only work while the _Mines switch is on.
		run.run("place Alex STONE 5 64 5", "move Bob 5.5 65 5.5");
		// The switch is read from the live config, so changing it works without a restart.
		run.plugin().getConfig().set("_Mines", false);
		assertFalse(run.run("look Bob 0 0").contains("SMOKE"));
		run.plugin().getConfig().set("_Mines", true);
		assertTrue(run.run("look Bob 0 0").contains("effect SMOKE at 5.50 65 5.50"));

		// A registered block that turned to air is dropped.
		assertTrue(run.run("set 5 64 5 AIR", "look Bob 0 0").contains("now gliched out to air"));
		// The glitched block was the only one registered, so the store is now empty.
		assertTrue(run.plugin().SmokeBlocks.getValues().isEmpty());
	}

	@Test
	void switchesWrittenAsTheTextTrueAreOn() throws Exception {
		// Every ": true" in the config becomes the quoted text 'true' before the restart.
		run.editConfig(": true", ": 'true'");
		run.restart();
		// Alex does not turn the block part on again here, because his setting from the setup
		// survives the restart.
		run.run("join Alex", "op Alex", "join Bob", "cmd Alex se block.smoke", "place Alex STONE 3 64 3", "cmd Alex se block.blindness",
				"place Alex DIRT 6 64 6");
		assertTrue(run.run("move Bob 3.5 65 3.5", "look Bob 90 0").contains("effect SMOKE at 3.50 65 3.50"));
		assertTrue(run.run("move Bob 6.5 65 6.5", "look Bob 90 0").contains("Bob gets BLINDNESS 50"));
	}

	@Test
	void blocksAndPlacingModesOutlastARestart() throws Exception {
		// Alex is left in smoke mode, and Bob turns the block part on and chooses tesla, before
		// the restart.
		run.run("cmd Alex se block.smoke", "place Alex STONE 3 64 3", "cmd Bob se block.block", "cmd Bob se block.tesla");
		run.restart();
		// A new stand-in world: the block is set again as a kept world would hold it.
		run.run("set 3 64 3 STONE", "join Alex", "op Alex", "join Bob", "op Bob");
		assertTrue(run.run("move Alex 3.5 65 3.5", "look Alex 0 0").contains("effect SMOKE at 3.50 65 3.50"));
		// After the restart Alex's smoke mode still registers a new block at 6 64 6.
		assertTrue(run.run("place Alex STONE 6 64 6").contains("SmokeEffectBlock at Location{world=CraftWorld{name=world},x=6.0"));
		// Bob's tesla mode also survives: his placement gets the Defused Tesla reply.
		assertTrue(run.run("place Bob STONE 9 64 9").contains("Defused Tesla"));
		assertTrue(run.run("break Bob 3 64 3").contains("SmokeEffectBlock unrergistered."));
	}
}
