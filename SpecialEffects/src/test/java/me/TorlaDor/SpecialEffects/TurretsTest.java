/*
 * Scripts players on a running plugin through PluginRun, whose run() takes console lines and
 * returns what they printed, and checks that output for the exploding and arrow turrets. Every
 * test gets a fresh plugin in its own temporary folder, with Alex and Bob joined as ops and Alex's
 * turret mode on. Shots are traced by id: arrow() pulls the id from the firing output, and a later
 * "hit" line lands that arrow so its explosion or removal can be checked.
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

/**
 * The exploding and the arrow turret as players use them. A move event sees where the player
 * stood before it (as in Bukkit), so stepping on or off is a move followed by a look.
 */
class TurretsTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		// Alex enables turret.turret here because the turret sub-modes refuse a player who has
		// not, as Bob shows in modesAmmunitionAndActivation.
		run.run("join Alex", "op Alex", "join Bob", "op Bob", "cmd Alex se turret.turret");
	}

	/** The id of the arrow a click fired. */
	static String arrow(String out) {
		// find() takes the first match, so with several shots in the output only the first id
		// comes back; "Bob shoots ARROW #12" gives "12".
		Matcher m = Pattern.compile("shoots ARROW #(\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return m.group(1);
	}

	@Test
	void explodingTurretFiresArrowsThatExplodeWhereTheyLand() {
		// Alex places both turrets and Bob uses the first, so a turret is not bound to whoever
		// placed it; the second lets Alex activate one after Bob steps off.
		run.run("cmd Alex se turret.exploding", "place Alex IRON_BLOCK 3 64 3", "place Alex IRON_BLOCK 6 64 6");
		assertTrue(run.run("move Bob 3.5 65 3.5", "look Bob 0 0").contains("[to Bob] [SpecialEffects] You Activated a ExplodingTurret"));
		String id = arrow(run.run("give Bob SULPHUR 1", "click Bob left"));
		assertTrue(run.run("hit " + id + " 3 64 20").contains("explosion at 3 64 20 power 3"));
		// Moving back to the spot where players join takes Bob off the block and deactivates the
		// turret.
		assertTrue(run.run("move Bob 0.5 64 0.5", "look Bob 0 0").contains("[to Bob] [SpecialEfects] ExplodingTurret Deactivated"));
		assertTrue(run.run("move Alex 6.5 65 6.5", "look Alex 0 0").contains("[to Alex] [SpecialEffects] You Activated a ExplodingTurret"));
		assertTrue(run.run("break Bob 3 64 3").contains("[to Bob] [SpecialEffets] Exploding Turret unrergistered."));
	}

	@Test
	void noExplodingTurretIsMadeWhileItsSwitchIsOff() throws Exception {
		// The switch is read from the config at startup, so the edited file only counts after the
		// restart, and the players join again afterwards.
		run.editConfig("_Turret_Explo: true", "_Turret_Explo: false");
		run.restart();
		run.run("join Alex", "op Alex", "join Bob", "cmd Alex se turret.exploding");
		assertTrue(run.run("place Alex IRON_BLOCK 3 64 3").contains("You Cant't create a  Exploding turret on This server!"));
		assertFalse(run.run("move Bob 3.5 65 3.5", "look Bob 0 0").contains("Activated"));
	}

	@Test
	void arrowTurretFiresFastArrowsThatAreGoneWhenTheyLand() {
		run.run("cmd Alex se turret.arrow", "place Alex IRON_BLOCK 3 64 3", "give Bob ARROW 2");
		assertTrue(run.run("move Bob 3.5 65 3.5", "look Bob 0 0").contains("[to Bob] [SpecialEffects] You Activated a ArrowTurret"));
		String shot = run.run("click Bob left");
		String id = arrow(shot);
		// Yaw 0 and pitch 0 face plus z, so the arrow leaves at 4.5 times the unit direction: 0 0
		// 4.50.
		assertTrue(shot.contains("ARROW #" + id + " velocity 0 0 4.50"));
		String landed = run.run("hit " + id + " 3 64 20");
		assertTrue(landed.contains("ARROW #" + id + " removed"));
		assertFalse(landed.contains("explosion"));
		assertTrue(run.run("move Bob 0.5 64 0.5", "look Bob 0 0").contains("[to Bob] [SpecialEfects] ArrowTurret Deactivated"));
		assertTrue(run.run("break Alex 3 64 3").contains("[to Alex] [SpecialEffets] Arrow Turret unrergistered."));
	}

	@Test
	void modesAmmunitionAndActivation() {
		run.run("join Carl");
		// Bob is op but never enabled turret.turret; Carl, not op, is refused on permission
		// instead.
		assertTrue(run.run("cmd Bob se turret.arrow").contains("You have to enable /se turret.turret"));
		assertTrue(run.run("cmd Carl se turret.exploding").contains("You don't have permission to use Turret.Explo mode!"));
		assertTrue(run.run("cmd Carl se turret.arrow").contains("You don't have permission to use Turret.arrow mode!"));

		// Only iron blocks become turrets.
		run.run("cmd Alex se turret.exploding", "place Alex STONE 3 64 3", "place Alex IRON_BLOCK 6 64 6");
		assertFalse(run.run("move Bob 3.5 65 3.5", "look Bob 0 0", "give Bob SULPHUR 2", "click Bob left").contains("ARROW"));

		// One sulphur a shot, left clicks into the air only.
		run.run("move Bob 6.5 65 6.5", "look Bob 0 0");
		assertTrue(run.run("click Bob left").contains("shoots ARROW"));
		// A right click, and a left click aimed at a block, both fire nothing.
		assertFalse(run.run("click Bob right", "click Bob left 6 64 7").contains("ARROW"));
		assertTrue(run.run("state Bob").contains("inventory [SULPHUR x 1]"));
		// The remaining sulphur still fires with a bow held, leaving none for the next click.
		String last = run.run("hold Bob BOW", "click Bob left");
		assertTrue(run.run("click Bob left").contains("You need more sulphur/gunpowder too shoot"));
		// A bow in hand where the arrow lands keeps it from exploding.
		String held = run.run("hit " + arrow(last) + " 6 64 20");
		assertTrue(held.contains("Explosion couldn't elapse due to the bow in your hand"));
		assertFalse(held.contains("explosion at"));

		// The arrow turret needs arrows; off the turret a player's arrows are plain again.
		run.run("cmd Alex se turret.arrow", "place Alex IRON_BLOCK 9 64 9", "move Alex 9.5 65 9.5", "look Alex 0 0");
		assertTrue(run.run("click Alex left").contains("You need more arrows to shoot"));
		run.run("give Alex ARROW 1", "move Alex 0.5 64 0.5", "look Alex 0 0");
		assertFalse(run.run("click Alex left").contains("ARROW"));
		// A shot made off the turret is not removed on landing the way turret arrows are.
		assertFalse(run.run("shoot Alex 0 64 20").contains("removed"));
	}
}
