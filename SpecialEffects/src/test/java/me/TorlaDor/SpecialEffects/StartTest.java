/*
 * Checks that the plugin enables in a fresh folder, creating its config and player folders,
 * answers an op's /se, and keeps an enabled mode through a stop and start in the same folder.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Out;

class StartTest {
	@TempDir
	File dir;

	@Test
	void enablesAnswersAndKeepsAModeOverARestart() throws Exception {
		PluginRun run = new PluginRun(dir);
		// The PluginRun constructor clears the output first, so Out.lines() here holds only what
		// enabling printed.
		String start = String.join("\n", Out.lines());
		assertTrue(start.contains("[Version  1.6]"));
		assertTrue(start.contains("Has been Enabled!"));
		assertTrue(new File(dir, "plugins/SpecialEffects/Explosions/Players").isDirectory());
		assertTrue(new File(dir, "plugins/SpecialEffects/config.yml").isFile());

		assertTrue(run.run("join Alex", "op Alex", "cmd Alex se").contains("[to Alex] |/Se Explosions"));
		assertTrue(run.run("cmd Alex se explosions.explosions").contains("Explosions parts Enabled!"));

		// restart saves the stores on stop; the enabled explosions mode must come back both as one
		// list in /se info and as Alex in enabledPlayers.
		String again = run.restart();
		assertTrue(again.contains("Has been Enabled!"));
		assertFalse(again.contains("Could not pass event"));
		String info = run.run("join Alex", "op Alex", "cmd Alex se info");
		assertTrue(info.contains("There are [1] SpecialEffects lists With players in them."));
		assertTrue(run.plugin().enabledPlayers.contains("Alex"));
	}
}
