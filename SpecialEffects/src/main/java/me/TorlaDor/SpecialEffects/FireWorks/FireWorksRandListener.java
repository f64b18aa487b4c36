/*
 * Listens for redstone changes and, when the changed block is powered, launches one randomly
 * styled firework at the first registered spot found next to it. The handler checks up to five
 * neighbouring positions in a fixed order: the block above first, then the four horizontal sides.
 * Each position is turned into a string and looked up in the plugin's FireWorksRand collection.
 * Positions are visited by shifting a single Location step by step, and the nested else chain sets
 * the search order and allows at most one firework per event. Each spawned firework gets a fresh
 * random type, two random colors, random flicker and trail, and a power of 1 to 3.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

import java.util.Random;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Keeps the plugin so the handler can read its FireWorksRand spots; a config value is read during
 * construction, so the plugin passed in must already answer getConfig.
 */
public class FireWorksRandListener implements Listener {
	/**
	 * Starts at 3 but is overwritten in the constructor by the config integer under key _C4.
	 */
	public int number = 3;

	private SpecialEffects plugin;
	/**
	 * Static, so every instance shares this one-element array holding REDSTONE_TORCH_ON.
	 */
	public static Material[] Blocklist = { Material.REDSTONE_TORCH_ON };
	public FireWorksRandListener(SpecialEffects plugin) {
		this.plugin = plugin;
		// Replaces the default 3 with the config value; Bukkit's getInt returns 0 when the key is
		// absent, so a missing key yields 0 rather than 3.
		number = plugin.getConfig().getInt("_C4");
	}
	/**
	 * Runs at NORMAL priority on every redstone current change, but only a powered block goes on
	 * to the neighbour search.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockRedstone(BlockRedstoneEvent event) {
		// l is the moving probe for the whole search; each branch below shifts it relative to its
		// last position, so the paired shifts must stay exactly as written or later checks land on
		// the wrong block.
		Location l = event.getBlock().getLocation();
		
		Block block1 = event.getBlock();
		// An unpowered block ends the handler with no firework.
		if (block1.isBlockPowered()) {
			
			// Declared once and assigned only in the branch that finds a match.
			Firework fw;
			
					// Check the block above, then the four horizontal neighbours, for a registered random firework spot
					// The location l is moved in place, so each later offset is relative to the
					// spot checked before it, not to the original block. For a block at (10,64,20)
					// the checks are (10,65,20), (11,64,20), (10,64,21), (9,64,20) and (10,64,19).
					l.setY(l.getY()+1);
					// The string form of the probed position is the lookup key, so stored entries
					// must use this same string form to match.
					String s = new SerializableLocation(l).unpack().toString();
					
					// A match here stops the search: the else branches for the four sides run only
					// when the spot above is not registered.
					if(plugin.FireWorksRand.contains(s)){
				 
				    // The firework spawns at the matched position itself, using the coordinates
				    // held by l at this point.
				    fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
				    FireworkMeta fwm = fw.getFireworkMeta();

				    // A new Random per launch; its draws pick the type, both colors, flicker,
				    // trail and power.
				    Random r = new Random();
				    
				    // rt runs from 1 to 4, so the chain below picks BALL, BALL_LARGE, BURST or
				    // CREEPER; for example a draw of 2 gives rt 3 and BURST.
				    int rt = r.nextInt(4)+1;
				    Type type = Type.BALL;
				    if(rt==1)type = Type.BALL;
				    if(rt==2)type = Type.BALL_LARGE;
				    if(rt==3)type = Type.BURST;
				    if(rt==4)type = Type.CREEPER;
				    if(rt==5)type = Type.STAR;
				    
				    // Each index runs from 1 to 17, and the chains map the 17 values to 17
				    // distinct colors; the two draws are independent, so the main and fade colors
				    // may coincide. For example, a draw of 12 gives 13, which is RED.
				    int r1i = r.nextInt(17)+1;
				    int r2i = r.nextInt(17)+1;
				    // The BLACK start only gives the variable a definite value; every index value
				    // from 1 to 17 overwrites it.
				    Color c1 = Color.BLACK;
				    if(r1i==1)c1=Color.BLUE;
				    if(r1i==2)c1=Color.AQUA;
				    if(r1i==3)c1=Color.BLACK;
				    if(r1i==4)c1=Color.FUCHSIA;
				    if(r1i==5)c1=Color.GRAY;
				    if(r1i==6)c1=Color.GREEN;
				    if(r1i==7)c1=Color.LIME;
				    if(r1i==8)c1=Color.MAROON;
				    if(r1i==9)c1=Color.NAVY;
				    if(r1i==10)c1=Color.OLIVE;
				    if(r1i==11)c1=Color.ORANGE;
				    if(r1i==12)c1=Color.PURPLE;
				    if(r1i==13)c1=Color.RED;
				    if(r1i==14)c1=Color.SILVER;
				    if(r1i==15)c1=Color.TEAL;
				    if(r1i==16)c1=Color.WHITE;
				    if(r1i==17)c1=Color.YELLOW;
				    // Same mapping as c1 but driven by r2i; AQUA is likewise only the starting
				    // value.
				    Color c2 = Color.AQUA;
				    if(r2i==1)c2=Color.BLUE;
				    if(r2i==2)c2=Color.AQUA;
				    if(r2i==3)c2=Color.BLACK;
				    if(r2i==4)c2=Color.FUCHSIA;
				    if(r2i==5)c2=Color.GRAY;
				    if(r2i==6)c2=Color.GREEN;
				    if(r2i==7)c2=Color.LIME;
				    if(r2i==8)c2=Color.MAROON;
				    if(r2i==9)c2=Color.NAVY;
				    if(r2i==10)c2=Color.OLIVE;
				    if(r2i==11)c2=Color.ORANGE;
				    if(r2i==12)c2=Color.PURPLE;
				    if(r2i==13)c2=Color.RED;
				    if(r2i==14)c2=Color.SILVER;
				    if(r2i==15)c2=Color.TEAL;
				    if(r2i==16)c2=Color.WHITE;
				    if(r2i==17)c2=Color.YELLOW;
				    // c1 becomes the burst color and c2 the fade color; flicker and trail are
				    // separate coin flips, each true about half the time.
				    FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
				    fwm.addEffect(effect);
				    
				    // Power runs from 1 to 3; a draw of 0 gives power 1, the shortest flight.
				    int rp = r.nextInt(3)+1;
				    fwm.setPower(rp);
				    
				    // fwm was edited apart from the entity, so the new effect and power reach the
				    // firework only through this write-back.
				    fw.setFireworkMeta(fwm);
				    
					}else{
						// Undoes the upward step before moving along x, so this check and every
						// later one stays at the block's own height.
						l.setY(l.getY()-1);
						l.setX(l.getX()+1);
						// Only the location string decides the match.
						String s2 = new SerializableLocation(l).unpack().toString();
						
						// Second check, reached only when the spot above was not registered; its
						// styling block repeats the one above draw for draw.
						if(plugin.FireWorksRand.contains(s2)){
					 
					    fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
					    FireworkMeta fwm = fw.getFireworkMeta();

					    Random r = new Random();
					    
					    int rt = r.nextInt(4)+1;
					    Type type = Type.BALL;
					    if(rt==1)type = Type.BALL;
					    if(rt==2)type = Type.BALL_LARGE;
					    if(rt==3)type = Type.BURST;
					    if(rt==4)type = Type.CREEPER;
					    if(rt==5)type = Type.STAR;
					    
					    int r1i = r.nextInt(17)+1;
					    int r2i = r.nextInt(17)+1;
					    Color c1 = Color.BLACK;
					    if(r1i==1)c1=Color.BLUE;
					    if(r1i==2)c1=Color.AQUA;
					    if(r1i==3)c1=Color.BLACK;
					    if(r1i==4)c1=Color.FUCHSIA;
					    if(r1i==5)c1=Color.GRAY;
					    if(r1i==6)c1=Color.GREEN;
					    if(r1i==7)c1=Color.LIME;
					    if(r1i==8)c1=Color.MAROON;
					    if(r1i==9)c1=Color.NAVY;
					    if(r1i==10)c1=Color.OLIVE;
					    if(r1i==11)c1=Color.ORANGE;
					    if(r1i==12)c1=Color.PURPLE;
					    if(r1i==13)c1=Color.RED;
					    if(r1i==14)c1=Color.SILVER;
					    if(r1i==15)c1=Color.TEAL;
					    if(r1i==16)c1=Color.WHITE;
					    if(r1i==17)c1=Color.YELLOW;
					    Color c2 = Color.AQUA;
					    if(r2i==1)c2=Color.BLUE;
					    if(r2i==2)c2=Color.AQUA;
					    if(r2i==3)c2=Color.BLACK;
					    if(r2i==4)c2=Color.FUCHSIA;
					    if(r2i==5)c2=Color.GRAY;
					    if(r2i==6)c2=Color.GREEN;
					    if(r2i==7)c2=Color.LIME;
					    if(r2i==8)c2=Color.MAROON;
					    if(r2i==9)c2=Color.NAVY;
					    if(r2i==10)c2=Color.OLIVE;
					    if(r2i==11)c2=Color.ORANGE;
					    if(r2i==12)c2=Color.PURPLE;
					    if(r2i==13)c2=Color.RED;
					    if(r2i==14)c2=Color.SILVER;
					    if(r2i==15)c2=Color.TEAL;
					    if(r2i==16)c2=Color.WHITE;
					    if(r2i==17)c2=Color.YELLOW;
					    FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
					    fwm.addEffect(effect);
					    
					    int rp = r.nextInt(3)+1;
					    fwm.setPower(rp);
					    
					    fw.setFireworkMeta(fwm);
					    
							}else{
								// Takes back the x step and moves along z, probing the third
								// neighbour.
								l.setX(l.getX()-1);
								l.setZ(l.getZ()+1);
								String s3 = new SerializableLocation(l).unpack().toString();
								
								// Third check, reached only when neither the spot above nor the
								// first side matched.
								if(plugin.FireWorksRand.contains(s3)){
							 
							    fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
							    FireworkMeta fwm = fw.getFireworkMeta();

							    Random r = new Random();
							    
							    int rt = r.nextInt(4)+1;
							    Type type = Type.BALL;
							    if(rt==1)type = Type.BALL;
							    if(rt==2)type = Type.BALL_LARGE;
							    if(rt==3)type = Type.BURST;
							    if(rt==4)type = Type.CREEPER;
							    if(rt==5)type = Type.STAR;
							    
							    int r1i = r.nextInt(17)+1;
							    int r2i = r.nextInt(17)+1;
							    Color c1 = Color.BLACK;
							    if(r1i==1)c1=Color.BLUE;
							    if(r1i==2)c1=Color.AQUA;
							    if(r1i==3)c1=Color.BLACK;
							    if(r1i==4)c1=Color.FUCHSIA;
							    if(r1i==5)c1=Color.GRAY;
							    if(r1i==6)c1=Color.GREEN;
							    if(r1i==7)c1=Color.LIME;
							    if(r1i==8)c1=Color.MAROON;
							    if(r1i==9)c1=Color.NAVY;
							    if(r1i==10)c1=Color.OLIVE;
							    if(r1i==11)c1=Color.ORANGE;
							    if(r1i==12)c1=Color.PURPLE;
							    if(r1i==13)c1=Color.RED;
							    if(r1i==14)c1=Color.SILVER;
							    if(r1i==15)c1=Color.TEAL;
							    if(r1i==16)c1=Color.WHITE;
							    if(r1i==17)c1=Color.YELLOW;
							    Color c2 = Color.AQUA;
							    if(r2i==1)c2=Color.BLUE;
							    if(r2i==2)c2=Color.AQUA;
							    if(r2i==3)c2=Color.BLACK;
							    if(r2i==4)c2=Color.FUCHSIA;
							    if(r2i==5)c2=Color.GRAY;
							    if(r2i==6)c2=Color.GREEN;
							    if(r2i==7)c2=Color.LIME;
							    if(r2i==8)c2=Color.MAROON;
							    if(r2i==9)c2=Color.NAVY;
							    if(r2i==10)c2=Color.OLIVE;
							    if(r2i==11)c2=Color.ORANGE;
							    if(r2i==12)c2=Color.PURPLE;
							    if(r2i==13)c2=Color.RED;
							    if(r2i==14)c2=Color.SILVER;
							    if(r2i==15)c2=Color.TEAL;
							    if(r2i==16)c2=Color.WHITE;
							    if(r2i==17)c2=Color.YELLOW;
							    FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
							    fwm.addEffect(effect);
							    
							    int rp = r.nextInt(3)+1;
							    fwm.setPower(rp);
							    
							    fw.setFireworkMeta(fwm);
							    
									}else{
										// Both offsets change here, moving diagonally from the +z
										// side across to the -x side.
										l.setZ(l.getZ()-1);
										l.setX(l.getX()-1);
										String s4 = new SerializableLocation(l).unpack().toString();
										
										// Fourth check; a match here spawns the same random style
										// as the earlier branches.
										if(plugin.FireWorksRand.contains(s4)){
									 
									    fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
									    FireworkMeta fwm = fw.getFireworkMeta();

									    Random r = new Random();
									    
									    int rt = r.nextInt(4)+1;
									    Type type = Type.BALL;
									    if(rt==1)type = Type.BALL;
									    if(rt==2)type = Type.BALL_LARGE;
									    if(rt==3)type = Type.BURST;
									    if(rt==4)type = Type.CREEPER;
									    if(rt==5)type = Type.STAR;
									    
									    int r1i = r.nextInt(17)+1;
									    int r2i = r.nextInt(17)+1;
									    Color c1 = Color.BLACK;
									    if(r1i==1)c1=Color.BLUE;
									    if(r1i==2)c1=Color.AQUA;
									    if(r1i==3)c1=Color.BLACK;
									    if(r1i==4)c1=Color.FUCHSIA;
									    if(r1i==5)c1=Color.GRAY;
									    if(r1i==6)c1=Color.GREEN;
									    if(r1i==7)c1=Color.LIME;
									    if(r1i==8)c1=Color.MAROON;
									    if(r1i==9)c1=Color.NAVY;
									    if(r1i==10)c1=Color.OLIVE;
									    if(r1i==11)c1=Color.ORANGE;
									    if(r1i==12)c1=Color.PURPLE;
									    if(r1i==13)c1=Color.RED;
									    if(r1i==14)c1=Color.SILVER;
									    if(r1i==15)c1=Color.TEAL;
									    if(r1i==16)c1=Color.WHITE;
									    if(r1i==17)c1=Color.YELLOW;
									    Color c2 = Color.AQUA;
									    if(r2i==1)c2=Color.BLUE;
									    if(r2i==2)c2=Color.AQUA;
									    if(r2i==3)c2=Color.BLACK;
									    if(r2i==4)c2=Color.FUCHSIA;
									    if(r2i==5)c2=Color.GRAY;
									    if(r2i==6)c2=Color.GREEN;
									    if(r2i==7)c2=Color.LIME;
									    if(r2i==8)c2=Color.MAROON;
									    if(r2i==9)c2=Color.NAVY;
									    if(r2i==10)c2=Color.OLIVE;
									    if(r2i==11)c2=Color.ORANGE;
									    if(r2i==12)c2=Color.PURPLE;
									    if(r2i==13)c2=Color.RED;
									    if(r2i==14)c2=Color.SILVER;
									    if(r2i==15)c2=Color.TEAL;
									    if(r2i==16)c2=Color.WHITE;
									    if(r2i==17)c2=Color.YELLOW;
									    FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
									    fwm.addEffect(effect);
									    
									    int rp = r.nextInt(3)+1;
									    fwm.setPower(rp);
									    
									    fw.setFireworkMeta(fwm);
									    
											}else{
												// The last move goes diagonally from the -x side to
												// the -z side, completing the ring of four
												// horizontal neighbours.
												l.setX(l.getX()+1);
												l.setZ(l.getZ()-1);
												String s5 = new SerializableLocation(l).unpack().toString();
												
												// Final check; when it misses too, the handler ends
												// without spawning anything and l is left at the
												// last probed position.
												if(plugin.FireWorksRand.contains(s5)){
											 
												    fw = (Firework) l.getWorld().spawnEntity(l, EntityType.FIREWORK);
												    FireworkMeta fwm = fw.getFireworkMeta();

												    Random r = new Random();
												    
												    int rt = r.nextInt(4)+1;
												    Type type = Type.BALL;
												    if(rt==1)type = Type.BALL;
												    if(rt==2)type = Type.BALL_LARGE;
												    if(rt==3)type = Type.BURST;
												    if(rt==4)type = Type.CREEPER;
												    if(rt==5)type = Type.STAR;
												    
												    int r1i = r.nextInt(17)+1;
												    int r2i = r.nextInt(17)+1;
												    Color c1 = Color.BLACK;
												    if(r1i==1)c1=Color.BLUE;
												    if(r1i==2)c1=Color.AQUA;
												    if(r1i==3)c1=Color.BLACK;
												    if(r1i==4)c1=Color.FUCHSIA;
												    if(r1i==5)c1=Color.GRAY;
												    if(r1i==6)c1=Color.GREEN;
												    if(r1i==7)c1=Color.LIME;
												    if(r1i==8)c1=Color.MAROON;
												    if(r1i==9)c1=Color.NAVY;
												    if(r1i==10)c1=Color.OLIVE;
												    if(r1i==11)c1=Color.ORANGE;
												    if(r1i==12)c1=Color.PURPLE;
												    if(r1i==13)c1=Color.RED;
												    if(r1i==14)c1=Color.SILVER;
												    if(r1i==15)c1=Color.TEAL;
												    if(r1i==16)c1=Color.WHITE;
												    if(r1i==17)c1=Color.YELLOW;
												    Color c2 = Color.AQUA;
												    if(r2i==1)c2=Color.BLUE;
												    if(r2i==2)c2=Color.AQUA;
												    if(r2i==3)c2=Color.BLACK;
												    if(r2i==4)c2=Color.FUCHSIA;
												    if(r2i==5)c2=Color.GRAY;
												    if(r2i==6)c2=Color.GREEN;
												    if(r2i==7)c2=Color.LIME;
												    if(r2i==8)c2=Color.MAROON;
												    if(r2i==9)c2=Color.NAVY;
												    if(r2i==10)c2=Color.OLIVE;
												    if(r2i==11)c2=Color.ORANGE;
												    if(r2i==12)c2=Color.PURPLE;
												    if(r2i==13)c2=Color.RED;
												    if(r2i==14)c2=Color.SILVER;
												    if(r2i==15)c2=Color.TEAL;
												    if(r2i==16)c2=Color.WHITE;
												    if(r2i==17)c2=Color.YELLOW;
												    FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
												    fwm.addEffect(effect);
												    
												    int rp = r.nextInt(3)+1;
												    fwm.setPower(rp);
												    
												    // Writing the meta is the last step of this branch,
												    // and no further position is probed once a firework
												    // is out.
												    fw.setFireworkMeta(fwm);
												    
														}
									}
									}
							}
						}

		}
	}
}
