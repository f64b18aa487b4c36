/*
 * Sets up the whole plugin at enable time and tears it down at disable. onEnable writes config.yml
 * and something.yml, builds a fixed folder tree under the data folder, creates each store with its
 * file and calls load on it, fills the in-memory lists, and registers the "se" executor and the
 * event listeners. Each of those is handed this instance and reaches the shared state through its
 * public fields, so the field names and types are what those classes depend on. onDisable calls
 * save on the stores one after another and then broadcasts two messages. onCommand handles only
 * the "Set" label: with the right arguments it kills the sender and creates an explosion whose
 * power was read from the configuration.
 */
package me.TorlaDor.SpecialEffects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import me.TorlaDor.SpecialEffects.CommandEx.SpecialEffectsEx;
import me.TorlaDor.SpecialEffects.EffectBlockRegi.Se_Block_Tesla_Regi;
import me.TorlaDor.SpecialEffects.EffectBlockRegi.Se_Blocks_Blindemess_Register;
import me.TorlaDor.SpecialEffects.EffectBlockRegi.Se_Blocks_Smoke_Register;
import me.TorlaDor.SpecialEffects.EffectBlockStart.Se_Blocks_Blindeness_Listener;
import me.TorlaDor.SpecialEffects.EffectBlockStart.Se_Blocks_Smoke_Listener;
import me.TorlaDor.SpecialEffects.EffectBlockUnReg.Se_Blocks_Blindeness_Unregister;
import me.TorlaDor.SpecialEffects.EffectBlockUnReg.Se_Blocks_Smoke_Unregister;
import me.TorlaDor.SpecialEffects.Effects.Entity_Interact;
import me.TorlaDor.SpecialEffects.ExTClick.Se_Explosions_C4_Click;
import me.TorlaDor.SpecialEffects.ExTClick.Se_Explosions_Nuke_Click;
import me.TorlaDor.SpecialEffects.ExTClick.Se_Explosions_Spike_Click;
import me.TorlaDor.SpecialEffects.ExTMine.Se_Explosions_Mine_Damage;
import me.TorlaDor.SpecialEffects.ExTMine.Se_Explosions_Mine_Explo;
import me.TorlaDor.SpecialEffects.ExTMine.Se_Explosions_Mine_Register;
import me.TorlaDor.SpecialEffects.ExTMine.Se_Explosions_Mine_Unregister;
import me.TorlaDor.SpecialEffects.ExTPlace.Se_Explosions_C4_Place;
import me.TorlaDor.SpecialEffects.ExTPlace.Se_Explosions_Nuke_Place;
import me.TorlaDor.SpecialEffects.ExTPlace.Se_Explosions_Spike_Place;
import me.TorlaDor.SpecialEffects.ExTRed.Se_Explosions_C4_Redstone_Builder;
import me.TorlaDor.SpecialEffects.ExTRed.Se_Explosions_C4_Redstone_Unbinder;
import me.TorlaDor.SpecialEffects.ExTRed.Se_Explosions_Nuke_Redstone_Builder;
import me.TorlaDor.SpecialEffects.ExTRed.Se_Explosions_Nuke_Redstone_Ex;
import me.TorlaDor.SpecialEffects.ExTRed.Se_Explosions_Nuke_Redstone_Unbinder;
import me.TorlaDor.SpecialEffects.Executors.Se_Explosions_C4_Redstone_Ex;
import me.TorlaDor.SpecialEffects.Explosions.Se_Explosions_Exploding_Potions;
import me.TorlaDor.SpecialEffects.Explosions.Se_Explosions_Explodingarrows;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksBuilder;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksListener;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksRandBuilder;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksRandListener;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksRandUnbinder;
import me.TorlaDor.SpecialEffects.FireWorks.FireWorksUnbinder;
import me.TorlaDor.SpecialEffects.Flyings.Boats;
import me.TorlaDor.SpecialEffects.Flyings.Pigs;
import me.TorlaDor.SpecialEffects.Flyings.Se_Animal_Fly_Pig;
import me.TorlaDor.SpecialEffects.Flyings.Se_Plane_Shoot_Mode;
import me.TorlaDor.SpecialEffects.Flyings.Se_Plane_Shot;
import me.TorlaDor.SpecialEffects.Join.Se_Join_Event;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Balrog;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Boots;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Invisible;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Smoke;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Sound_Fly;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Thor;
import me.TorlaDor.SpecialEffects.PlayerEffect.Se_Player_Thor_Inte;
import me.TorlaDor.SpecialEffects.Teleport.Se_Tele_Listener;
import me.TorlaDor.SpecialEffects.Teleport.Se_Tele_Regist;
import me.TorlaDor.SpecialEffects.Teleport.Se_Tele_Unreg;
import me.TorlaDor.SpecialEffects.TurretGet.Se_Turret_Arrow_Shooter;
import me.TorlaDor.SpecialEffects.TurretGet.Se_Turret_Exploding_Shooter;
import me.TorlaDor.SpecialEffects.TurretListe.Se_Turret_Arrow_Listener;
import me.TorlaDor.SpecialEffects.TurretListe.Se_Turret_Exploding_Listener;
import me.TorlaDor.SpecialEffects.TurretRegi.Se_Turret_Arrow_Register;
import me.TorlaDor.SpecialEffects.TurretRegi.Se_Turret_Exploding_Register;
import me.TorlaDor.SpecialEffects.TurretShoot.Se_Turret_Arrow_NewRi;
import me.TorlaDor.SpecialEffects.TurretShoot.Se_Turret_Exploding_NewRi;
import me.TorlaDor.SpecialEffects.TurretUnRegi.Se_Turret_Arrow_Unregister;
import me.TorlaDor.SpecialEffects.TurretUnRegi.Se_Turret_Exploding_Unregister;
import me.TorlaDor.SpecialEffects.Tutorial.Tut_Target_Lever;
import me.TorlaDor.SpecialEffects.Update.Se_Update_Checker;
import me.TorlaDor.SpecialEffects.circles.CircleListener;
import me.TorlaDor.SpecialEffects.circles.CircleListenerB;
import me.TorlaDor.SpecialEffects.circles.CircleListenerC;
import me.TorlaDor.SpecialEffects.circles.CircleListenerCB;
import me.TorlaDor.SpecialEffects.circles.CircleListenerCBr;
import me.TorlaDor.SpecialEffects.circles.CircleListenerCr;
import me.TorlaDor.SpecialEffects.guns.Ak47_getter;
import me.TorlaDor.SpecialEffects.guns.Gun_ak47;
import me.TorlaDor.SpecialEffects.loggers.Se_Explosions_Explodingarrows_Log;
import me.TorlaDor.SpecialEffects.loggers.Se_Log;
import me.TorlaDor.SpecialEffects.util.FireWorksConf;
import me.TorlaDor.SpecialEffects.util.FireWorksPlayer;
import me.TorlaDor.SpecialEffects.util.FireWorksPlayerRand;
import me.TorlaDor.SpecialEffects.util.FireWorksRand;
import me.TorlaDor.SpecialEffects.util.SE_Save_C;
import me.TorlaDor.SpecialEffects.util.Se_B_BI;
import me.TorlaDor.SpecialEffects.util.Se_B_BIP;
import me.TorlaDor.SpecialEffects.util.Se_B_Ex;
import me.TorlaDor.SpecialEffects.util.Se_B_SM;
import me.TorlaDor.SpecialEffects.util.Se_B_SMR;
import me.TorlaDor.SpecialEffects.util.Se_B_Tes;
import me.TorlaDor.SpecialEffects.util.Se_B_Tes1;
import me.TorlaDor.SpecialEffects.util.Se_E_B;
import me.TorlaDor.SpecialEffects.util.Se_E_B_C;
import me.TorlaDor.SpecialEffects.util.Se_E_B_M;
import me.TorlaDor.SpecialEffects.util.Se_E_B_RN;
import me.TorlaDor.SpecialEffects.util.Se_E_C;
import me.TorlaDor.SpecialEffects.util.Se_E_Cl;
import me.TorlaDor.SpecialEffects.util.Se_E_M;
import me.TorlaDor.SpecialEffects.util.Se_E_N;
import me.TorlaDor.SpecialEffects.util.Se_E_R;
import me.TorlaDor.SpecialEffects.util.Se_E_S;
import me.TorlaDor.SpecialEffects.util.Se_E_Sp;
import me.TorlaDor.SpecialEffects.util.Se_G_Te;
import me.TorlaDor.SpecialEffects.util.Se_P_B;
import me.TorlaDor.SpecialEffects.util.Se_P_F;
import me.TorlaDor.SpecialEffects.util.Se_P_I;
import me.TorlaDor.SpecialEffects.util.Se_P_Li;
import me.TorlaDor.SpecialEffects.util.Se_P_S;
import me.TorlaDor.SpecialEffects.util.Se_T_A_M;
import me.TorlaDor.SpecialEffects.util.Se_T_A_Ma;
import me.TorlaDor.SpecialEffects.util.Se_T_A_Mas;
import me.TorlaDor.SpecialEffects.util.Se_T_E;
import me.TorlaDor.SpecialEffects.util.Se_T_Es;
import me.TorlaDor.SpecialEffects.util.Se_T_Ese;
import me.TorlaDor.SpecialEffects.util.Se_T_Ex;
import me.TorlaDor.SpecialEffects.util.Se_T_Rl;
import me.TorlaDor.SpecialEffects.util.Se_Tp_Co;
import me.TorlaDor.SpecialEffects.util.Se_Tp_In;
import me.TorlaDor.SpecialEffects.util.Se_Tp_Lo;
import me.TorlaDor.SpecialEffects.util.Se_Tp_Loc;
import me.TorlaDor.SpecialEffects.util.Se_Tut_1;
import me.TorlaDor.SpecialEffects.util.Se_Tut_10;
import me.TorlaDor.SpecialEffects.util.Se_Tut_11;
import me.TorlaDor.SpecialEffects.util.Se_Tut_12;
import me.TorlaDor.SpecialEffects.util.Se_Tut_13;
import me.TorlaDor.SpecialEffects.util.Se_Tut_14;
import me.TorlaDor.SpecialEffects.util.Se_Tut_15;
import me.TorlaDor.SpecialEffects.util.Se_Tut_2;
import me.TorlaDor.SpecialEffects.util.Se_Tut_3;
import me.TorlaDor.SpecialEffects.util.Se_Tut_4;
import me.TorlaDor.SpecialEffects.util.Se_Tut_5;
import me.TorlaDor.SpecialEffects.util.Se_Tut_6;
import me.TorlaDor.SpecialEffects.util.Se_Tut_7;
import me.TorlaDor.SpecialEffects.util.Se_Tut_8;
import me.TorlaDor.SpecialEffects.util.Se_Tut_9;
import me.TorlaDor.SpecialEffects.util.Se_Tut_a;
import me.TorlaDor.SpecialEffects.util.Se_Tut_b;
import me.TorlaDor.SpecialEffects.util.Se_Tut_c;
import me.TorlaDor.SpecialEffects.util.Se_Tut_d;
import me.TorlaDor.SpecialEffects.util.Se_Tut_e;
import me.TorlaDor.SpecialEffects.util.Se_Tut_f;
import me.TorlaDor.SpecialEffects.util.Se_Tut_g;
import me.TorlaDor.SpecialEffects.util.Se_Tut_h;
import me.TorlaDor.SpecialEffects.util.Se_Tut_i;
import me.TorlaDor.SpecialEffects.util.Se_tut_Over;
import me.TorlaDor.SpecialEffects.web.Metrics;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class. It creates the data folders, loads every file-backed store into a public
 * field, and registers the listeners and the "se" executor, all of which read those fields through
 * the plugin reference.
 */
public class SpecialEffects extends JavaPlugin {
	 /**
	  * Fields and methods have separate namespaces in Java, so this null constant has no effect on
	  * the getDataFolder() calls in onEnable, which still reach the inherited JavaPlugin method.
	  */
	 private static final String getDataFolder = null;
	  /**
	   * Taken from java.util.logging by the name "Minecraft" rather than from the plugin's own
	   * getLogger(). onEnable writes the startup banner and the final enabled line through it,
	   * while the update messages go through the log field instead.
	   */
	  public final Logger logger = Logger.getLogger("Minecraft");
	  /**
	   * Explosion power for the "Set" command. onEnable overwrites it from the "_Suicide" key
	   * before any command can run.
	   */
	  public int number = 3;
	  /**
	   * Keys are Locations, whose equality covers world, x, y, z, yaw and pitch. Lookups only
	   * match when built the same way as the stored key, for example from a block's location on
	   * both sides.
	   */
	  public HashMap<Location, ArrayList<String>> C4R = new HashMap<>();
	  /**
	   * Uses the same Location key rule as C4R, but its values are lists of Block objects rather
	   * than strings. Like the other maps it starts empty whenever the plugin object is created,
	   * and nothing in this class saves or loads it.
	   */
	  public HashMap<Location, ArrayList<Block>> NukeR = new HashMap<>();
	  /**
	   * Keyed by String rather than Location, so lookups rely on plain string equality and not on
	   * coordinates. It is created empty with the plugin object and onDisable does not write it
	   * anywhere.
	   */
	  public HashMap<String, ArrayList<String>> Block = new HashMap<>();
	  /**
	   * Location-keyed like C4R, so a lookup finds an entry only when its key is built the same
	   * way as the stored one. It lives in memory only and is empty on each new plugin instance.
	   */
	  public HashMap<Location, ArrayList<Block>> Mine = new HashMap<>();
	  /**
	   * Stays null until onEnable assigns it, just before the "_Suicide" read. The update check
	   * further down writes its messages through this object, so it has to exist before that block
	   * runs.
	   */
	  public Se_Explosions_Explodingarrows_Log log;
	  /**
	   * Assigned in onEnable between two listener registrations rather than together with the
	   * stores, so it is still null for the first three listeners at the moment they are
	   * constructed.
	   */
	  public Se_Log C4log;
	  /**
	   * Each store-typed field from here on is null until onEnable builds it with a file path and
	   * loads it. A listener or the executor that reads one of these fields in its constructor
	   * sees whatever had been assigned by the time it was created.
	   */
	  public Se_E_S enabledPlayers;
	  public Se_E_N nukemode;
	  public Se_E_C C4mode;
	  public Se_E_Sp spikemode;
	  public Se_E_B BlockPlace;
	  public Se_E_Cl Click;
	  public Se_E_R Redstone;
	  public Se_P_B Test;
	  public Se_E_M Mines;
	  public Se_P_B Light;
	  public Se_P_B TorlaDor_C;
	  public Se_P_B list;
	  public Se_E_B_C RedstoneC4Blocks;
	  public Se_P_B Balrog;
	  public Se_P_S Smoke;
	  public Se_E_B_M MinesBlock;
	  public Se_E_B_RN RedstoneNukeBlocks;
	  public Se_B_SM SmokeBlocks;
	  public Se_B_SMR SmokeBlockers;
	  /**
	   * Assigned only inside the Update_Checking branch of onEnable. When that setting is not
	   * "true" this field stays null after enabling.
	   */
	  public Se_Update_Checker Update_C;
	  public Se_B_Ex BlockEffects;
	  public Se_P_I Invisible;
	  public Se_P_F Flyers;
	  public Se_T_E TurretExplo;
	  public Se_T_Es TurretExploders;
	  public Se_T_Ese TurretPlacersExplo;
	  public Se_T_Ex Turreteirs;
	  public Se_T_A_M TurretArrows;
	  public Se_T_A_Ma TurretArrow;
	  public Se_T_A_Mas TurretArrowPlacers;
	  public Se_B_BI Blindeness;
	  public Se_B_BIP BlindenessP;
	  public Se_Tut_a Tut_a;
	  public Se_Tut_b Tut_b;
	  public Se_Tut_c Tut_c;
	  public Se_Tut_d Tut_d;
	  public Se_Tut_e Tut_e;
	  public Se_Tut_f Tut_f;
	  public Se_Tut_g Tut_g;
	  public Se_Tut_h Tut_h;
	  public Se_Tut_1 Tut_1;
	  public Se_Tut_2 Tut_2;
	  public Se_Tut_3 Tut_3;
	  public Se_Tut_4 Tut_4;
	  public Se_Tut_5 Tut_5;
	  public Se_Tut_i Tut_i;
	  public Se_Tut_6 Tut_6;
	  public Se_Tut_7 Tut_7;
	  public Se_Tut_8 Tut_8;
	  public Se_Tut_9 Tut_9;
	  public Se_Tut_10 Tut_10;
	  public Se_Tut_11 Tut_11;
	  public Se_Tut_12 Tut_12;
	  public Se_Tut_13 Tut_13;
	  public Se_Tut_14 Tut_14;
	  public Se_Tut_15 Tut_15;
	  public Se_G_Te Once;
	  public SE_Save_C Confi;
	  public Se_P_Li Lightnings;
	  public Se_tut_Over Over;
	  public Se_T_Rl ReloadTurret;
	  /**
	   * One of the six in-memory lists that onEnable creates empty after all stores are loaded.
	   * Its contents are never saved, so entries are gone after a reload.
	   */
	  public ArrayList<String> ReloadOnce;
	  public Se_Tp_Co TeleporterName;
	  public Se_Tp_Lo TeleporterPlace;
	  public Se_Tp_Loc TeleporterLoc;
	  public Se_Tp_In TeleporterIn;
	  public Se_Update_Checker update;
	  public Se_B_Tes Tesla;
	  public Se_B_Tes1 Tesla1;
	  public FireWorksRand FireWorksRand;
	  public FireWorksPlayerRand FireWorksPlayerRand;
	  public FireWorksConf FireWorksConf;
	  public FireWorksPlayer FireWorksPlayer;
	  /**
	   * values, Some, Shoting, CoolDown and Ride are shared with the listeners only through this
	   * instance and are null until the list block in onEnable runs.
	   */
	  public ArrayList<String> values;
	  public ArrayList<String> Some;
	  public ArrayList<String> Shoting;
	  public ArrayList<String> CoolDown;
	  public ArrayList<String> Ride;
	  /**
	   * Holds the in-memory view of something.yml. onEnable saves it once, straight after loading,
	   * and onDisable does not save it, so changes made to it later reach disk only if some other
	   * code calls save.
	   */
	  public FileConfiguration customConfig;
	  /**
	   * Names something.yml directly inside the data folder and not in any of the subfolders
	   * created later.
	   */
	  public File customConfigFile;


	  /**
	   * Order matters: main config, custom config, folders, stores, in-memory lists, listeners,
	   * then the optional update check and metrics.
	   */
	  public void onEnable()
	  {
		// Read once at the start, and used only for the plugin name and version in the final
		// enabled line.
		PluginDescriptionFile pdfFile = getDescription();
	    // copyDefaults plus saveConfig writes any key from the bundled config.yml that the file on
	    // disk lacks, so "_Suicide" and "Update_Checking" appear in the file for editing.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	    File dir = getDataFolder();
	    // The subfolder paths below are built by string concatenation from this absolute path and
	    // File.separator. For example, "Explosions" becomes <data folder>/Explosions.
	    String pluginFolder = dir.getAbsolutePath();
	    // Makes sure the data folder exists before the single-level mkdir calls below, which
	    // cannot create it themselves.
	    new File(pluginFolder).mkdirs();
	    this.customConfigFile = new File(getDataFolder(), "something.yml");
	    // A missing something.yml loads as an empty configuration rather than failing, so a first
	    // start works without the file.
	    this.customConfig = YamlConfiguration.loadConfiguration(this.customConfigFile);
	    // copyDefaults matters only once defaults are attached, which happens in the branch below
	    // when the jar bundles something.yml. Without that resource no defaults exist, and the
	    // flag changes nothing when the file is saved.
	    this.customConfig.options().copyDefaults(true);

	    // Both branches save something.yml. With the bundled defaults attached and copyDefaults
	    // on, the saved file gains the default keys. Without a bundled resource it is written back
	    // with only what was loaded. A failed save is only printed, and enabling goes on.
	    InputStream defConfigStream = getResource("something.yml");
	    if (defConfigStream != null) {
	      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	      this.customConfig.setDefaults(defConfig);
	      try {
	        this.customConfig.save(this.customConfigFile);
	      } catch (IOException e1) {
	        e1.printStackTrace();
	      }
	    }
	    else {
	      try {
	        this.customConfig.save(this.customConfigFile);
	      } catch (IOException e1) {
	        e1.printStackTrace();
	      }
	    }

	    // File.mkdir creates a single level and returns false if the folder already exists or its
	    // parent is missing. Each parent therefore has to be made before its children, as
	    // EffectBlock comes before Smoke and Smoke before Blocks. The stores loaded below open
	    // their files inside these folders.
	    File dir1 = new File(pluginFolder + File.separator + "EffectBlock");
	    dir1.mkdir();
	    // dir1 is a File, and concatenation uses its toString, which is its path. This line
	    // therefore gives <data folder>/EffectBlock/Smoke, and the same pattern nests every later
	    // child under its parent.
	    File dirs = new File(dir1 + File.separator + "Smoke");
	    dirs.mkdir();
	    File dirs11 = new File(dir1 + File.separator + "Blindeness");
	    dirs11.mkdir();
	    File dirs1 = new File(dirs + File.separator + "Blocks");
	    dirs1.mkdir();
	    File dirs2 = new File(dirs + File.separator + "Placers");
	    dirs2.mkdir();
	    File dirs12 = new File(dirs11 + File.separator + "Blocks");
	    dirs12.mkdir();
	    File dirs13 = new File(dirs11 + File.separator + "Placers");
	    dirs13.mkdir();
	    // Explosions is created before its Players and Blocks children below. Players holds the
	    // per-player mode and trigger files, and Blocks holds the redstone and mine block files.
	    File dirs3 = new File(pluginFolder + File.separator + "Explosions");
	    dirs3.mkdir();
	    // Teleport has no subfolders. The TeleporterName, TeleporterPlace, TeleporterLoc and
	    // TeleporterIn stores all keep their files directly in it.
	    File dirs17 = new File(pluginFolder + File.separator + "Teleport");
	    dirs17.mkdir();
	    File dirs4 = new File(dirs3 + File.separator + "Players");
	    dirs4.mkdir();
	    File dirs5 = new File(dirs3 + File.separator + "Blocks");
	    dirs5.mkdir();
	    // getDataFolder() names the same folder as pluginFolder, so FireWorks sits beside
	    // Explosions and Turret.
	    File dirs20 = new File(getDataFolder() + File.separator + "FireWorks");
	    dirs20.mkdir();
	    // Turret is created before its Placers, AviablePlayers and Blocks children. The
	    // ReloadTurret file sits in Turret itself, and the two Tesla stores use Turret/Blocks.
	    File dirs6 = new File(pluginFolder + File.separator + "Turret");
	    dirs6.mkdir();
	    File dirs7 = new File(dirs6 + File.separator + "Placers");
	    dirs7.mkdir();
	    File dirs8 = new File(dirs6 + File.separator + "AviablePlayers");
	    dirs8.mkdir();
	    File dirs9 = new File(dirs6 + File.separator + "Blocks");
	    dirs9.mkdir();
	    // Player holds the files of the Smoke, Balrog, Invisible, Flyers and Lightnings stores.
	    File dirs10 = new File(pluginFolder + File.separator + "Player");
	    dirs10.mkdir();
	    // Tutorial holds Done,Tuts.txt and the Resuorce.N files of the Tut stores and Confi.
	    File dirs14 = new File(pluginFolder + File.separator + "Tutorial");
	    dirs14.mkdir();
	    // Guns has to exist before Ak47 is made inside it, because the single-level mkdir cannot
	    // create both. The Once store reads Guns/Ak47/Gunners.txt.
	    File dirs15 = new File(pluginFolder + File.separator + "Guns");
	    dirs15.mkdir();
	    File dirs16 = new File(dirs15 + File.separator + "Ak47");
	    dirs16.mkdir();

	    // Each store is built with its file and then loaded, and its save() call lives in
	    // onDisable. A new store needs both calls or its changes are lost on restart. The file
	    // names, commas included, are the exact paths on disk; renaming one orphans the data
	    // already saved under the old name.
	    this.Smoke = new Se_P_S(new File(dirs10 + File.separator + "Se,player,Smokers.txt"));
	    this.Smoke.load();
	    // dirs2 is EffectBlock/Smoke/Placers, so this file ends up at <data
	    // folder>/EffectBlock/Smoke/Placers/Se,Block,Smoke,Placers.txt.
	    this.SmokeBlockers = new Se_B_SMR(new File(dirs2 + File.separator + "Se,Block,Smoke,Placers.txt"));
	    this.SmokeBlockers.load();
	    // The Balrog store shares the Player folder with Smoke. Its type Se_P_B is also the
	    // declared type of the Test, Light, TorlaDor_C and list fields, but of these only Balrog
	    // is assigned here.
	    this.Balrog = new Se_P_B(new File(dirs10 + File.separator + "Se,player,BalrogS.txt"));
	    this.Balrog.load();
	    this.RedstoneC4Blocks = new Se_E_B_C(new File(dirs5 + File.separator + "Se,Explosions,B,C4,redstone.txt"));
	    this.RedstoneC4Blocks.load();
	    this.enabledPlayers = new Se_E_S(new File(dirs4 + File.separator + "Se,Explosions,EnabledPlayers.txt"));
	    this.enabledPlayers.load();
	    this.Turreteirs = new Se_T_Ex(new File(dirs7 + File.separator + "Se,Turret,Placers.txt"));
	    this.Turreteirs.load();
	    // Done,Tuts.txt uses a different naming scheme from the Resuorce.N files next to it in
	    // Tutorial.
	    this.Over = new Se_tut_Over(new File(dirs14 + File.separator + "Done,Tuts.txt"));
	    this.Over.load();
	    // The tutorial stores use the fixed on-disk names Resuorce.N in the Tutorial folder; the
	    // number is part of the path.
	    this.Tut_a = new Se_Tut_a(new File(dirs14 + File.separator + "Resuorce.1"));
	    this.Tut_a.load();
	    this.Tut_b = new Se_Tut_b(new File(dirs14 + File.separator + "Resuorce.2"));
	    this.Tut_b.load();
	    this.Tut_c = new Se_Tut_c(new File(dirs14 + File.separator + "Resuorce.3"));
	    this.Tut_c.load();
	    // The fireworks stores are split between two points in this sequence: the random ones load
	    // here, and FireWorksConf and FireWorksPlayer load near the end. All four files are in the
	    // FireWorks folder.
	    this.FireWorksRand = new FireWorksRand(new File(dirs20 + File.separator + "RandomFireWorks.txt"));
	    this.FireWorksRand.load();
	    this.FireWorksPlayerRand = new FireWorksPlayerRand(new File(dirs20 + File.separator + "RandomFireWorksPlacers.txt"));
	    this.FireWorksPlayerRand.load();
	    this.Tut_d = new Se_Tut_d(new File(dirs14 + File.separator + "Resuorce.4"));
	    this.Tut_d.load();
	    this.Tut_e = new Se_Tut_e(new File(dirs14 + File.separator + "Resuorce.5"));
	    this.Tut_e.load();
	    this.Tut_f = new Se_Tut_f(new File(dirs14 + File.separator + "Resuorce.6"));
	    this.Tut_f.load();
	    this.Tut_g = new Se_Tut_g(new File(dirs14 + File.separator + "Resuorce.7"));
	    this.Tut_g.load();
	    // Tut_h breaks the pattern and reads Resuorce.24. Resuorce.8 goes to Tut_i, and 9 through
	    // 23 go to Tut_1 through Tut_15, so the letter and number order of the fields does not
	    // match the file numbers.
	    this.Tut_h = new Se_Tut_h(new File(dirs14 + File.separator + "Resuorce.24"));
	    this.Tut_h.load();
	    this.TeleporterName = new Se_Tp_Co(new File(dirs17 + File.separator + "TeleporterName.txt"));
	    this.TeleporterName.load();
	    this.Tut_i = new Se_Tut_i(new File(dirs14 + File.separator + "Resuorce.8"));
	    this.Tut_i.load();
	    // Both Tesla stores keep their files in Turret/Blocks, not under EffectBlock, although the
	    // Tesla listener is registered in the block-effect group.
	    this.Tesla = new Se_B_Tes(new File(dirs9 + File.separator + "Tesla,Blocks.txt"));
	    this.Tesla.load();
	    this.Tesla1 = new Se_B_Tes1(new File(dirs9 + File.separator + "Tesla,place.txt"));
	    this.Tesla1.load();
	    this.Tut_1 = new Se_Tut_1(new File(dirs14 + File.separator + "Resuorce.9"));
	    this.Tut_1.load();
	    this.Tut_2 = new Se_Tut_2(new File(dirs14 + File.separator + "Resuorce.10"));
	    this.Tut_2.load();
	    this.Tut_3 = new Se_Tut_3(new File(dirs14 + File.separator + "Resuorce.11"));
	    this.Tut_3.load();
	    this.Tut_4 = new Se_Tut_4(new File(dirs14 + File.separator + "Resuorce.12"));
	    this.Tut_4.load();
	    this.Tut_5 = new Se_Tut_5(new File(dirs14 + File.separator + "Resuorce.13"));
	    this.Tut_5.load();
	    this.Tut_6 = new Se_Tut_6(new File(dirs14 + File.separator + "Resuorce.14"));
	    this.Tut_6.load();
	    this.Tut_7 = new Se_Tut_7(new File(dirs14 + File.separator + "Resuorce.15"));
	    this.Tut_7.load();
	    this.Tut_8 = new Se_Tut_8(new File(dirs14 + File.separator + "Resuorce.16"));
	    this.Tut_8.load();
	    this.Tut_9 = new Se_Tut_9(new File(dirs14 + File.separator + "Resuorce.17"));
	    this.Tut_9.load();
	    this.Tut_10 = new Se_Tut_10(new File(dirs14 + File.separator + "Resuorce.18"));
	    this.Tut_10.load();
	    this.Tut_11 = new Se_Tut_11(new File(dirs14 + File.separator + "Resuorce.19"));
	    this.Tut_11.load();
	    this.Tut_12 = new Se_Tut_12(new File(dirs14 + File.separator + "Resuorce.20"));
	    this.Tut_12.load();
	    this.Tut_13 = new Se_Tut_13(new File(dirs14 + File.separator + "Resuorce.21"));
	    this.Tut_13.load();
	    this.Tut_14 = new Se_Tut_14(new File(dirs14 + File.separator + "Resuorce.22"));
	    this.Tut_14.load();
	    this.Tut_15 = new Se_Tut_15(new File(dirs14 + File.separator + "Resuorce.23"));
	    this.Tut_15.load();
	    // Confi takes Resuorce.25, the number after Tut_h's 24. The Tutorial folder thus holds
	    // Resuorce.1 through Resuorce.25 plus Done,Tuts.txt.
	    this.Confi = new SE_Save_C(new File(dirs14 + File.separator + "Resuorce.25"));
	    this.Confi.load();
	    // This file sits directly in Turret and not in any of its subfolders. The dot in the name
	    // is part of the file name.
	    this.ReloadTurret = new Se_T_Rl(new File(dirs6 + File.separator + "Se_T_E_In.Reload.txt"));
	    this.ReloadTurret.load();
	    this.Once = new Se_G_Te(new File(dirs16 + File.separator + "Gunners.txt"));
	    this.Once.load();
	    // Created before the update check below, which writes its messages through this log.
	    this.log = new Se_Explosions_Explodingarrows_Log(this);
	    // Replaces the initial 3 with the configured explosion power. If "_Suicide" is in neither
	    // the file nor the bundled defaults, getInt returns 0, so the 3 never survives enabling.
	    this.number = getConfig().getInt("_Suicide");
	    // The banner is printed in two parts: these three lines before the remaining stores load,
	    // and the rest after every listener is registered. An exception in between leaves only the
	    // first part in the log.
	    this.logger.info("                   <******************>                  ");
	    this.logger.info(" *******************[Special Effects!]*******************");
	    this.logger.info(" *--------------------|************|--------------------*");
	    // dir1 is EffectBlock itself, so this file sits next to the Smoke and Blindeness folders
	    // rather than inside either of them.
	    this.BlockEffects = new Se_B_Ex(new File(dir1 + File.separator + "Se,Block,EnabledPlacers.txt"));
	    this.BlockEffects.load();
	    this.nukemode = new Se_E_N(new File(dirs4 + File.separator + "Se,Explosions,nukemodes.txt"));
	    this.nukemode.load();
	    this.SmokeBlocks = new Se_B_SM(new File(dirs1 + File.separator + "Se,block,Smoke,blocks.txt"));
	    this.SmokeBlocks.load();
	    // getCommand returns null when plugin.yml declares no "se" command, and this line would
	    // then throw and stop enabling. The executor is built before C4mode, Mines, the turret
	    // stores and others are assigned, so its constructor would still find those fields null.
	    getCommand("se").setExecutor(new SpecialEffectsEx(this));
	    // dirs5 is Explosions/Blocks, so the nuke redstone file sits beside the C4 redstone file
	    // loaded earlier.
	    this.RedstoneNukeBlocks = new Se_E_B_RN(new File(dirs5 + File.separator + "Se,Explosions,B,nuke,redstone.txt"));
	    this.RedstoneNukeBlocks.load();
	    this.C4mode = new Se_E_C(new File(dirs4 + File.separator + "Se,Explosions,C4mode.txt"));
	    this.C4mode.load();
	    this.MinesBlock = new Se_E_B_M(new File(dirs5 + File.separator + "Se,Explosions,Blocks,Mines.txt"));
	    this.MinesBlock.load();
	    this.spikemode = new Se_E_Sp(new File(dirs4 + File.separator + "Se,Explosions,spikemode.txt"));
	    this.spikemode.load();
	    this.BlockPlace = new Se_E_B(new File(dirs4 + File.separator + "Se,Explosions,place,trigger.txt"));
	    this.BlockPlace.load();
	    // dirs8 is Turret/AviablePlayers, dirs9 is Turret/Blocks and dirs7 is Turret/Placers. The
	    // three arrow-turret stores spread over those three folders in that order.
	    this.TurretArrows = new Se_T_A_M(new File(dirs8 + File.separator + "Se,turret,aviable.txt"));
	    this.TurretArrows.load();
	    this.TurretArrow = new Se_T_A_Ma(new File(dirs9 + File.separator + "Se,turret,arrow.txt"));
	    this.TurretArrow.load();
	    this.TurretArrowPlacers = new Se_T_A_Mas(new File(dirs7 + File.separator + "Se,turret,arrow,placers.txt"));
	    this.TurretArrowPlacers.load();
	    this.Click = new Se_E_Cl(new File(dirs4 + File.separator + "Se,Explosions,click,trigger.txt"));
	    this.Click.load();
	    this.Redstone = new Se_E_R(new File(dirs4 + File.separator + "Se,Explosions,redstone,trigger.txt"));
	    this.Redstone.load();
	    this.Mines = new Se_E_M(new File(dirs4 + File.separator + "Se,Explosions,mines.txt"));
	    this.Mines.load();
	    this.Invisible = new Se_P_I(new File(dirs10 + File.separator + "Se,Player,Invisibles.txt"));
	    this.Invisible.load();
	    this.Flyers = new Se_P_F(new File(dirs10 + File.separator + "Se,player,Sound,Flyers.txt"));
	    this.Flyers.load();
	    this.TurretExplo = new Se_T_E(new File(dirs9 + File.separator + "Se,Blocks,turret,Explode.txt"));
	    this.TurretExplo.load();
	    this.TurretExploders = new Se_T_Es(new File(dirs8 + File.separator + "Se,Blocks,Turret,Exploders.txt"));
	    this.TurretExploders.load();
	    this.TurretPlacersExplo = new Se_T_Ese(new File(dirs7 + File.separator + "Se,Blocks,Turret,Exploders,placers.txt"));
	    this.TurretPlacersExplo.load();
	    // dirs12 is EffectBlock/Blindeness/Blocks and dirs13 is EffectBlock/Blindeness/Placers,
	    // which mirrors the Smoke layout.
	    this.Blindeness = new Se_B_BI(new File(dirs12 + File.separator + "Se,Blocks,Effect,Blindenes.txt"));
	    this.Blindeness.load();
	    this.BlindenessP = new Se_B_BIP(new File(dirs13 + File.separator + "Se,Blocks,Blindeness,placers.txt"));
	    this.BlindenessP.load();
	    this.Lightnings = new Se_P_Li(new File(dirs10 + File.separator + "Se,Players,Thors.txt"));
	    this.Lightnings.load();
	    this.TeleporterPlace = new Se_Tp_Lo(new File(dirs17 + File.separator + "Placers.txt"));
	    this.TeleporterPlace.load();
	    this.TeleporterLoc = new Se_Tp_Loc(new File(dirs17 + File.separator + "Locators.txt"));
	    this.TeleporterLoc.load();
	    this.TeleporterIn = new Se_Tp_In(new File(dirs17 + File.separator + "In.txt"));
	    this.TeleporterIn.load();
	    this.FireWorksConf = new FireWorksConf(new File(dirs20 + File.separator + "FireWorksConf.txt"));
	    this.FireWorksConf.load();
	    this.FireWorksPlayer = new FireWorksPlayer(new File(dirs20 + File.separator + "FireWorksPlayer.txt"));
	    this.FireWorksPlayer.load();
	    // These lists exist only in memory. They start empty on every enable and are never saved,
	    // so their entries do not outlast a reload. They are null until this point.
	    this.values = new ArrayList<>();
	    this.Some = new ArrayList<>();
	    this.Shoting = new ArrayList<>();
	    this.CoolDown = new ArrayList<>();
	    this.Ride = new ArrayList<>();
	    this.ReloadOnce = new ArrayList<>();
	    // Listeners are registered only after every store is loaded and every list created,
	    // because each gets this plugin and reads its public fields. Moving a registration above
	    // the loads would let a handler see a null field.
	    PluginManager manager = getServer().getPluginManager();
	    // Within one event priority, Bukkit calls handlers in the order they were registered. This
	    // sequence therefore decides which listener sees an event first when several handle the
	    // same event at the same priority.
	    manager.registerEvents(new Se_Explosions_Explodingarrows(this), this);
	    manager.registerEvents(new Se_Explosions_C4_Place(this), this);
	    manager.registerEvents(new Se_Explosions_Exploding_Potions(this), this);
	    // Built between registrations. The three listeners constructed above got this instance
	    // while C4log was still null, and the ones after it see it set.
	    this.C4log = new Se_Log(this);
	    manager.registerEvents(new Se_Explosions_Nuke_Place(this), this);
	    manager.registerEvents(new Se_Explosions_Spike_Place(this), this);
	    manager.registerEvents(new Se_Explosions_C4_Click(this), this);
	    manager.registerEvents(new Se_Explosions_Nuke_Click(this), this);
	    manager.registerEvents(new Se_Explosions_Spike_Click(this), this);
	    manager.registerEvents(new Se_Explosions_C4_Redstone_Builder(this), this);
	    manager.registerEvents(new Se_Explosions_C4_Redstone_Unbinder(this), this);
	    manager.registerEvents(new Se_Explosions_C4_Redstone_Ex(this), this);
	    manager.registerEvents(new CircleListener(this), this);
	    manager.registerEvents(new CircleListenerB(this), this);
	    manager.registerEvents(new CircleListenerC(this), this);
	    manager.registerEvents(new CircleListenerCB(this), this);
	    manager.registerEvents(new Se_Explosions_Nuke_Redstone_Ex(this), this);
	    manager.registerEvents(new Se_Explosions_Nuke_Redstone_Builder(this), this);
	    manager.registerEvents(new Se_Explosions_Nuke_Redstone_Unbinder(this), this);
	    manager.registerEvents(new Se_Explosions_Mine_Explo(this), this);
	    manager.registerEvents(new Se_Explosions_Mine_Register(this), this);
	    manager.registerEvents(new Se_Explosions_Mine_Damage(this), this);
	    manager.registerEvents(new CircleListenerCBr(this), this);
	    manager.registerEvents(new CircleListenerCr(this), this);
	    manager.registerEvents(new Se_Player_Balrog(this), this);
	    manager.registerEvents(new Se_Player_Boots(this), this);
	    manager.registerEvents(new Se_Player_Smoke(this), this);
	    manager.registerEvents(new Se_Explosions_Mine_Unregister(this), this);
	    manager.registerEvents(new Se_Blocks_Smoke_Unregister(this), this);
	    manager.registerEvents(new Se_Blocks_Smoke_Register(this), this);
	    manager.registerEvents(new Se_Blocks_Smoke_Listener(this), this);
	    manager.registerEvents(new Se_Player_Invisible(this), this);
	    manager.registerEvents(new Se_Player_Sound_Fly(this), this);
	    // The exploding-turret listeners are registered as a group of five, and the arrow-turret
	    // group below has the same five roles. Both groups receive this instance and read the
	    // turret store fields loaded earlier.
	    manager.registerEvents(new Se_Turret_Exploding_Register(this), this);
	    manager.registerEvents(new Se_Turret_Exploding_Unregister(this), this);
	    manager.registerEvents(new Se_Turret_Exploding_Listener(this), this);
	    manager.registerEvents(new Se_Turret_Exploding_NewRi(this), this);
	    manager.registerEvents(new Se_Turret_Exploding_Shooter(this), this);

	    // Registered after the exploding-turret group, so for any event both groups handle at the
	    // same priority, these handlers run second.
	    manager.registerEvents(new Se_Turret_Arrow_Listener(this), this);
	    manager.registerEvents(new Se_Turret_Arrow_Register(this), this);
	    manager.registerEvents(new Se_Turret_Arrow_Unregister(this), this);
	    manager.registerEvents(new Se_Turret_Arrow_NewRi(this), this);
	    manager.registerEvents(new Se_Turret_Arrow_Shooter(this), this);

	    // The remaining registrations follow the listener classes' own packages: block effects,
	    // tutorial, join, player effects, guns, flying, teleport, Tesla and fireworks. Every store
	    // and list any of them might read is already set by this point.
	    manager.registerEvents(new Entity_Interact(this), this);
	    manager.registerEvents(new Se_Blocks_Blindemess_Register(this), this);
	    manager.registerEvents(new Se_Blocks_Blindeness_Unregister(this), this);
	    manager.registerEvents(new Se_Blocks_Blindeness_Listener(this), this);
	    manager.registerEvents(new Tut_Target_Lever(this), this);
	    manager.registerEvents(new Se_Join_Event(this), this);
	    manager.registerEvents(new Se_Player_Thor(this), this);
	    manager.registerEvents(new Se_Player_Thor_Inte(this), this);
	    manager.registerEvents(new Ak47_getter(this), this);
	    manager.registerEvents(new Gun_ak47(this), this);
	    manager.registerEvents(new Se_Animal_Fly_Pig(this), this);
	    manager.registerEvents(new Se_Plane_Shoot_Mode(this), this);
	    manager.registerEvents(new Se_Plane_Shot(this), this);
	    manager.registerEvents(new Boats(this), this);
	    manager.registerEvents(new Pigs(this), this);
	    manager.registerEvents(new Se_Tele_Regist(this), this);
	    manager.registerEvents(new Se_Tele_Listener(this), this);
	    manager.registerEvents(new Se_Tele_Unreg(this), this);
	    manager.registerEvents(new Se_Block_Tesla_Regi(this), this);
	    manager.registerEvents(new FireWorksRandListener(this), this);
	    manager.registerEvents(new FireWorksRandBuilder(this), this);
	    manager.registerEvents(new FireWorksRandUnbinder(this), this);
	    manager.registerEvents(new FireWorksBuilder(this), this);
	    manager.registerEvents(new FireWorksListener(this), this);
	    manager.registerEvents(new FireWorksUnbinder(this), this);
	    // The second part of the banner is printed only once all listeners are registered without
	    // an exception.
	    this.logger.info(" *---------SSSSSSSS--------------EEEEEEEE---------------*");
	    this.logger.info(" *---------SS----------PPPPPP----EE---------------------*");
	    this.logger.info(" *---------SSSSSSSS----PP---PP---EEEEEEEE---------------*");
	    this.logger.info(" *---------------SS----PPPPPP----EE------ffects---------*");
	    this.logger.info(" *---------SSSSSSSS----PP-Ecial--EEEEEEEE---------------*");
	    this.logger.info(" *---------------------PP-------------------------------*");
	    this.logger.info(" *-BBBB-Y---Y---CCC-EEE-V-----V-I-NN---N-W-----W----A---*");
	    this.logger.info(" *-B--B--Y-Y----C---E----V---V--I-N-N--N-W-----W---A-A--*");
	    this.logger.info(" *-BBBB---Y-----C---EEE--V---V--I-N-N--N-W--W--W--A---A-*");
	    this.logger.info(" *-B--B---Y-----C---E-----V-V---I-N--N-N--W-W-W---A-A-A-*");
	    this.logger.info(" *-BBBB---Y-----CCC-EEE----V----I-N---N----W-W----A---A-*");
	    this.logger.info(" *-------------------|**************|-------------------*");
	    // The version here is fixed banner text. It is separate from the plugin.yml version
	    // printed in the update message and the enabled line.
	    this.logger.info(" *********************[Version  1.6]*********************");
	    this.logger.info("                    <****************>                   ");
	    // getString turns any stored scalar into text, so both a YAML boolean true and the string
	    // "true" enable the check. A missing key gives null, which "true".equals handles without
	    // throwing, and the check is skipped.
	    if ("true".equals(getConfig().getString("Update_Checking"))) {
	      // The version in this line comes from plugin.yml through getDescription, and the message
	      // goes through the log object instead of the "Minecraft" logger.
	      this.log.info("[SpecialEffects " + getDescription().getVersion() + "] Checking for updates...");

	      // This only runs when Update_Checking is on; otherwise no update lookup is made at
	      // enable.
	      this.Update_C = new Se_Update_Checker(this, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");

	      // The result of updateNeeded picks the branch. getVersion and getLink are only called
	      // when it returns true.
	      if (this.Update_C.updateNeeded()) {
	        this.log.info(" A new version " + this.Update_C.getVersion() + " is avaible ");
	        this.log.info("link:" + this.Update_C.getLink());
	      } else {
	        this.log.info("Your Specialeffects is up to date.");
	      }
	    }
	    // A metrics failure is reported on standard output only; enabling still finishes and the
	    // enabled message is logged.
	    try
	    {
	      // Construction and start are both inside the try, so an IOException from either one
	      // lands in the catch. Any other exception type is not caught here and would stop
	      // enabling before the enabled line.
	      Metrics metrics = new Metrics(this);
	      metrics.start();
	    } catch (IOException e) {
	      System.out.println("Error Submitting stats!");
	    }
	    // Printed only when every earlier step returned normally. The name and version come from
	    // plugin.yml, read at the top of the method.
	    this.logger.info("[" + pdfFile.getName() + "]" + " By SampleDev, Version " + pdfFile.getVersion() + " Has been Enabled!");
	  }
	  /**
	   * Every store loaded in onEnable is written back here, one after another. An exception from
	   * one save stops all the saves after it, so this assumes onEnable assigned every field. The
	   * broadcasts only go out after all saves have run.
	   */
	  public void onDisable() {
		  // Each call writes one store back to the file it was loaded from. An exception here or
		  // from any later save skips the saves after it and the two broadcasts at the end.
		  this.RedstoneC4Blocks.save();
		  this.RedstoneNukeBlocks.save();
		  this.Balrog.save();
		  this.Smoke.save();
		  this.enabledPlayers.save();
		  this.nukemode.save();
		  this.spikemode.save();
		  this.BlockPlace.save();
		  this.Click.save();
		  this.C4mode.save();
		  this.Redstone.save();
		  this.Mines.save();
		  this.MinesBlock.save();
		  this.SmokeBlocks.save();
		  this.SmokeBlockers.save();
		  this.BlockEffects.save();
		  this.Invisible.save();
		  this.Flyers.save();
		  this.TurretExplo.save();
		  this.TurretExploders.save();
		  this.TurretPlacersExplo.save();
		  this.Turreteirs.save();
		  this.TurretArrows.save();
		  this.TurretArrow.save();
		  this.TurretArrowPlacers.save();
		  this.Blindeness.save();
		  this.BlindenessP.save();
		  // The tutorial saves do not follow the load order. Tut_h is saved between Tut_e and
		  // Tut_f, which only matters for which saves are skipped if one of them throws.
		  this.Tut_a.save();
		  this.Tut_b.save();
		  this.Tut_c.save();
		  this.Tut_d.save();
		  this.Tut_e.save();
		  this.Tut_h.save();
		  this.Tut_f.save();
		  this.Tut_g.save();
		  this.Tut_i.save();
		  this.Tut_1.save();
		  this.Tut_2.save();
		  this.Tut_3.save();
		  this.Tut_4.save();
		  this.Tut_5.save();
		  this.Tut_6.save();
		  this.Tut_7.save();
		  this.Tut_8.save();
		  this.Tut_9.save();
		  this.Tut_10.save();
		  this.Tut_11.save();
		  this.Tut_12.save();
		  this.Tut_13.save();
		  // FireWorksPlayerRand is saved among the tutorial stores. The other three fireworks
		  // stores are saved near the end.
		  this.FireWorksPlayerRand.save();
		  this.Tut_14.save();
		  this.Tut_15.save();
		  this.Confi.save();
		  this.Over.save();
		  this.Lightnings.save();
		  this.Once.save();
		  this.ReloadTurret.save();
		  this.TeleporterName.save();
		  this.TeleporterPlace.save();
		  this.TeleporterLoc.save();
		  this.TeleporterIn.save();
		  this.FireWorksRand.save();
		  this.FireWorksPlayer.save();
		  this.FireWorksConf.save();
		  this.Tesla1.save();
		 
		 
	  // broadcastMessage sends the text to the online players once every save above has returned.
	  // The colour code is put in front of the text by string concatenation.
	  getServer().broadcastMessage(ChatColor.DARK_RED + "[Specialeffects] Server is reloading. Saving resources.");
	  getServer().broadcastMessage(ChatColor.DARK_RED + "[Specialeffects] Server might lag during reload, dont scream ''LAAAAAGG'', please!");
	  }
	  /**
	   * Bukkit routes "se" to the executor set in onEnable, so this method only receives other
	   * commands of this plugin that have no executor. It returns false for arguments other than
	   * "" and "E", which makes Bukkit send the command's usage text.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	  {
	    // Console and command-block senders get this message and true, so Bukkit prints no usage
	    // text for them.
	    if (!(sender instanceof Player)) {
	      sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
	      return true;
	    }
	    Player player = (Player)sender;
	    // commandLabel is the alias the sender typed, not cmd.getName(). Only typing Set itself,
	    // in any case, reaches the branch, and any other alias of the same command falls through
	    // to the final return false.
	    if (commandLabel.equalsIgnoreCase("Set"))
	    {
	      // args.length > 1 is tested first, and the short-circuit && stops before args[0] or
	      // args[1] is read when fewer arguments are given. For example, with args ["x", "E"] the
	      // second test fails and the method returns false. Arguments after the second are
	      // ignored.
	      if ((args.length > 1) && (args[0].equalsIgnoreCase("")) && (args[1].equalsIgnoreCase("E"))) {
	        // The single | evaluates both permission checks, but the outcome is the same as ||:
	        // either permission is enough.
	        if ((player.hasPermission("explosions.suicide")) | (player.hasPermission("Se.explosions.*"))) {
	          player.chat(ChatColor.RED + "Allah achbah!");
	          // Health drops to 0 before the explosion. The location is read afterwards and
	          // still gives the spot where the player died.
	          player.setHealth(0);
	          // The explosion's power is the configured "_Suicide" value, widened from int to
	          // float.
	          player.getWorld().createExplosion(player.getLocation(), this.number);
	          player.sendMessage(ChatColor.DARK_RED + "[Explosions] You just killed your self for the cause of others");
	        } else {
	          player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use explosions!");
	        }
	        // Returning true here covers both the permission reply and the no-permission reply, so
	        // Bukkit adds no usage text once the arguments match.
	        return true;
	      }
	      else {
	        return false;
	      }
	    }
	    // Any label other than Set ends here with the same result as a wrong argument list.
	    return false;
}
}
