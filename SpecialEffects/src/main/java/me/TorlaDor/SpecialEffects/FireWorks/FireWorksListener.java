/*
 * Launches configured fireworks beside blocks that receive redstone power. For each
 * BlockRedstoneEvent on a powered block, onBlockRedstone tests neighbouring positions one at a
 * time against plugin.FireWorksConf and acts at most on the first one that matches. For that
 * position it reads a YAML file under the plugin data folder's FireWorks/Id's directory and maps
 * its Type, C1, C2 and Power integers to a firework effect. It then spawns a firework entity at
 * that position. The same launch code is repeated in each of the five neighbour branches, and the
 * loaded file and configuration are kept in instance fields that each launch overwrites.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireWorksListener implements Listener {

	public int number = 3;
	private SpecialEffects plugin;
	/**
	 * Keeps the owning plugin, whose configuration, data folder, bundled resources and
	 * FireWorksConf field the handler reads on every event.
	 */
	public FireWorksListener(SpecialEffects plugin) {
		this.plugin = plugin;
		 // Replaces the initial value 3 with the _C4 entry of the plugin configuration; Bukkit's
		 // getInt returns 0 when that key is absent, so the 3 never survives construction.
		 number = plugin.getConfig().getInt("_C4");
	}

	/**
	 * Static and public, so every listener instance shares this one-element array and any code can
	 * change its contents.
	 */
	public static Material[] Blocklist = new Material[] {
		Material.REDSTONE_TORCH_ON };

	private File NamesConfig;
	private FileConfiguration ConfigNames;
	/**
	 * PlayerConfig and ConfigPlayer are reassigned at each launch to the matched position's file
	 * and its parsed YAML; being fields, they still hold the previous launch's values when the
	 * next event arrives.
	 */
	private File PlayerConfig;
	private File Playerrm;
	private FileConfiguration ConfigPlayer;
	/**
	 * Runs once per BlockRedstoneEvent; at most one firework is spawned per call, because the
	 * neighbour checks form a single if-else chain.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockRedstone(BlockRedstoneEvent event) {
		Location location = event.getBlock().getLocation();
		Block b = event.getBlock();

		// Power is tested on the event's block itself, so an event that leaves that block
		// unpowered spawns nothing.
		if (b.isBlockPowered()) {

			{

				// The offsets accumulate: above, then east, south, west and north of the block.
				Location loc = location.clone();
				// Worked example for a powered block at (10, 64, -5): this first probe is (10, 65,
				// -5).
				loc.setY(loc.getY() + 1);

				// The lookup key is the string form of the SerializableLocation built from loc; a
				// site is found only when plugin.FireWorksConf holds exactly this string, so the
				// stored entries and this serialised form must stay in step.
				String s = new SerializableLocation(loc).unpack().toString();


				// The position above needs no block-type check, unlike the west and north
				// positions further down.
				if (plugin.FireWorksConf.contains(s))
				{
					String X = Integer.toString(loc.getBlockX());
					String Y = Integer.toString(loc.getBlockY());
					String Z = Integer.toString(loc.getBlockZ());

					// The world name and block coordinates are joined by ";". For example, (10, 64,
					// -5) in world gives "world;10;64;-5", so the file is Id's/world;10;64;-5.yml.
					String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
					// mkdir creates only one level, so FireWorks is made before Id's inside it;
					// both calls simply return false when the directory already exists.
					File fireworkdir = new File(this.plugin.getDataFolder()
							+ File.separator + "FireWorks");
					fireworkdir.mkdir();
					File list = new File(fireworkdir + File.separator
							+ "Id's");
					list.mkdir();


					// The per-site file is named after the matched position, not the powered
					// block, so each site keeps its own settings.
					PlayerConfig = new File(list, name+".yml");
					// When the file lacks a key, the getInt calls below return 0, which leaves
					// type BALL, main colour BLACK, fade colour AQUA and power 0.
					ConfigPlayer = YamlConfiguration
							.loadConfiguration(PlayerConfig);

					// The firework appears at the matched position's block coordinates, which are
					// the block's corner rather than its centre.
					Firework e = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
					FireworkMeta emeta = e.getFireworkMeta();
					// A new Random per launch supplies the flicker and trail flags, so these two
					// traits can differ between launches of the same site file.
					Random generator = new Random();
		

					int Icolor1 = 0;
					int Icolor2 = 0;
					int Itype = 0;
					Itype = ConfigPlayer.getInt("Type");
					// Type codes 1 to 5 select BALL, BALL_LARGE, BURST, CREEPER and STAR; any
					// other value, including 0, leaves BALL. For example, Type: 3 gives BURST.
					Type t = Type.BALL;
				    if (Itype ==  1)
				   {  t = Type.BALL;}
				    if (Itype ==  2){  t = Type.BALL_LARGE;}
				    if (Itype ==  3){  t = Type.BURST;}
				    if (Itype ==  4){  t = Type.CREEPER;}
				    if (Itype ==  5){  t = Type.STAR;}
				    
				    Icolor1 = ConfigPlayer.getInt("C1");
				    Icolor2 = ConfigPlayer.getInt("C2");
				    
					// Codes 1 to 17 pick the colours listed below, C1 for the main colour and C2
					// for the fade colour; other codes keep BLACK and AQUA. For example, C1: 13
					// with C2: 16 gives red fading to white.
					Color c1 = Color.BLACK;
					Color c2 = Color.AQUA;

					if (Icolor1 ==  1){  c1 = Color.BLUE;}
					if (Icolor1 ==  2){  c1 = Color.AQUA;}
					if (Icolor1 ==  3){  c1 = Color.BLACK;}
					if (Icolor1 ==  4){  c1 = Color.FUCHSIA ;}
					if (Icolor1 ==  5){  c1 = Color.GRAY ;}
					if (Icolor1 ==  6){  c1 = Color.GREEN ;}
					if (Icolor1 ==  7){  c1 = Color.LIME ;}
					if (Icolor1 ==  8){  c1 = Color.MAROON ;}
					if (Icolor1 ==  9){  c1 = Color.NAVY;}
					if (Icolor1 ==  10){  c1 = Color.OLIVE ;}
					if (Icolor1 ==  11){  c1 = Color.ORANGE ;}
					if (Icolor1 ==  12){  c1 = Color.PURPLE ;}
					if (Icolor1 ==  13){  c1 = Color.RED ;}
					if (Icolor1 ==  14){  c1 = Color.SILVER ;}
					if (Icolor1 ==  15){  c1 = Color.TEAL ;}
					if (Icolor1 ==  16){  c1 = Color.WHITE ;}
					if (Icolor1 ==  17){  c1 = Color.YELLOW ;}
					c2 = Color.AQUA;
					
					if (Icolor2 ==  1){  c2 = Color.BLUE;}
					if (Icolor2 ==  2){  c2 = Color.AQUA;}
					if (Icolor2 ==  3){  c2 = Color.BLACK;}
					if (Icolor2 ==  4){  c2 = Color.FUCHSIA ;}
					if (Icolor2 ==  5){  c2 = Color.GRAY ;}
					if (Icolor2 ==  6){  c2 = Color.GREEN ;}
					if (Icolor2 ==  7){  c2 = Color.LIME ;}
					if (Icolor2 ==  8){  c2 = Color.MAROON ;}
					if (Icolor2 ==  9){  c2 = Color.NAVY;}
					if (Icolor2 ==  10){  c2 = Color.OLIVE ;}
					if (Icolor2 ==  11){  c2 = Color.ORANGE ;}
					if (Icolor2 ==  12){  c2 = Color.PURPLE ;}
					if (Icolor2 ==  13){  c2 = Color.RED ;}
					if (Icolor2 ==  14){  c2 = Color.SILVER ;}
					if (Icolor2 ==  15){  c2 = Color.TEAL ;}
					if (Icolor2 ==  16){  c2 = Color.WHITE ;}
					if (Icolor2 ==  17){  c2 = Color.YELLOW ;}
					
		
					// The effect combines the configured type and colours with the two random
					// flags drawn just before building.
					FireworkEffect effect = FireworkEffect.builder().
					flicker(generator.nextBoolean()).withColor(c1).withFade(c2).
					with(t).trail(generator.nextBoolean()).
					build();
					emeta.addEffect(effect);
					int rp = generator.nextInt(3)+1;  
					// Power comes straight from this site's file; a missing key gives 0.
					emeta.setPower(ConfigPlayer.getInt("Power"));;
					// setFireworkMeta applies the edited meta, now holding the effect and power,
					// to the spawned entity.
					e.setFireworkMeta(emeta);

					ConfigPlayer.options().copyDefaults(true);
					// Defaults come from a resource bundled with the plugin whose name equals the
					// per-site file name; only when such a resource exists is the configuration
					// given those defaults and written back, otherwise the file on disk is only
					// read.
					InputStream defConfigStream = plugin.getResource(name+".yml");
					if (defConfigStream != null) {
						YamlConfiguration defConfig = YamlConfiguration
								.loadConfiguration(defConfigStream);
						ConfigPlayer.setDefaults(defConfig);
						try {
							ConfigPlayer.save(PlayerConfig);
						} catch (IOException e2) {
							// A failed save is only printed to the error stream; the firework is
							// already in the world by then.
							e2.printStackTrace();
						}
					}

				}
				else
				{

					// Undo the +1 on Y, then step east: (10, 65, -5) becomes (11, 64, -5).
					loc.setY(loc.getY() - 1);
					loc.setX(loc.getX() + 1);

					s = new SerializableLocation(loc).unpack().toString();


					// East is tried only when nothing was found above; as with the position above,
					// any block type there is accepted.
					boolean contains = plugin.FireWorksConf.contains(s);
					if (contains)
					{
						String X = Integer.toString(loc.getBlockX());
						String Y = Integer.toString(loc.getBlockY());
						String Z = Integer.toString(loc.getBlockZ());

						String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
						File fireworkdir = new File(this.plugin.getDataFolder()
								+ File.separator + "FireWorks");
						fireworkdir.mkdir();
						File list = new File(fireworkdir + File.separator
								+ "Id's");
						list.mkdir();


						// Same naming rule as above, so the east site (11, 64, -5) in world uses
						// Id's/world;11;64;-5.yml.
						PlayerConfig = new File(list, name+".yml");
						ConfigPlayer = YamlConfiguration
								.loadConfiguration(PlayerConfig);

						Firework e = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
						FireworkMeta emeta = e.getFireworkMeta();
						Random generator = new Random();
			

						int Icolor1 = 0;
						int Icolor2 = 0;
						int Itype = 0;
						Itype = ConfigPlayer.getInt("Type");
						// Type and colour decoding repeats the first branch; a change to one
						// mapping has to be made in all five branches to keep sites consistent.
						Type t = Type.BALL;
					    if (Itype ==  1)
					   {  t = Type.BALL;}
					    if (Itype ==  2){  t = Type.BALL_LARGE;}
					    if (Itype ==  3){  t = Type.BURST;}
					    if (Itype ==  4){  t = Type.CREEPER;}
					    if (Itype ==  5){  t = Type.STAR;}
					    
					    Icolor1 = ConfigPlayer.getInt("C1");
					    Icolor2 = ConfigPlayer.getInt("C2");
					    
						Color c1 = Color.BLACK;
						Color c2 = Color.AQUA;

						if (Icolor1 ==  1){  c1 = Color.BLUE;}
						if (Icolor1 ==  2){  c1 = Color.AQUA;}
						if (Icolor1 ==  3){  c1 = Color.BLACK;}
						if (Icolor1 ==  4){  c1 = Color.FUCHSIA ;}
						if (Icolor1 ==  5){  c1 = Color.GRAY ;}
						if (Icolor1 ==  6){  c1 = Color.GREEN ;}
						if (Icolor1 ==  7){  c1 = Color.LIME ;}
						if (Icolor1 ==  8){  c1 = Color.MAROON ;}
						if (Icolor1 ==  9){  c1 = Color.NAVY;}
						if (Icolor1 ==  10){  c1 = Color.OLIVE ;}
						if (Icolor1 ==  11){  c1 = Color.ORANGE ;}
						if (Icolor1 ==  12){  c1 = Color.PURPLE ;}
						if (Icolor1 ==  13){  c1 = Color.RED ;}
						if (Icolor1 ==  14){  c1 = Color.SILVER ;}
						if (Icolor1 ==  15){  c1 = Color.TEAL ;}
						if (Icolor1 ==  16){  c1 = Color.WHITE ;}
						if (Icolor1 ==  17){  c1 = Color.YELLOW ;}
						c2 = Color.AQUA;
						
						if (Icolor2 ==  1){  c2 = Color.BLUE;}
						if (Icolor2 ==  2){  c2 = Color.AQUA;}
						if (Icolor2 ==  3){  c2 = Color.BLACK;}
						if (Icolor2 ==  4){  c2 = Color.FUCHSIA ;}
						if (Icolor2 ==  5){  c2 = Color.GRAY ;}
						if (Icolor2 ==  6){  c2 = Color.GREEN ;}
						if (Icolor2 ==  7){  c2 = Color.LIME ;}
						if (Icolor2 ==  8){  c2 = Color.MAROON ;}
						if (Icolor2 ==  9){  c2 = Color.NAVY;}
						if (Icolor2 ==  10){  c2 = Color.OLIVE ;}
						if (Icolor2 ==  11){  c2 = Color.ORANGE ;}
						if (Icolor2 ==  12){  c2 = Color.PURPLE ;}
						if (Icolor2 ==  13){  c2 = Color.RED ;}
						if (Icolor2 ==  14){  c2 = Color.SILVER ;}
						if (Icolor2 ==  15){  c2 = Color.TEAL ;}
						if (Icolor2 ==  16){  c2 = Color.WHITE ;}
						if (Icolor2 ==  17){  c2 = Color.YELLOW ;}
						
			
						FireworkEffect effect = FireworkEffect.builder().
						flicker(generator.nextBoolean()).withColor(c1).withFade(c2).
						with(t).trail(generator.nextBoolean()).
						build();
						emeta.addEffect(effect);
						int rp = generator.nextInt(3)+1;  
						// Power is read from this site's own file, so neighbouring sites can
						// launch with different power.
						emeta.setPower(ConfigPlayer.getInt("Power"));;
						e.setFireworkMeta(emeta);

						ConfigPlayer.options().copyDefaults(true);
						InputStream defConfigStream = plugin.getResource(name+".yml");
						if (defConfigStream != null) {
							YamlConfiguration defConfig = YamlConfiguration
									.loadConfiguration(defConfigStream);
							ConfigPlayer.setDefaults(defConfig);
							try {
								ConfigPlayer.save(PlayerConfig);
							} catch (IOException e2) {
								e2.printStackTrace();
							}
						}
					}
					else
					{

						// Undo the east step and move south: (11, 64, -5) becomes (10, 64, -4).
						loc.setX(loc.getX() - 1);
						loc.setZ(loc.getZ() + 1);

						s = new SerializableLocation(loc).unpack().toString();


						// South is the third probe; it runs only when neither the position above
						// nor east matched.
						contains = plugin.FireWorksConf.contains(s);
						if (contains)
						{
							String X = Integer.toString(loc.getBlockX());
							String Y = Integer.toString(loc.getBlockY());
							String Z = Integer.toString(loc.getBlockZ());

							String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
							File fireworkdir = new File(this.plugin.getDataFolder()
									+ File.separator + "FireWorks");
							fireworkdir.mkdir();
							File list = new File(fireworkdir + File.separator
									+ "Id's");
							list.mkdir();


							// Reassigning the shared fields here discards whatever site the
							// previous event had loaded.
							PlayerConfig = new File(list, name+".yml");
							ConfigPlayer = YamlConfiguration
									.loadConfiguration(PlayerConfig);

							Firework e = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
							FireworkMeta emeta = e.getFireworkMeta();
							Random generator = new Random();
				

							int Icolor1 = 0;
							int Icolor2 = 0;
							int Itype = 0;
							Itype = ConfigPlayer.getInt("Type");
							Type t = Type.BALL;
						    if (Itype ==  1)
						   {  t = Type.BALL;}
						    if (Itype ==  2){  t = Type.BALL_LARGE;}
						    if (Itype ==  3){  t = Type.BURST;}
						    if (Itype ==  4){  t = Type.CREEPER;}
						    if (Itype ==  5){  t = Type.STAR;}
						    
						    Icolor1 = ConfigPlayer.getInt("C1");
						    Icolor2 = ConfigPlayer.getInt("C2");
						    
							Color c1 = Color.BLACK;
							Color c2 = Color.AQUA;

							if (Icolor1 ==  1){  c1 = Color.BLUE;}
							if (Icolor1 ==  2){  c1 = Color.AQUA;}
							if (Icolor1 ==  3){  c1 = Color.BLACK;}
							if (Icolor1 ==  4){  c1 = Color.FUCHSIA ;}
							if (Icolor1 ==  5){  c1 = Color.GRAY ;}
							if (Icolor1 ==  6){  c1 = Color.GREEN ;}
							if (Icolor1 ==  7){  c1 = Color.LIME ;}
							if (Icolor1 ==  8){  c1 = Color.MAROON ;}
							if (Icolor1 ==  9){  c1 = Color.NAVY;}
							if (Icolor1 ==  10){  c1 = Color.OLIVE ;}
							if (Icolor1 ==  11){  c1 = Color.ORANGE ;}
							if (Icolor1 ==  12){  c1 = Color.PURPLE ;}
							if (Icolor1 ==  13){  c1 = Color.RED ;}
							if (Icolor1 ==  14){  c1 = Color.SILVER ;}
							if (Icolor1 ==  15){  c1 = Color.TEAL ;}
							if (Icolor1 ==  16){  c1 = Color.WHITE ;}
							if (Icolor1 ==  17){  c1 = Color.YELLOW ;}
							c2 = Color.AQUA;
							
							if (Icolor2 ==  1){  c2 = Color.BLUE;}
							if (Icolor2 ==  2){  c2 = Color.AQUA;}
							if (Icolor2 ==  3){  c2 = Color.BLACK;}
							if (Icolor2 ==  4){  c2 = Color.FUCHSIA ;}
							if (Icolor2 ==  5){  c2 = Color.GRAY ;}
							if (Icolor2 ==  6){  c2 = Color.GREEN ;}
							if (Icolor2 ==  7){  c2 = Color.LIME ;}
							if (Icolor2 ==  8){  c2 = Color.MAROON ;}
							if (Icolor2 ==  9){  c2 = Color.NAVY;}
							if (Icolor2 ==  10){  c2 = Color.OLIVE ;}
							if (Icolor2 ==  11){  c2 = Color.ORANGE ;}
							if (Icolor2 ==  12){  c2 = Color.PURPLE ;}
							if (Icolor2 ==  13){  c2 = Color.RED ;}
							if (Icolor2 ==  14){  c2 = Color.SILVER ;}
							if (Icolor2 ==  15){  c2 = Color.TEAL ;}
							if (Icolor2 ==  16){  c2 = Color.WHITE ;}
							if (Icolor2 ==  17){  c2 = Color.YELLOW ;}
							
				
							FireworkEffect effect = FireworkEffect.builder().
							flicker(generator.nextBoolean()).withColor(c1).withFade(c2).
							with(t).trail(generator.nextBoolean()).
							build();
							emeta.addEffect(effect);
							int rp = generator.nextInt(3)+1;  
							emeta.setPower(ConfigPlayer.getInt("Power"));;
							e.setFireworkMeta(emeta);

							ConfigPlayer.options().copyDefaults(true);
							InputStream defConfigStream = plugin.getResource(name+".yml");
							if (defConfigStream != null) {
								YamlConfiguration defConfig = YamlConfiguration
										.loadConfiguration(defConfigStream);
								ConfigPlayer.setDefaults(defConfig);
								try {
									ConfigPlayer.save(PlayerConfig);
								} catch (IOException e2) {
									e2.printStackTrace();
								}
							}
						}
						else
						{

							// Undo the south step and move west: (10, 64, -4) becomes (9, 64, -5).
							loc.setZ(loc.getZ() - 1);
							loc.setX(loc.getX() - 1);

							s = new SerializableLocation(loc).unpack().toString();


							contains = plugin.FireWorksConf.contains(s);
							if (contains)
							{
								// The west site must hold a non-air block; a listed but empty
								// position is skipped, and since this test sits inside the
								// matching branch, the north site is then not checked either.
								if (loc.getBlock().getType() != Material.AIR)
								{
									String X = Integer.toString(loc.getBlockX());
									String Y = Integer.toString(loc.getBlockY());
									String Z = Integer.toString(loc.getBlockZ());

									String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
									File fireworkdir = new File(this.plugin.getDataFolder()
											+ File.separator + "FireWorks");
									fireworkdir.mkdir();
									File list = new File(fireworkdir + File.separator
											+ "Id's");
									list.mkdir();


									// For the example, this is Id's/world;9;64;-5.yml under the
									// FireWorks directory.
									PlayerConfig = new File(list, name+".yml");
									ConfigPlayer = YamlConfiguration
											.loadConfiguration(PlayerConfig);

									Firework e = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
									FireworkMeta emeta = e.getFireworkMeta();
									Random generator = new Random();
						

									int Icolor1 = 0;
									int Icolor2 = 0;
									int Itype = 0;
									Itype = ConfigPlayer.getInt("Type");
									Type t = Type.BALL;
								    if (Itype ==  1)
								   {  t = Type.BALL;}
								    if (Itype ==  2){  t = Type.BALL_LARGE;}
								    if (Itype ==  3){  t = Type.BURST;}
								    if (Itype ==  4){  t = Type.CREEPER;}
								    if (Itype ==  5){  t = Type.STAR;}
								    
								    Icolor1 = ConfigPlayer.getInt("C1");
								    Icolor2 = ConfigPlayer.getInt("C2");
								    
									Color c1 = Color.BLACK;
									Color c2 = Color.AQUA;

									if (Icolor1 ==  1){  c1 = Color.BLUE;}
									if (Icolor1 ==  2){  c1 = Color.AQUA;}
									if (Icolor1 ==  3){  c1 = Color.BLACK;}
									if (Icolor1 ==  4){  c1 = Color.FUCHSIA ;}
									if (Icolor1 ==  5){  c1 = Color.GRAY ;}
									if (Icolor1 ==  6){  c1 = Color.GREEN ;}
									if (Icolor1 ==  7){  c1 = Color.LIME ;}
									if (Icolor1 ==  8){  c1 = Color.MAROON ;}
									if (Icolor1 ==  9){  c1 = Color.NAVY;}
									if (Icolor1 ==  10){  c1 = Color.OLIVE ;}
									if (Icolor1 ==  11){  c1 = Color.ORANGE ;}
									if (Icolor1 ==  12){  c1 = Color.PURPLE ;}
									if (Icolor1 ==  13){  c1 = Color.RED ;}
									if (Icolor1 ==  14){  c1 = Color.SILVER ;}
									if (Icolor1 ==  15){  c1 = Color.TEAL ;}
									if (Icolor1 ==  16){  c1 = Color.WHITE ;}
									if (Icolor1 ==  17){  c1 = Color.YELLOW ;}
									c2 = Color.AQUA;
									
									if (Icolor2 ==  1){  c2 = Color.BLUE;}
									if (Icolor2 ==  2){  c2 = Color.AQUA;}
									if (Icolor2 ==  3){  c2 = Color.BLACK;}
									if (Icolor2 ==  4){  c2 = Color.FUCHSIA ;}
									if (Icolor2 ==  5){  c2 = Color.GRAY ;}
									if (Icolor2 ==  6){  c2 = Color.GREEN ;}
									if (Icolor2 ==  7){  c2 = Color.LIME ;}
									if (Icolor2 ==  8){  c2 = Color.MAROON ;}
									if (Icolor2 ==  9){  c2 = Color.NAVY;}
									if (Icolor2 ==  10){  c2 = Color.OLIVE ;}
									if (Icolor2 ==  11){  c2 = Color.ORANGE ;}
									if (Icolor2 ==  12){  c2 = Color.PURPLE ;}
									if (Icolor2 ==  13){  c2 = Color.RED ;}
									if (Icolor2 ==  14){  c2 = Color.SILVER ;}
									if (Icolor2 ==  15){  c2 = Color.TEAL ;}
									if (Icolor2 ==  16){  c2 = Color.WHITE ;}
									if (Icolor2 ==  17){  c2 = Color.YELLOW ;}
									
						
									FireworkEffect effect = FireworkEffect.builder().
									flicker(generator.nextBoolean()).withColor(c1).withFade(c2).
									with(t).trail(generator.nextBoolean()).
									build();
									emeta.addEffect(effect);
									int rp = generator.nextInt(3)+1;  
									emeta.setPower(ConfigPlayer.getInt("Power"));;
									e.setFireworkMeta(emeta);

									ConfigPlayer.options().copyDefaults(true);
									InputStream defConfigStream = plugin.getResource(name+".yml");
									if (defConfigStream != null) {
										YamlConfiguration defConfig = YamlConfiguration
												.loadConfiguration(defConfigStream);
										ConfigPlayer.setDefaults(defConfig);
										try {
											ConfigPlayer.save(PlayerConfig);
										} catch (IOException e2) {
											e2.printStackTrace();
										}
									}
								}
							
							}
							else
							{

								// Undo the west step and move north: (9, 64, -5) becomes (10, 64,
								// -6), the last probe.
								loc.setX(loc.getX() + 1);
								loc.setZ(loc.getZ() - 1);

								s = new SerializableLocation(loc).unpack().toString();


								// If north has no entry either, the event ends without spawning
								// anything.
								contains = plugin.FireWorksConf.contains(s);
								if (contains)
								{
									// As for the west site, the north site fires only when its
									// block is not air.
									if (loc.getBlock().getType() != Material.AIR)
									{
										String X = Integer.toString(loc.getBlockX());
										String Y = Integer.toString(loc.getBlockY());
										String Z = Integer.toString(loc.getBlockZ());

										String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
										File fireworkdir = new File(this.plugin.getDataFolder()
												+ File.separator + "FireWorks");
										fireworkdir.mkdir();
										File list = new File(fireworkdir + File.separator
												+ "Id's");
										list.mkdir();


										PlayerConfig = new File(list, name+".yml");
										ConfigPlayer = YamlConfiguration
												.loadConfiguration(PlayerConfig);

										// In the example, the firework spawns at the north site's
										// corner (10, 64, -6).
										Firework e = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
										FireworkMeta emeta = e.getFireworkMeta();
										Random generator = new Random();
							

										int Icolor1 = 0;
										int Icolor2 = 0;
										int Itype = 0;
										Itype = ConfigPlayer.getInt("Type");
										Type t = Type.BALL;
									    if (Itype ==  1)
									   {  t = Type.BALL;}
									    if (Itype ==  2){  t = Type.BALL_LARGE;}
									    if (Itype ==  3){  t = Type.BURST;}
									    if (Itype ==  4){  t = Type.CREEPER;}
									    if (Itype ==  5){  t = Type.STAR;}
									    
									    Icolor1 = ConfigPlayer.getInt("C1");
									    Icolor2 = ConfigPlayer.getInt("C2");
									    
										Color c1 = Color.BLACK;
										Color c2 = Color.AQUA;

										if (Icolor1 ==  1){  c1 = Color.BLUE;}
										if (Icolor1 ==  2){  c1 = Color.AQUA;}
										if (Icolor1 ==  3){  c1 = Color.BLACK;}
										if (Icolor1 ==  4){  c1 = Color.FUCHSIA ;}
										if (Icolor1 ==  5){  c1 = Color.GRAY ;}
										if (Icolor1 ==  6){  c1 = Color.GREEN ;}
										if (Icolor1 ==  7){  c1 = Color.LIME ;}
										if (Icolor1 ==  8){  c1 = Color.MAROON ;}
										if (Icolor1 ==  9){  c1 = Color.NAVY;}
										if (Icolor1 ==  10){  c1 = Color.OLIVE ;}
										if (Icolor1 ==  11){  c1 = Color.ORANGE ;}
										if (Icolor1 ==  12){  c1 = Color.PURPLE ;}
										if (Icolor1 ==  13){  c1 = Color.RED ;}
										if (Icolor1 ==  14){  c1 = Color.SILVER ;}
										if (Icolor1 ==  15){  c1 = Color.TEAL ;}
										if (Icolor1 ==  16){  c1 = Color.WHITE ;}
										if (Icolor1 ==  17){  c1 = Color.YELLOW ;}
										c2 = Color.AQUA;
										
										if (Icolor2 ==  1){  c2 = Color.BLUE;}
										if (Icolor2 ==  2){  c2 = Color.AQUA;}
										if (Icolor2 ==  3){  c2 = Color.BLACK;}
										if (Icolor2 ==  4){  c2 = Color.FUCHSIA ;}
										if (Icolor2 ==  5){  c2 = Color.GRAY ;}
										if (Icolor2 ==  6){  c2 = Color.GREEN ;}
										if (Icolor2 ==  7){  c2 = Color.LIME ;}
										if (Icolor2 ==  8){  c2 = Color.MAROON ;}
										if (Icolor2 ==  9){  c2 = Color.NAVY;}
										if (Icolor2 ==  10){  c2 = Color.OLIVE ;}
										if (Icolor2 ==  11){  c2 = Color.ORANGE ;}
										if (Icolor2 ==  12){  c2 = Color.PURPLE ;}
										if (Icolor2 ==  13){  c2 = Color.RED ;}
										if (Icolor2 ==  14){  c2 = Color.SILVER ;}
										if (Icolor2 ==  15){  c2 = Color.TEAL ;}
										if (Icolor2 ==  16){  c2 = Color.WHITE ;}
										if (Icolor2 ==  17){  c2 = Color.YELLOW ;}
										
							
										FireworkEffect effect = FireworkEffect.builder().
										flicker(generator.nextBoolean()).withColor(c1).withFade(c2).
										with(t).trail(generator.nextBoolean()).
										build();
										emeta.addEffect(effect);
										int rp = generator.nextInt(3)+1;  
										emeta.setPower(ConfigPlayer.getInt("Power"));;
										e.setFireworkMeta(emeta);

										ConfigPlayer.options().copyDefaults(true);
										// As in every branch, the site file is written only when a
										// bundled resource matches the site name.
										InputStream defConfigStream = plugin.getResource(name+".yml");
										if (defConfigStream != null) {
											YamlConfiguration defConfig = YamlConfiguration
													.loadConfiguration(defConfigStream);
											ConfigPlayer.setDefaults(defConfig);
											try {
												ConfigPlayer.save(PlayerConfig);
											} catch (IOException e2) {
												// Errors are printed and swallowed, so the handler
												// returns normally after a failed save.
												e2.printStackTrace();
											}
										}
									}
								
								}
							}
						}
					}

				}

			}

		}
		
	}

}
