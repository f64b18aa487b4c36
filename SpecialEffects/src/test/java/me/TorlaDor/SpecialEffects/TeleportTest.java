package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Teleporter pads: made by /se block.teleport new and an iron block, linked, stepped on. */
class TeleportTest {
	@TempDir
	File dir;
	PluginRun run;

	/** Alex (op) makes pad home at 5 64 5 and pad away at 20 64 20, linked both ways; Bob joins. */
	@BeforeEach
	void twoLinkedPads() throws Exception {
		run = new PluginRun(dir);
		String made = run.run("join Alex", "op Alex", "join Bob", "cmd Alex se block.teleport new home", "place Alex IRON_BLOCK 5 64 5",
				"cmd Alex se block.teleport new away", "place Alex IRON_BLOCK 20 64 20", "cmd Alex se block.teleport link home away",
				"cmd Alex se block.teleport link away home");
		assertTrue(made.contains("[to Alex] [SpecialEffects] You Created a Teleporter for home"));
		assertTrue(made.contains("[to Alex] [SpecialEffects] Linked away With home"));
	}

	/** Bob is on the pad once a move event finds him there (Bukkit gives the old place as getLocation). */
	String stepOn(String who, double x, double z) {
		return run.run("move " + who + " " + x + " 65 " + z, "look " + who + " 10 0");
	}

	@Test
	void steppingOnALinkedPadSendsThePlayerToTheOtherAfterTheSequence() throws Exception {
		run.restart();
		run.run("join Bob", "set 5 64 5 IRON_BLOCK", "set 20 64 20 IRON_BLOCK");
		String start = stepOn("Bob", 5.5, 5.5);
		assertTrue(start.contains("[to Bob] [SpecialEffects] starting Tp home ---> away"));
		String seq = run.run("tick 89");
		assertTrue(seq.contains("[to Bob] [Specialeffects] Initializing..."));
		assertTrue(seq.contains("[to Bob] [Specialeffects] Launching..."));
		assertTrue(seq.contains("Bob velocity 0 3 0"));
		assertFalse(seq.contains("teleported"));
		String arrive = run.run("tick");
		assertTrue(arrive.contains("Bob teleported to 20 65 20"));
		// the launch probe comes back to the pad's top: lightning there, not in the ground
		assertTrue(arrive.contains("lightning effect at 5 65 5"));
		assertTrue(arrive.contains("lightning effect at 20 65 20"));

		// on arrival he stays listed, so the far pad waits until he has stepped off it
		assertFalse(run.run("look Bob 20 0").contains("starting Tp"));
		run.run("move Bob 22.5 65 22.5", "look Bob 0 0");
		assertTrue(stepOn("Bob", 20.5, 20.5).contains("starting Tp away ---> home"));
	}

	@Test
	void linkingRefusesItselfAndUnknownPads() {
		assertTrue(run.run("cmd Alex se block.teleport link home home").contains("You can't link the tp with itself!"));
		assertTrue(run.run("cmd Alex se block.teleport link home nowhere").contains("Could not find nowhere Teleporter!"));
		assertTrue(run.run("cmd Alex se block.teleport link nowhere home").contains("Could not find nowhere Teleporter!"));
		assertTrue(run.run("cmd Alex se block.teleport new home").contains("Teleporter home Does already exist!"));
		for (String missing : new String[] { "new", "remove", "link home" }) {
			assertTrue(run.run("cmd Alex se block.teleport " + missing).contains("Coulden't find the command you requested."), missing);
		}
		// refused links leave the link as it was; a new link replaces it
		assertTrue((run.run("join Cid") + stepOn("Cid", 5.5, 5.5) + run.run("tick 90")).contains("Cid teleported to 20 65 20"));
		run.run("cmd Alex se block.teleport new far", "place Alex IRON_BLOCK 30 64 30", "cmd Alex se block.teleport link home far");
		assertTrue((stepOn("Bob", 5.5, 5.5) + run.run("tick 90")).contains("Bob teleported to 30 65 30"));
	}

	@Test
	void aSequenceIsNotStartedTwiceAndSteppingOffEndsIt() {
		String once = stepOn("Bob", 5.5, 5.5) + run.run("look Bob 30 0", "move Bob 5.2 65 5.7");
		assertTrue(once.contains("starting Tp home ---> away"));
		assertTrue(once.indexOf("starting Tp") == once.lastIndexOf("starting Tp"));

		// off the pad before tick 50: no launch, no teleport; back on while cooling down: nothing
		String off = run.run("tick 20", "move Bob 8.5 65 8.5", "look Bob 0 0") + stepOn("Bob", 5.5, 5.5) + run.run("tick 80");
		assertFalse(off.contains("starting Tp"));
		assertFalse(off.contains("Launching..."));
		assertFalse(off.contains("teleported"));
		// after the cool-down a new step starts a new sequence
		assertTrue(run.run("look Bob 40 0").contains("starting Tp home ---> away"));
	}

	/** A protection plugin's listener: it cancels every break before this plugin's handlers see it. */
	public static class Protection implements Listener {
		@EventHandler(priority = EventPriority.LOW)
		public void onBlockBreak(BlockBreakEvent event) {
			event.setCancelled(true);
		}
	}

	@Test
	void aBreakThatAnotherPluginCancelsLeavesThePad() {
		run.plugin().getServer().getPluginManager().registerEvents(new Protection(), run.plugin());
		assertTrue(run.run("break Bob 5 64 5").contains("breaking at 5 64 5 was cancelled"));
		assertTrue(stepOn("Bob", 5.5, 5.5).contains("starting Tp home ---> away"));
	}

	@Test
	void removeBreakingAndNoPermissionLeaveNoPad() {
		String bob = run.run("cmd Bob se block.teleport new bobs", "place Bob IRON_BLOCK 9 64 9", "cmd Bob se block.teleport link bobs home");
		assertFalse(bob.contains("You Created a Teleporter"));
		assertFalse(stepOn("Bob", 9.5, 9.5).contains("starting Tp"));
		// a later iron block is no pad: one block for each new
		run.run("place Alex IRON_BLOCK 12 64 12");
		assertFalse(stepOn("Bob", 12.5, 12.5).contains("starting Tp"));

		assertTrue(run.run("break Bob 5 64 5").contains("You deleted  Teleporter block for home"));
		run.run("set 5 64 5 IRON_BLOCK");
		assertFalse(stepOn("Bob", 5.5, 5.5).contains("starting Tp"));

		assertTrue(run.run("cmd Alex se block.teleport remove away").contains("You've deleted away Teleporter"));
		assertTrue(run.run("cmd Alex se block.teleport remove away").contains("Can't find away teleporter!"));
		assertFalse(stepOn("Bob", 20.5, 20.5).contains("starting Tp"));
	}
}
