/*
 * The explosions part is tested here: its permission and enable checks, and the exclusive choice
 * of a mode (C4, nuke or spike) and a trigger (place, click or redstone). It also covers mines and
 * the config switches that govern them, and the blasts made by the arrows and thrown bottles of
 * enabled players. Each test scripts player commands, then counts or matches lines in the returned
 * output and checks the plugin's stores.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExplosionsTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		// Only Alex is an operator; Bob has no permissions until a test gives him some.
		run.run("join Alex", "join Bob", "op Alex");
	}

	/** The player types /se explosions.SUB for each SUB ("explosions" turns the part on or off). */
	String se(String who, String... subs) {
		// The outputs are joined with newlines, so count and contains can work across every
		// command sent.
		String out = "";
		for (String sub : subs) {
			out += run.run("cmd " + who + " se explosions." + sub) + "\n";
		}
		return out;
	}

	static int count(String out, String part) {
		// Quoting makes the part match as literal text, and the -1 limit keeps trailing empty
		// pieces, so a match at the very end still counts. For example, "a x b x" split on "x"
		// gives 3 pieces, which means 2 matches.
		return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void setUpTellsAndChoosesModeAndTrigger() {
		// Bob is refused for lacking permission. Alex asks for a mode and for mine before enabling
		// the part, and gets the two has-to-be-enabled replies.
		String out = run.run("cmd Bob se explosions.explosions", "cmd Alex se explosions.m.c4", "cmd Alex se explosions.mine");
		assertTrue(out.contains("[to Bob] [Special Effects] You don't have permission to use Explosions.explosions!"));
		assertTrue(out.contains("[to Alex] [Special Effects] Explosions has to be enabled"));
		assertTrue(out.contains("[to Alex] [Special Effects] Explosions.explosions has to be enabled"));
		// Once the part is enabled, the C4 mode and the place trigger are each stored for Alex.
		out = run.run("cmd Alex se explosions.explosions", "cmd Alex se explosions.m.c4", "cmd Alex se explosions.t.place");
		assertTrue(out.contains("Explosions parts Enabled!") && out.contains("Now on C4 Mode!") && out.contains("Now using Place Trigger!"));
		assertTrue(run.plugin().C4mode.contains("Alex") && run.plugin().BlockPlace.contains("Alex"));
	}

	@Test
	void modesAndTriggersExcludeEachOtherAndTurningOffResets() {
		SpecialEffects p = run.plugin();
		// Choosing spike after nuke replaces nuke, since one mode is held at a time.
		se("Alex", "explosions", "m.nuke", "m.spike");
		assertTrue(p.spikemode.contains("Alex") && !p.nukemode.contains("Alex"));
		// The redstone trigger is refused while spike is the mode.
		assertTrue(run.run("cmd Alex se explosions.t.redstone").contains("Redstonetrigger can't be used with spike mode."));
		// Choosing C4 drops spike, so redstone is then accepted and replaces click.
		se("Alex", "m.c4", "t.click", "t.redstone");
		assertTrue(p.C4mode.contains("Alex") && !p.spikemode.contains("Alex") && p.Redstone.contains("Alex") && !p.Click.contains("Alex"));
		// Choosing mine clears the place trigger, and nuke replaces C4.
		se("Alex", "t.place", "mine", "m.nuke");
		assertTrue(p.Mines.contains("Alex") && !p.BlockPlace.contains("Alex") && p.nukemode.contains("Alex") && !p.C4mode.contains("Alex"));
		// Turning the part off empties the enabled set and every mode and trigger store.
		assertTrue(run.run("cmd Alex se explosions.explosions").contains("Explosions part disabled all modes and triggers resetted!"));
		assertFalse(p.enabledPlayers.contains("Alex") || p.nukemode.contains("Alex") || p.Mines.contains("Alex"));
	}

	@Test
	void placingASpongeSetsOffC4NukeAndSpike() {
		// Alex uses C4 with the place trigger; Bob becomes an operator and uses nuke with the
		// place trigger.
		se("Alex", "explosions", "m.c4", "t.place");
		run.run("op Bob");
		se("Bob", "explosions", "m.nuke", "t.place");
		// Placed sponges go off: C4 at power 3, nuke at power 25. The stone does nothing, so
		// exactly two explosions result.
		String out = run.run("place Alex SPONGE 3 64 3", "place Alex STONE 4 64 4", "place Bob SPONGE 10 64 10");
		assertTrue(out.contains("explosion at 3 64 3 power 3") && out.contains("explosion at 10 64 10 power 25"));
		assertEquals(2, count(out, "explosion"));
		// Spike mode gives a power 2 explosion and exactly 89 spawned arrows.
		se("Alex", "m.spike");
		out = run.run("place Alex SPONGE 20 64 20");
		assertTrue(out.contains("explosion at 20 64 20 power 2"));
		assertEquals(89, count(out, "spawned ARROW"));
	}

	@Test
	void clickingSetsOffTheSpongeInSight() {
		se("Alex", "explosions", "m.c4", "t.click");
		// The look aims Alex at the sponge at 2 64 0. The first right click removes it and sets
		// off a power 3 explosion. The second click finds no sponge there and gets the reminder.
		String out = run.run("place Alex SPONGE 2 64 0", "look Alex -90 29", "click Alex right", "click Alex right");
		assertTrue(out.contains("block 2 64 0 is now AIR") && out.contains("explosion at 2 64 0 power 3"));
		assertTrue(out.contains("[to Alex] [Explosions] You have to click a sponge"));
		se("Alex", "m.nuke");
		// With the sponge set back and nuke mode chosen, a left click also sets it off, at power
		// 25.
		assertTrue(run.run("set 2 64 0 SPONGE", "click Alex left").contains("explosion at 2 64 0 power 25"));
	}

	@Test
	void redstoneChargesGoOffOnceAndTellBindings() {
		se("Alex", "explosions", "m.c4", "t.redstone");
		// Only the sponge at 3 64 3 is next to the wire at 4 64 3. Powering the wire on, off and
		// on again gives a single explosion, because the charge is used up the first time.
		String out = run.run("place Alex SPONGE 3 64 3", "place Alex SPONGE 6 64 3", "set 4 64 3 REDSTONE_WIRE",
				"power 4 64 3 15", "power 4 64 3 0", "power 4 64 3 15");
		assertEquals(1, count(out, "explosion"));
		// The explosion appears in the output before the power report, so it happens while the
		// power change is being handled.
		assertTrue(out.indexOf("explosion at 3 64 3 power 3") < out.indexOf("power at 4 64 3 is 15"));
		// A lit torch under the sponge at 6 64 3 binds it. Breaking that sponge unregisters it and
		// unbinds it once, and powering next to the spot afterwards sets nothing off.
		out = run.run("place Alex REDSTONE_TORCH_ON 6 63 3", "break Alex 6 64 3", "power 5 64 3 15");
		assertTrue(out.contains("Redstone Block Bound.") && out.contains("Redstone C4 Block unregistred!"));
		assertEquals(1, count(out, "Redstone Block Unbound."));
		assertFalse(out.contains("explosion"));
		// A bound spot that holds another block: the break listeners tell it once.
		out = run.run("place Alex SPONGE 6 64 3", "set 6 64 3 AIR", "place Alex STONE 6 64 3", "break Alex 6 64 3");
		assertEquals(2, count(out, "Redstone Block Bound."));
		assertEquals(1, count(out, "Redstone Block Unbound."));
		se("Alex", "m.nuke");
		// With nuke, placing a torch under the sponge binds it, and powering that torch sets it
		// off at power 25.
		out = run.run("place Alex SPONGE 9 64 3", "place Alex REDSTONE_TORCH_ON 9 63 3", "power 9 63 3 15");
		assertTrue(out.contains("Redstone Block Bound.") && out.contains("explosion at 9 64 3 power 25"));
		// A powered wire under a bound nuke leaves it in place; a lit torch there still sets it off.
		out = run.run("place Alex SPONGE 15 64 3", "set 15 63 3 REDSTONE_WIRE", "power 15 63 3 15");
		assertFalse(out.contains("is now AIR") || out.contains("explosion"));
		// Swapping the wire for a torch and changing its power removes the sponge and sets off the
		// nuke.
		out = run.run("set 15 63 3 REDSTONE_TORCH_ON", "power 15 63 3 0");
		assertTrue(out.contains("block 15 64 3 is now AIR") && out.contains("explosion at 15 64 3 power 25"));
		// Breaking the torch under a bound sponge unbinds it.
		assertTrue(run.run("place Alex SPONGE 12 64 3", "place Alex REDSTONE_TORCH_ON 12 63 3", "break Alex 12 63 3")
				.contains("Redstone Block Unbound."));
	}

	@Test
	void minesGoOffUnderFootOrHitAndAreRemovedOnBreaking() {
		// Bob's single permission lets him enable the part but not choose mines.
		run.run("perm Bob Se.explosions.ex");
		assertTrue(se("Bob", "explosions", "mine").contains("[to Bob] [Special Effects] Explosions.mine You don't have permission to use Mines!"));
		se("Alex", "explosions", "mine");
		// The mine at 3 63 3 has a lit torch under it and the mine at 5 63 3 has none. Bob stands
		// on both, two blocks above each. Only the torch mine goes off, once, at his position, and
		// its sponge is set back right after.
		String out = run.run("place Alex SPONGE 3 63 3", "place Alex REDSTONE_TORCH_ON 3 62 3", "place Alex SPONGE 5 63 3",
				"move Bob 5.5 65 3.5", "move Bob 5.5 65 3.5", "move Bob 3.5 65 3.5", "move Bob 3.5 65 3.5", "move Bob 3.5 65 3.5");
		assertEquals(2, count(out, "You Created a Mine redstone  block"));
		assertEquals(1, count(out, "explosion"));
		assertTrue(out.contains("explosion at 3 65 3 power 6\nblock 3 63 3 is now SPONGE"));
		// Two hits on the torch mine at 7 63 3 give one explosion at the block itself.
		out = run.run("place Alex SPONGE 7 63 3", "place Alex REDSTONE_TORCH_ON 7 62 3", "damage Bob 7 63 3", "damage Bob 7 63 3");
		assertEquals(1, count(out, "explosion at 7 63 3 power 6"));
		// Bob breaks the mine at 5 63 3, which unregisters it. After that a new sponge and torch
		// there, with Bob standing on them, set nothing off.
		out = run.run("break Bob 5 63 3", "set 5 63 3 SPONGE", "set 5 62 3 REDSTONE_TORCH_ON", "move Bob 5.5 65 3.5", "move Bob 5.5 65 3.5");
		assertTrue(out.contains("[to Bob] [SpecialEffets] Mine block unrergistered."));
		assertFalse(out.contains("explosion"));
	}

	@Test
	void mineSwitchesDecideHowMinesGoOff() throws Exception {
		se("Alex", "explosions", "mine");
		run.run("place Alex SPONGE 3 63 3", "place Alex SPONGE 5 63 3");
		File config = new File(dir, "plugins/SpecialEffects/config.yml");
		// The original config text is kept, so each later rewrite starts from it and no earlier
		// edit carries over.
		String yml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		// The $1 group keeps each key's name, so only the value of the three mine switches changes
		// to false.
		Files.write(config.toPath(), yml.replaceAll("(_Mine_Redstone|_Nobreak|_Mine_Explode_on_Damage): true", "$1: false").getBytes("UTF-8"));
		run.restart();
		// The stand-in's world starts anew: the sponges are set again; the mines come from their store.
		String out = run.run("set 3 63 3 SPONGE", "set 5 63 3 SPONGE", "join Bob", "move Bob 3.5 65 3.5", "move Bob 3.5 65 3.5", "damage Bob 5 63 3");
		// With these switches off, the mine at 3 63 3 goes off without a torch: its sponge becomes
		// air and the blast is at 3 64 3. The hit at 5 63 3 sets nothing off.
		assertTrue(out.contains("block 3 63 3 is now AIR\nexplosion at 3 64 3 power 6"));
		assertEquals(1, count(out, "explosion"));
		// Only the _Mines switch is turned off this time. A mine with its torch under it then
		// stays quiet when stepped on.
		Files.write(config.toPath(), yml.replace("_Mines: true", "_Mines: false").getBytes("UTF-8"));
		run.restart();
		assertFalse(run.run("set 5 63 3 SPONGE", "join Bob", "set 5 62 3 REDSTONE_TORCH_ON", "move Bob 5.5 65 3.5", "move Bob 5.5 65 3.5").contains("explosion"));
		// Switches written as the text 'true' are on too: a mine goes off under foot and when hit.
		Files.write(config.toPath(), yml.replace(": true", ": 'true'").getBytes("UTF-8"));
		run.restart();
		// Bob steps on the mine at 5 63 3, and Alex rejoins as an operator to place a new mine at
		// 7 63 3 for Bob to hit.
		out = run.run("set 5 63 3 SPONGE", "set 5 62 3 REDSTONE_TORCH_ON", "join Bob", "move Bob 5.5 65 3.5", "move Bob 5.5 65 3.5",
				"join Alex", "op Alex", "place Alex SPONGE 7 63 3", "set 7 62 3 REDSTONE_TORCH_ON", "damage Bob 7 63 3");
		assertTrue(out.contains("explosion at 5 65 3 power 6") && out.contains("explosion at 7 63 3 power 6"));
	}

	@Test
	void arrowsBlastAndCarryTheShooter() {
		se("Alex", "explosions");
		// Only Alex is enabled. Each of his arrows makes a power 0 explosion where it lands and
		// then moves him there. Bob's arrow moves no one.
		String out = run.run("shoot Alex 10 64 10", "shoot Alex 20.5 64 -3.5", "shoot Bob 5 64 5");
		assertTrue(out.contains("explosion at 10 64 10 power 0\nAlex teleported to 10 64 10"));
		assertTrue(out.contains("explosion at 20.50 64 -3.50 power 0\nAlex teleported to 20.50 64 -3.50"));
		assertFalse(out.contains("Bob teleported"));
	}

	@Test
	void arrowsOfTurretAndGunShootersAreSkipped() {
		// Bob enables the turret part and the arrow turret, then places an iron block at 5 63 5.
		run.run("op Bob", "cmd Bob se turret.turret", "cmd Bob se turret.arrow", "place Bob IRON_BLOCK 5 63 5");
		se("Alex", "explosions");
		// Alex's two moves onto the iron block activate the turret, and after that his own arrow
		// does not move him.
		String out = run.run("move Alex 5.5 64 5.5", "move Alex 5.5 64 5.5", "shoot Alex 9 64 9");
		assertTrue(out.contains("You Activated a ArrowTurret"));
		assertFalse(out.contains("teleported"));
		// Stepping off the turret deactivates it and Alex then enables the Ak47, but his arrow
		// still does not move him.
		out = run.run("move Alex 7.5 64 7.5", "move Alex 7.5 64 7.5", "cmd Alex se gun.ak47", "shoot Alex 9 64 9");
		assertTrue(out.contains("ArrowTurret Deactivated") && out.contains("Ak47 Enabled"));
		assertFalse(out.contains("teleported"));
	}

	@Test
	void thrownBottlesOfEnabledPlayersExplode() {
		se("Alex", "explosions");
		// Only Alex is enabled, so his bottle makes a power 1 explosion and Bob's makes none.
		String out = run.run("throw Alex 3 64 3", "throw Bob 4 64 4");
		assertTrue(out.contains("explosion at 3 64 3 power 1"));
		assertEquals(1, count(out, "explosion"));
	}
}
