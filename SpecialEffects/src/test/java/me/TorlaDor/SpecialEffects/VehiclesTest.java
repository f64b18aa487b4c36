/*
 * Checks vehicle and weapon effects by having two players try the same thing, one meeting the
 * condition (a permission, an item, full health, ammunition) and one not, and comparing the
 * printed output. Vehicles and mobs come from run.spawn, which gives their entity ids, and printed
 * velocities follow the rider's look: yaw 0 and pitch 0 face plus z.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Flying boats, pigs and minecarts, the AK47 gun and steering ridden mobs, as players do them. */
class VehiclesTest {
	@TempDir
	File dir;
	PluginRun run;

	@BeforeEach
	void start() throws Exception {
		run = new PluginRun(dir);
		run.run("join Alex", "join Bob");
	}

	/** Alex and Bob each sit on a new vehicle of the type; gives Alex's id and Bob's. */
	int[] seat(String type) {
		int[] ids = { run.spawn(type, 0, 64, 0), run.spawn(type, 5, 64, 5) };
		run.run("ride Alex " + ids[0], "ride Bob " + ids[1]);
		return ids;
	}

	@Test
	void boatFliesAlongTheLookWithPlanesBoat() {
		int[] boats = seat("BOAT");
		// Yaw 90 faces minus x; at 0.6 times the unit direction the boat gets -0.60 0 0.00, the
		// tiny z part of cos 90 degrees printed as 0.00.
		run.run("perm Alex Planes.Boat", "look Alex 90 0");
		String out = run.run("click Alex right", "click Bob right");
		assertTrue(out.contains("BOAT #" + boats[0] + " velocity -0.60 0 0.00"));
		assertTrue(out.contains("sound BURP at 0 64 0"));
		// Bob lacks Planes.Boat, so his click prints nothing for his boat.
		assertFalse(out.contains("BOAT #" + boats[1]));
	}

	@Test
	void pigFliesWithLeatherAtFullHealthOnly() {
		int[] pigs = seat("PIG");
		run.run("hold Alex LEATHER", "hold Bob LEATHER");
		// Bob is left below full health, so only Alex's pig flies.
		Bukkit.getPlayer("Bob").setHealth(10);
		String out = run.run("click Alex right", "click Bob right");
		assertTrue(out.contains("PIG #" + pigs[0] + " velocity 0 0 1"));
		assertTrue(out.contains("[to Bob] Can't fly without full health"));
		assertFalse(out.contains("PIG #" + pigs[1] + " velocity") || out.contains("[to Alex] Can't"));
		run.run("hold Alex COBBLESTONE");
		assertFalse(run.run("click Alex right").contains("velocity"));
	}

	@Test
	void minecartPlaneFliesAndInShootingModeFiresArrowsThatBreakGlass() {
		int[] carts = seat("MINECART");
		run.run("perm Alex Planes.Minecart", "perm Alex Planes.Minecart.Shooting");
		// Bob has no permissions, so his clicks give no flight, no shooting mode and no shots; the
		// two ticks let anything scheduled run.
		String fly = run.run("click Alex right", "click Bob right", "click Bob left", "tick 2");
		assertTrue(fly.contains("MINECART #" + carts[0] + " velocity 0 0 1"));
		assertFalse(fly.contains("MINECART #" + carts[1]) || fly.contains("shoots") || fly.contains("Shooting"));

		assertTrue(run.run("click Alex left").contains("Shooting mode started"));
		String shot = run.run("click Alex right", "tick 2");
		// Splitting on the text and subtracting one counts its occurrences: three arrows from one
		// right click.
		assertEquals(3, shot.split("Alex shoots ARROW").length - 1);
		// The reluctant match in dotall mode keeps only the first arrow's id.
		int arrow = Integer.parseInt(shot.replaceAll("(?s).*?Alex shoots ARROW #(\\d+).*", "$1"));
		String hit = run.run("set 4 64 4 GLASS", "hit " + arrow + " 4 64 4");
		assertTrue(hit.contains("block 4 64 4 is now AIR") && hit.contains("ARROW #" + arrow + " removed"));

		assertTrue(run.run("click Alex left").contains("Shooting mode ended"));
		assertFalse(run.run("click Alex right", "tick 2").contains("shoots"));
	}

	@Test
	void gunFiresAFastArrowWithRecoilAndItsArrowBreaksGlassAround() {
		run.run("hold Alex STICK", "give Alex SULPHUR 2", "hold Bob STICK");
		String shot = run.run("click Alex right");
		// The arrow leaves at 4.5 along plus z while Alex is pushed back at 0.3 along minus z.
		assertTrue(shot.contains(" velocity 0 0 4.50") && shot.contains("Alex velocity 0 0 -0.30"));
		int arrow = Integer.parseInt(shot.replaceAll("(?s).*?Alex shoots ARROW #(\\d+).*", "$1"));
		String hit = run.run("set 3 63 10 GLASS", "set 3 64 9 GLASS", "set 4 64 10 GLASS", "set 4 64 11 GLASS", "hit " + arrow + " 3 64 10");
		assertTrue(hit.contains("block 3 63 10 is now AIR") && hit.contains("block 3 64 9 is now AIR") && hit.contains("block 4 64 10 is now AIR"));
		// The three blocks one step from the hit block along a single axis break; 4 64 11, off in
		// both x and z, is left.
		assertFalse(hit.contains("block 4 64 11"));

		String mistakes = run.run("click Bob right", "click Alex left", "hold Alex COBBLESTONE", "click Alex right");
		assertTrue(mistakes.contains("[to Bob] You need more Sulphur to shoot"));
		// Bob has no sulphur, a left click does not fire, and cobblestone in hand is no gun.
		assertFalse(mistakes.contains("shoots"));
	}

	@Test
	void gunReloadsAfterAClipForTheReloadTime() {
		run.run("hold Alex STICK", "give Alex SULPHUR 64", "hold Bob STICK", "give Bob SULPHUR 2");
		for (int i = 1; i < 30; i++) {
			assertFalse(run.run("click Alex right").contains("Reloading"));
		}
		// each player's clip is their own
		assertFalse(run.run("click Bob right").contains("Reloading"));
		// After 29 shots, the thirtieth click starts the reload.
		assertTrue(run.run("click Alex right").contains("[to Alex] [SpecialEffects] Reloading Ak47"));
		assertFalse(run.run("click Alex right", "tick 59", "click Alex right").contains("shoots"));
		// The reload takes 60 ticks, three seconds at 20 ticks a second, so the click after 59
		// ticks still does nothing.
		assertTrue(run.run("tick 1").contains("[to Alex] [SpecialEffects] Reloaded"));
		assertTrue(run.run("click Alex right").contains("Alex shoots"));
		assertTrue(run.run("click Bob right").contains("Bob shoots"));
	}

	@Test
	void goldBlockBurstsFiveSecondsLaterHurtingWhoIsNear() {
		Bukkit.getPlayer("Bob").setHealth(3);
		run.run("move Bob 0.5 64 3.5", "hold Alex GOLD_BLOCK", "look Alex 0 45");
		assertTrue(run.run("click Alex right").contains("spawned FALLING_BLOCK GOLD_BLOCK"));
		// 100 ticks is five seconds; the burst is at Alex's own spot, and Bob, three blocks off
		// with 3 health, dies.
		String burst = run.run("tick 100");
		assertTrue(burst.contains("explosion at 0.50 64 0.50 power 0"));
		assertTrue(burst.contains("Alex health 15") && burst.contains("Bob health 0 (dies)"));
		assertTrue(burst.contains("spawned FIREWORK"));
	}

	@Test
	void riddenCowsAndWithersSteerAndWithersTargetNothing() {
		int cow = run.spawn("COW", 3, 64, 3), wither = run.spawn("WITHER", 6, 64, 6), zombie = run.spawn("ZOMBIE", 9, 64, 9);
		// A ridden cow steers along the look at the unit direction: yaw 90 gives -1 0 0.00.
		assertTrue(run.run("ride Alex " + cow, "look Alex 90 0", "click Alex right").contains("COW #" + cow + " velocity -1 0 0.00"));
		String steer = run.run("ride Alex " + wither, "click Alex right");
		assertTrue(steer.contains("WITHER #" + wither + " velocity -1 0 0.00") && steer.contains("WITHER #" + wither + " targets nothing"));

		int bob = Bukkit.getPlayer("Bob").getEntityId();
		assertFalse(run.run("target " + wither + " " + bob).contains("targets Bob"));
		// Only the wither's targeting is cancelled; the zombie still targets Bob.
		assertTrue(run.run("target " + zombie + " " + bob).contains("ZOMBIE #" + zombie + " targets Bob"));
	}
}
