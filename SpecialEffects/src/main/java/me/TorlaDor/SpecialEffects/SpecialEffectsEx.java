/*
 * Handles the /se command for in-game players. Each first argument either prints a menu of
 * sub-commands or adds or removes the caller's name in membership lists held on the plugin object.
 * The lists fall into three parts (explosions, block, turret) plus player modes. Enabling one part
 * clears the caller from the other parts' lists, and picking a trigger, mode or placement inside a
 * part clears its sibling choices. Sub-options only act once the parent part's list holds the
 * caller. The info and Block.List branches count list sizes into string fields and print them, and
 * a tutorial chain moves the name from Tut_a to Tut_d as commands are run in order.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffectType;

/**
 * One instance answers every sender. The count fields below are instance state, so each info or
 * Block.List call overwrites the values left by the previous call from any player.
 */
public class SpecialEffectsEx implements CommandExecutor {
	/**
	 * Counts of stored effect blocks, kept as decimal strings. The Block.List and info branches
	 * write them just before printing. They start empty and keep their last values between calls.
	 */
	String smokeBlockCount         = "";
	String blindnessBlockCount     = "";
	String turretExplodingBlockCount  = "";
	String turretArrowBlockCount      = "";
	String mineBlockCount             = "";
	String redstoneC4BlockCount       = "";
	String redstoneNukeBlockCount     = "";
	String totalBlockCount            = "";
	//Other counts for info
	String onlinePlayerCount          = "";
	/**
	 * Written only by the info branch from the lengths of Bukkit's player arrays. totalOnlineCount
	 * is always set to the same number as onlinePlayerCount.
	 */
	String offlinePlayerCount         = "";
	String totalOnlineCount           = "";
	//Player lists
	String balrogPlayerCount            = "";
	/**
	 * With balrogPlayerCount above, one string per membership list sized by the info branch.
	 * totalPlayerCount holds their sum, so a name sitting in three lists adds three to it.
	 */
	String blindnessPlayerCount         = "";
	String blockEffectsPlayerCount      = "";
	String c4PlayerCount                = "";
	String clickPlayerCount             = "";
	String enabledPlayerCount           = "";
	String flyerCount                   = "";
	String invisiblePlayerCount         = "";
	String minePlayerCount       = "";
	String nukePlayerCount              = "";
	String redstonePlayerCount          = "";
	String smokePlayerCount             = "";
	String smokeBlockerCount            = "";
	String spikePlayerCount             = "";
	String arrowTurretPlayerCount       = "";
	String turretPlayerCount            = "";
	String explodingTurretPlayerCount   = "";
	String totalPlayerCount             = "";
	/**
	 * Set by the info branch to the offline-player array length, which is then printed as the
	 * server's total player count.
	 */
	String totalServerPlayerCount       = "";
	String reservedTextF = "";      
	String reservedTextG = "";
	String reservedTextH = "";
	/**
	 * Every list toggled below is reached through this object rather than held in the executor, so
	 * a change made by one command is still there on the plugin after onCommand returns.
	 */
	private SpecialEffects plugin;
	/**
	 * Only stores the reference. Lists and config are looked up through it again on each command
	 * rather than cached.
	 */
	public SpecialEffectsEx(SpecialEffects plugin) {
        this.plugin = plugin;
    }
	/**
	 * Compared with the config value "_Block_Smoke". Only the exact string "true" enables
	 * Block.smoke; anything else, including a missing key, leaves it off.
	 */
	public String trueString = "true";
	/**
	 * Dispatches on args[0], compared case-insensitively, through one long if/else-if chain. Menu
	 * branches return early; every other path reaches the final return. The method returns true on
	 * every path, so Bukkit never prints the command's usage text. An unmatched sub-command sends
	 * nothing at all.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders are refused here because every later branch treats the sender as a
		// Player, reading its name, permissions and potion effects.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
			return true;
		}
		Player player = (Player) sender;
		// The name string, not the Player object, is the key in every list, so a player who
		// reconnects under the same name is still matched.
		String playerName = player.getName();
		
		// A bare /se shows the top menu. Returning here also keeps the args[0] reads below from
		// indexing an empty array.
		if (args.length == 0)
		{
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions   ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player  ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Turret  ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Info  ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 1  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
			return true;
		}
//player		
if (args[0].equalsIgnoreCase("Player"))
{
	// The Player menu test is a separate if with its own return. The else-if chain that follows
	// starts fresh at player.balrog.
	player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
	player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Balrog   ");
	player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Smoke       ");
	player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Invisible  ");
	player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Fly.sound  ");
	player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
	return true;
}
		// Balrog toggle. Enabling removes the name from Smoke and Invisible and strips the
		// invisibility effect. Disabling strips the strength effect (INCREASE_DAMAGE). No potion
		// effect is added in this branch either way.
		if (args[0].equalsIgnoreCase("player.balrog"))
		{
			if (player.hasPermission("Se.player.balrog")== true)
			{
			// Membership decides the direction: a name already present is removed (disable), an
			// absent one is added (enable).
			if (plugin.Balrog.contains(playerName))
			{
				plugin.Balrog.remove(playerName);
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.balrog mode!");
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			}
			else {
				plugin.Balrog.add(playerName);
				plugin.Smoke.remove(playerName);
				plugin.Invisible.remove(playerName);
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
				player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.balrog mode enabled!");
			}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.balrog mode!"); }
		}
		else if (args[0].equalsIgnoreCase("player.smoke"))
		{
			// Smoke mirrors Balrog in reverse. Enabling drops Balrog and its strength effect but
			// leaves Invisible and Flyers as they are. Disabling only removes the name.
			if (player.hasPermission("Se.player.smoke")== true)
			{
			if (plugin.Smoke.contains(playerName))
			{
				plugin.Smoke.remove(playerName);
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.smoke mode!");
			}
			else {
				plugin.Smoke.add(playerName);
				plugin.Balrog.remove(playerName);
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.smoke mode enabled!");
			}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.smoke mode!"); }
		}
//explosions	
	    else if (args[0].equalsIgnoreCase("explosions"))
	    {
			// Explosions menu. It returns early, like the other menus, so it never falls to the
			// final return.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]************** ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.explosions ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.mine       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.redstone ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.place    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.click    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.C4       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.spike    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.nuke     ");
			player.sendMessage(ChatColor.DARK_GREEN + "*****************:[By PluginAuthor.]:**************** ");
			return true;
		}
		else if (args[0].equalsIgnoreCase("explosions.explosions"))
		{
			// Step one of the tutorial: a name in Tut_a is moved to Tut_b, which the t.place
			// branch waits for. This runs before the toggle below, so the tutorial advances
			// whether this call enables or disables the part.
			if (player.hasPermission("Se.explosions.ex")== true)
			{
				if (plugin.Tut_a.contains(playerName))
				{
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Good your progressing.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Make sure your in creative mode.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now set your trigger with:.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.t.place");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
					plugin.Tut_b.add(playerName);
					plugin.Tut_a.remove(playerName);
				}
			// Disabling the explosions part also empties the caller from every trigger and mode
			// list. For example, a player on C4 with the Place trigger ends in neither C4mode nor
			// BlockPlace, so re-enabling starts with no trigger or mode.
			if(plugin.enabledPlayers.contains(playerName))
			{
			 plugin.enabledPlayers.remove(playerName);
			 
			 plugin.nukemode.remove(playerName);
			 plugin.C4mode.remove(playerName);
			 plugin.BlockPlace.remove(playerName);
			 plugin.Click.remove(playerName);
			 plugin.spikemode.remove(playerName);
			 plugin.Redstone.remove(playerName);
			 plugin.Mines.remove(playerName);
			 player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions part disabled all modes and triggers resetted!");
			}
			else 
			{ 
				// Enabling removes the name from the block and turret lists, keeping the
				// explosions, block and turret parts apart. Player modes such as Smoke, Balrog or
				// Invisible are not touched here.
				plugin.enabledPlayers.add(playerName);
				
				plugin.BlockEffects.remove(playerName);
				plugin.SmokeBlockers.remove(playerName);
				plugin.BlindenessP.remove(playerName);
				plugin.Turreteirs.remove(playerName);
				plugin.TurretPlacersExplo.remove(playerName);
				plugin.TurretArrowPlacers.remove(playerName);
			    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions parts Enabled!");
			}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.explosions!"); }
			}
//Mine
			else if (args[0].equalsIgnoreCase("explosions.mine"))
			{
				// Mine placement is one of four trigger choices: Mines, Click, Redstone and
				// BlockPlace. Each trigger branch adds its own list and removes the other three,
				// so at most one of the four holds the name after any of them runs.
				if (player.hasPermission("se.explosions.mine")== true)
				{
				    // Every trigger and mode branch requires the name in enabledPlayers first.
				    // Without it, only a message is sent and no list changes.
				    if(plugin.enabledPlayers.contains(playerName))
				    {
					  	  // Re-selecting the current trigger only reports it and changes nothing,
					  	  // so these commands are not toggles. A trigger is cleared only by
					  	  // picking another one or by disabling the part.
					  	  if (plugin.Mines.contains(playerName))
						  {
			  			    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Mine " + ChatColor.DARK_GREEN + "Placement trigger!");
						  }
						  else 
						  {
							plugin.Mines.add(playerName);
							plugin.Click.remove(playerName);
							plugin.Redstone.remove(playerName);
							plugin.BlockPlace.remove(playerName);
				  		    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part is Now using " + ChatColor.DARK_RED + "Mine " + ChatColor.DARK_GREEN + "Placement!");
						  }
				    }
				    else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions.explosions has to be enabled"); }
				  
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions.mine You don't have permission to use Mines!"); }
			}
//Redstone
			else if (args[0].equalsIgnoreCase("explosions.t.redstone"))
			{
				// Redstone trigger. Beyond the usual checks, it is refused while the caller is in
				// spikemode. That test comes before the already-using test, so the spike message
				// takes precedence when both lists hold the name.
				if (player.hasPermission("Se.explosions.redstone")== true)
				{
				 if(plugin.enabledPlayers.contains(playerName))
				 {
					 if (plugin.spikemode.contains(playerName))
				  	{
						  player.sendMessage(ChatColor.DARK_RED+ "[Special Effects] Redstonetrigger can't be used with spike mode.");
				  	}
					 else if (plugin.Redstone.contains(playerName))
					 {
	  			    	player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Redstone " + ChatColor.DARK_GREEN + "Trigger!");
					 }
					 else 
					 {
						// Added before the siblings are removed. Since these are different lists
						// the order does not matter, and the result is Redstone alone among the
						// four triggers.
						plugin.Redstone.add(playerName);
						plugin.BlockPlace.remove(playerName);
						plugin.Click.remove(playerName);
						plugin.Mines.remove(playerName);
			  		    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Redstone " + ChatColor.DARK_GREEN + "Trigger!");
					 }
				 }
				 else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Redstone trigger!"); }
			}  
//place
			else if (args[0].equalsIgnoreCase("explosions.t.place"))
			{
				// Place trigger, same pattern as the other triggers.
				if (player.hasPermission("Se.explosions.place")== true)
				{
				   if(plugin.enabledPlayers.contains(playerName))
				   {
					   	// Step two of the tutorial, Tut_b to Tut_c. It sits inside the
					   	// enabledPlayers check, so it is reached only with the part enabled. The
					   	// trigger choice below still runs on the same call.
					   	if (plugin.Tut_b.contains(playerName))
						{
							player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Very well.");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Make sure your in creative mode.");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now set your mode with:.");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.m.c4  !works with nuke too");
							player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
							plugin.Tut_c.add(playerName);
							plugin.Tut_b.remove(playerName);
						}
					   if (plugin.BlockPlace.contains(playerName))
					   {
						   player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Place " + ChatColor.DARK_GREEN + "Trigger!");
					   }
					   else 
					   {
						   
							// Selecting Place clears Click, Redstone and Mines, keeping the
							// one-trigger rule.
							plugin.BlockPlace.add(playerName);
							plugin.Click.remove(playerName);
							plugin.Redstone.remove(playerName);
							plugin.Mines.remove(playerName);
				  		    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Place " + ChatColor.DARK_GREEN + "Trigger!"); 
					   }
			   }
			   else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
			}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Place trigger!"); }
			}
//Click
			else if (args[0].equalsIgnoreCase("explosions.t.click"))
			{
				// Click trigger. Same checks and same one-of-four exclusion as Mines, Redstone and
				// Place.
				if (player.hasPermission("Se.explosions.click")== true)
				{
				    if(plugin.enabledPlayers.contains(playerName))
				    {
				      if (plugin.Click.contains(playerName))
					  {
				    	player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Click " + ChatColor.DARK_GREEN + "Trigger!");    
					  }  
				      else 
				      {   plugin.Click.add(playerName);
								plugin.BlockPlace.remove(playerName);
								plugin.Redstone.remove(playerName);
								plugin.Mines.remove(playerName);
					  		    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Click " + ChatColor.DARK_GREEN + "Trigger!");   
				      }
				    }
				    else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Click trigger!"); }
			}
//C4
			else if (args[0].equalsIgnoreCase("explosions.m.c4"))
			{
				// C4 is one of three modes: C4mode, nukemode and spikemode. Choosing any one
				// removes the other two, so at most one mode holds the name.
				if (player.hasPermission("se.explosions.C4")== true)
				{
				   if(plugin.enabledPlayers.contains(playerName))
				   {
					   // Step three of the tutorial adds the name to Tut_d and leaves Tut_c as it
					   // is. It is checked inside the enabledPlayers test, like step two.
					   if (plugin.Tut_c.contains(playerName))
						{
							player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.WHITE + "Nicely done!");
							player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.WHITE + "Now place a sponge");
							
							
							player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
							plugin.Tut_d.add(playerName);
						}
					   // As with triggers, picking the current mode again only reports it. A mode
					   // is cleared by choosing another mode or disabling the explosions part.
					   if (plugin.C4mode.contains(playerName))
					     {
						     player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " C4 " + ChatColor.DARK_GREEN + "Mode!"); 
					     }
					   else 
					   {
						   plugin.C4mode.add(playerName);
						   plugin.nukemode.remove(playerName);
						   plugin.spikemode.remove(playerName);
					  	   player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "C4 " + ChatColor.DARK_GREEN + "Mode!"); 
					   }
				    }
				    else{ player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use explosions.m.C4!"); }
			}
//spike
			else if (args[0].equalsIgnoreCase("explosions.m.spike"))
			{
				// Spike mode. Choosing it removes C4 and nuke but leaves any Redstone trigger in
				// place. The Redstone guard above applies only when the trigger is chosen while
				// spike is already set.
				if (player.hasPermission("Se.explosions.spike")== true)
				{
				    if(plugin.enabledPlayers.contains(playerName))
				    {
					     if (plugin.spikemode.contains(playerName))
					     {
					       player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " Spike " + ChatColor.DARK_GREEN + "Mode!"); 
					     }
					     else 
					     {
						     plugin.spikemode.add(playerName);
						     plugin.C4mode.remove(playerName);
						     plugin.nukemode.remove(playerName);
					  	     player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "Spike " + ChatColor.DARK_GREEN + "Mode!"); 
					     }
				    }
				    else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Spike!"); }
			}   
//nuke
			else if (args[0].equalsIgnoreCase("explosions.m.nuke"))
			{
				// Nuke mode, same pattern as C4 and spike: it adds nukemode and drops the other
				// two modes.
				if (player.hasPermission("se.explosions.nuke")== true)
				{
				   if(plugin.enabledPlayers.contains(playerName))
				   {
					   if (plugin.nukemode.contains(playerName))
					      {
						     player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " Nuke " + ChatColor.DARK_GREEN + "Mode!");   
					      }
					  else
					     {
					  		 plugin.nukemode.add(playerName);
							 plugin.C4mode.remove(playerName);
							 plugin.spikemode.remove(playerName);
					  		 player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "Nuke " + ChatColor.DARK_GREEN + "Mode!"); 
					     }       
				   }
				   else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled"); }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use explosions.m.Nuke!"); }
			}
//Blocks
		else if (args[0].equalsIgnoreCase("Block"))
		{
			// Block menu. It returns early like the other menus.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.smoke   ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.blindness       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.list  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
			return true;
		}

		else if (args[0].equalsIgnoreCase("Block.smoke"))
		{
			// Block.smoke needs three conditions in order: the permission, the name in
			// BlockEffects (set by Block.block), and the config switch. Each failure sends its own
			// message and leaves every list unchanged.
			if (player.hasPermission("se.block.smoke")== true)
			{
			if (plugin.BlockEffects.contains(playerName))
			{
				// The constant is on the left of equals. getString gives null for a missing key,
				// and "true".equals(null) is false, so a missing key disables the feature instead
				// of throwing.
				if (trueString.equals(plugin.getConfig().getString("_Block_Smoke")))
				{
					if (plugin.SmokeBlockers.contains(playerName))
					  {
					    	       player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You are already on" + ChatColor.DARK_RED + " SmokeBlock " + ChatColor.DARK_GREEN + "Mode!");
					    }
					    else
					    {
					    	// Smoke and blindness block placement exclude each other inside the
					    	// block part. Adding one removes the other.
					    	plugin.SmokeBlockers.add(playerName);
					    	plugin.BlindenessP.remove(playerName);
					    	player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Block Effect Now on " + ChatColor.DARK_RED + "SmokeBlock " + ChatColor.DARK_GREEN + "Placement!");
					    }
				}
				else { player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Block.Smoke isn't able at this server!"); }
			}
			else {
			    	player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Block part must be enabled!"); 
			     }
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You don't have permission to use block.smoke!"); }
		}
			
		else if (args[0].equalsIgnoreCase("Block.block"))
		{
			// Block.block toggles the block part itself. It checks the same permission node as
			// Block.smoke, so holding that one node allows both commands.
			if (player.hasPermission("se.block.smoke")== true)
			{
				// Disabling also clears the two placement choices, so re-enabling starts with
				// neither smoke nor blindness placement.
				if (plugin.BlockEffects.contains(playerName))
				{
				   	player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Mode" + ChatColor.DARK_RED + " BlockEffects " + ChatColor.DARK_GREEN + "Disabled!");			
				   	plugin.BlockEffects.remove(playerName);
				   	plugin.SmokeBlockers.remove(playerName);
				   	plugin.BlindenessP.remove(playerName);
				}
				else 
				{ 
					// Enabling clears the explosions part with all its triggers and modes, and
					// both turret choices. Player modes are left as they are.
					plugin.BlockEffects.add(playerName);
					
					plugin.enabledPlayers.remove(playerName);
					
					plugin.nukemode.remove(playerName);
					plugin.C4mode.remove(playerName);
					plugin.BlockPlace.remove(playerName);
					plugin.Click.remove(playerName);
					plugin.spikemode.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.Mines.remove(playerName);
					
					plugin.TurretPlacersExplo.remove(playerName);
					plugin.Turreteirs.remove(playerName);
					plugin.TurretArrowPlacers.remove(playerName);
				    player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Block Effect Now on " + ChatColor.DARK_RED + "BlockEffects " + ChatColor.DARK_GREEN + "Mode!");

				}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You don't have permission to use block part!"); } 
		}
		else if (args[0].equalsIgnoreCase("player.invisible"))
		{
			// Invisible toggle. Unlike the other toggles in this method, it calls save() on the
			// Invisible list after each change, on both the enable and the disable path.
			if (player.hasPermission("Se.player.invisible") == true)
			{
				if(plugin.Invisible.contains(playerName))
				{
				   	 plugin.Invisible.remove(playerName);
				   	 plugin.Invisible.save();
				   	 player.showPlayer(player); 
				   	 // Disabling strips the invisibility effect.
				   	 player.removePotionEffect(PotionEffectType.INVISIBILITY);
					 player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.invisible mode!"); 							
				}
				else 
				{ 
					 // Enabling drops Balrog and its strength effect. No invisibility effect is
					 // applied in this branch.
					 plugin.Invisible.add(playerName);
					 plugin.Balrog.remove(playerName);
					 
					
				    plugin.Invisible.save();
				    player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				    player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.invisible mode enabled!"); 
				}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.invisible mode!"); }
		}
		else if (args[0].equalsIgnoreCase("player.Fly.Sound"))
		{	
			// Fly.sound, matched case-insensitively as player.fly.sound. Disabling removes the
			// name and strips the strength effect. Enabling drops Smoke, Invisible and Balrog and
			// strips both the invisibility and strength effects.
			if (player.hasPermission("Se.player.Fly")== true)
			{	if(plugin.Flyers.contains(playerName))
			   	{
					 plugin.Flyers.remove(playerName);
					 player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.Fly.Sound mode!");  
					 player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				}		 
			    else { 
				   plugin.Flyers.add(playerName);
				   plugin.Smoke.remove(playerName);
				   plugin.Invisible.remove(playerName);
				   plugin.Balrog.remove(playerName);
				   player.removePotionEffect(PotionEffectType.INVISIBILITY);
				   player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				   player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.Fly.sound mode enabled!");
				   }
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.Fly.sound mode!"); }
		}
		//Turrets
		
		else if (args[0].equalsIgnoreCase("Turret"))
		{
			// Turret menu. It returns early like the other menus.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.turret   ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.exploding       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.arrow  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
			return true;
		}
		
		else if (args[0].equalsIgnoreCase("Turret.turret"))
		{
			// Turret.turret toggles the turret part, gated by the node se.block.Turret. Turreteirs
			// is the parent list that Turret.Exploding and Turret.Arrow require.
			if (player.hasPermission("se.block.Turret")== true)
			{
				if (plugin.Turreteirs.contains(playerName))
				{
				   	player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Mode" + ChatColor.DARK_GREEN + " TurretPlacing " + ChatColor.DARK_RED + "Disabled!");			
				   	// Disabling the part also removes both turret types, so no placement choice
				   	// outlives the part.
				   	plugin.Turreteirs.remove(playerName);
				   	plugin.TurretPlacersExplo.remove(playerName);
				   	plugin.TurretArrowPlacers.remove(playerName);
				}
				else 
				{ 
					// Enabling reaches further than the other part switches. Besides the
					// explosions and block parts, it clears Smoke, Invisible and Balrog and strips
					// their potion effects. Flyers is not cleared.
					plugin.Turreteirs.add(playerName);
					
					plugin.enabledPlayers.remove(playerName);
					plugin.nukemode.remove(playerName);
					plugin.C4mode.remove(playerName);
					plugin.BlockPlace.remove(playerName);
					plugin.Click.remove(playerName);
					plugin.spikemode.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.Mines.remove(playerName);
					
					
					plugin.BlockEffects.remove(playerName);
					plugin.SmokeBlockers.remove(playerName);
					plugin.Smoke.remove(playerName);
					plugin.Invisible.remove(playerName);
					plugin.Balrog.remove(playerName);
					plugin.BlindenessP.remove(playerName);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				    player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Now on " + ChatColor.DARK_RED + "Turret " + ChatColor.DARK_GREEN + "Mode!");

				}
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You don't have permission to use Turret part!"); } 
		}
		
		
		else if (args[0].equalsIgnoreCase("Turret.Exploding"))
		{
			// Exploding and arrow turrets are the two choices under Turreteirs. Each requires the
			// parent list and removes the other. The already-using test comes first and does not
			// consult Turreteirs.
			if (player.hasPermission("Se.turret.exploding")== true)
			{
				if (plugin.TurretPlacersExplo.contains(playerName))
				{
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You are already using" + ChatColor.DARK_GREEN + " Exploding turret" + ChatColor.DARK_RED + " mode!");
				}
				else if(plugin.Turreteirs.contains(playerName))
				{
					// Adding exploding placement drops arrow placement, so at most one turret type
					// holds the name.
					plugin.TurretPlacersExplo.add(playerName);
					plugin.TurretArrowPlacers.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Now using" + ChatColor.DARK_RED + " Exploding Turrets " + ChatColor.DARK_GREEN + "Mode!");
				}
				else { player.sendMessage(ChatColor.DARK_RED + "You have to enable /se turret.turret"); } 
				
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Turret.Explo mode!"); } 
		}
		else if (args[0].equalsIgnoreCase("Turret.Arrow"))
		{
			if (player.hasPermission("Se.turret.arrow")== true)
			{
				if (plugin.TurretArrowPlacers.contains(playerName))
				{
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You are already using" + ChatColor.DARK_GREEN + " Arrow turret" + ChatColor.DARK_RED + " mode!");
				}
				else if(plugin.Turreteirs.contains(playerName))
				{
					// Same exclusion as the exploding branch with the lists reversed. The remove
					// runs before the add, but they touch different lists, so the result is the
					// same.
					plugin.TurretPlacersExplo.remove(playerName);
					plugin.TurretArrowPlacers.add(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Now using" + ChatColor.DARK_RED + " Arrow Turrets " + ChatColor.DARK_GREEN + "Mode!");
				}
				else { player.sendMessage(ChatColor.DARK_RED + "You have to enable /se turret.turret"); } 
				
			}
			else { player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Turret.arrow mode!"); } 
		}
			else if (args[0].equalsIgnoreCase("Block.Blindness"))
			{
				// Blindness placement requires BlockEffects and drops SmokeBlockers. Unlike
				// Block.smoke, it reads no config switch, so the server setting does not gate it.
				if (player.hasPermission("Se.Block.Blindeness")== true){
				if (plugin.BlockEffects.contains(playerName))
				{
					if (plugin.BlindenessP.contains(playerName))
					{
						player.sendMessage(ChatColor.DARK_GREEN + "You are already using " + ChatColor.DARK_RED + "Blindness" + ChatColor.DARK_GREEN + " Block Place mode");
					}
					else
					{
						plugin.BlindenessP.add(playerName);
						plugin.SmokeBlockers.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Blocks part now using blindness placement.");
					}
				}
				else { player.sendMessage(ChatColor.DARK_RED + "You have to enable effect blocks by /se block.bkock");
				
				}
				
				}
				else { player.sendMessage(ChatColor.DARK_RED + "You do not have permission yo use this command");}
			}
			else if (args[0].equalsIgnoreCase("Block.List"))
		     {
				   // Block.List sizes each of the seven block stores through getValues().size(),
				   // writes each count into its field as a string, then prints them. Any in-game
				   // player can run it; no permission is checked here or in info.
				   int Blocks = plugin.SmokeBlocks.getValues().size();
				   smokeBlockCount = Integer.toString(Blocks);
				   int Blocks1 = plugin.Blindeness.getValues().size();
				   blindnessBlockCount = Integer.toString(Blocks1);
				   int Blocks2 = plugin.TurretExplo.getValues().size();
				   turretExplodingBlockCount = Integer.toString(Blocks2);
				   int Blocks3 = plugin.TurretArrow.getValues().size();
				   turretArrowBlockCount = Integer.toString(Blocks3);
				   int Blocks4 = plugin.MinesBlock.getValues().size();
				   mineBlockCount = Integer.toString(Blocks4);
				   int Blocks5 = plugin.RedstoneC4Blocks.getValues().size();
				   redstoneC4BlockCount = Integer.toString(Blocks5);
				   int Blocks6 = plugin.RedstoneNukeBlocks.getValues().size();
				   redstoneNukeBlockCount = Integer.toString(Blocks6);

					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + smokeBlockCount + "] " + ChatColor.DARK_GREEN + "SmokeEffectBlocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + blindnessBlockCount + "] " + ChatColor.DARK_GREEN + "BlindnessEffectBlocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + turretExplodingBlockCount + "] " + ChatColor.DARK_GREEN + "TurretExplodingBlocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + turretArrowBlockCount + "] " + ChatColor.DARK_GREEN + "TurretArrowBlocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + mineBlockCount + "] " + ChatColor.DARK_GREEN + "Mines on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + redstoneC4BlockCount+ "] " + ChatColor.DARK_GREEN + "RedstoneC4Blocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + redstoneNukeBlockCount + "] " + ChatColor.DARK_GREEN + "RedstoneNukeBlocks on your server");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
				    
				   
		     }
		else if(args[0].equalsIgnoreCase("info"))
		{
	           // Recomputes the same seven block counts as Block.List rather than reusing the
	           // fields, since those may be empty or stale from an earlier call.
	           int Blocks = plugin.SmokeBlocks.getValues().size();
			   smokeBlockCount = Integer.toString(Blocks);
			   int Blocks1 = plugin.Blindeness.getValues().size();
			   blindnessBlockCount = Integer.toString(Blocks1);
			   int Blocks2 = plugin.TurretExplo.getValues().size();
			   turretExplodingBlockCount = Integer.toString(Blocks2);
			   int Blocks3 = plugin.TurretArrow.getValues().size();
			   turretArrowBlockCount = Integer.toString(Blocks3);
			   int Blocks4 = plugin.MinesBlock.getValues().size();
			   mineBlockCount = Integer.toString(Blocks4);
			   int Blocks5 = plugin.RedstoneC4Blocks.getValues().size();
			   redstoneC4BlockCount = Integer.toString(Blocks5);
			   int Blocks6 = plugin.RedstoneNukeBlocks.getValues().size();
			   redstoneNukeBlockCount = Integer.toString(Blocks6);
			   
			   // Plain sum of the seven stores. For example, 2 smoke blocks, 1 blindness block and
			   // 4 mines with the rest empty give 7.
			   int TotalBlocks = Blocks6 + 
					   			 Blocks5 + 
					   			 Blocks4 + 
					   			 Blocks3 + 
					   			 Blocks2 + 
					   			 Blocks1 + 
					   			 Blocks;
			   totalBlockCount = Integer.toString(TotalBlocks);
			   
			   
			   
			   // In this Bukkit API, getOnlinePlayers() returns an array, so its length is the
			   // online count. The offline array below is sized the same way.
			   int OnlinePlayers = Bukkit.getOnlinePlayers().length;
			   onlinePlayerCount = Integer.toString(OnlinePlayers);
			   int OfflinePlayers = Bukkit.getOfflinePlayers().length;
			   offlinePlayerCount = Integer.toString(OfflinePlayers);
			   int TotalServer = OnlinePlayers;
			   totalOnlineCount = Integer.toString(TotalServer);
			   
			   // One count per membership list. A name in several lists is counted once in each.
			   int Players = plugin.Balrog.getValues().size();
			   balrogPlayerCount = Integer.toString(Players);
			   int players1 = plugin.BlindenessP.getValues().size();
			   blindnessPlayerCount = Integer.toString(players1);
			   int players2 = plugin.BlockEffects.getValues().size();
			   blockEffectsPlayerCount = Integer.toString(players2);
			   int players3 = plugin.C4mode.getValues().size();
			   c4PlayerCount = Integer.toString(players3);
			   int players4 = plugin.Click.getValues().size();
			   clickPlayerCount = Integer.toString(players4);
			   int players5 = plugin.enabledPlayers.getValues().size();
			   enabledPlayerCount = Integer.toString(players5);
			   int players6 = plugin.Flyers.getValues().size();
			   flyerCount = Integer.toString(players6);
			   int players7 = plugin.Invisible.getValues().size();
			   invisiblePlayerCount = Integer.toString(players7);
			   int players8 = plugin.Mines.getValues().size();
			   minePlayerCount = Integer.toString(players8);
			   int players9 = plugin.nukemode.getValues().size();
			   nukePlayerCount = Integer.toString(players9);
			   int players10 = plugin.Redstone.getValues().size();
			   redstonePlayerCount = Integer.toString(players10);
			   int players11 = plugin.Smoke.getValues().size();
			   smokePlayerCount = Integer.toString(players11);
			   int players12 = plugin.SmokeBlockers.getValues().size();
			   smokeBlockerCount = Integer.toString(players12);
			   int players13 = plugin.spikemode.getValues().size();
			   spikePlayerCount = Integer.toString(players13);
			   int players14 = plugin.TurretArrowPlacers.getValues().size();
			   arrowTurretPlayerCount = Integer.toString(players14);
			   int players15 = plugin.Turreteirs.getValues().size();
			   turretPlayerCount = Integer.toString(players15);
			   int players16 = plugin.TurretPlacersExplo.getValues().size();
			   explodingTurretPlayerCount = Integer.toString(players16);
			   
			   
			   
			   // Sum of the seventeen list sizes above. BlockPlace is not among them. For example,
			   // a player in enabledPlayers, C4mode and Click adds 3, while one in enabledPlayers,
			   // C4mode and BlockPlace adds 2.
			   int TotalPlayers = Players       +
					   			  players1     +
					   			  players2     +
					   			  players3     +
					   			  players4     +
					   			  players5     +
					   			  players6     +
					   			  players7     +
					   			  players8     + 
					   			  players9     +
					   			  players10    +
					   			  players11    +
					   			  players12    +
					   			  players13    +
					   			  players14    +
					   			  players15    +
					   			  players16    ;
			   totalPlayerCount = Integer.toString(TotalPlayers);
			   // Shown as the total player count. The offline list holds every player who has
			   // played here, the online ones included, so 3 online of 40 known print [40].
			   int TotalServer2 =
					              OfflinePlayers;
			   totalServerPlayerCount = Integer.toString(TotalServer2);
			   
			   player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
			   player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalBlockCount + "] " + ChatColor.DARK_GREEN + "SpecialEffect Blocks,/se block.list for more.");
			   // The first number is the offline-array length and the second is the online count
			   // computed above.
			   player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalServerPlayerCount + "] " + ChatColor.DARK_GREEN + "Total Players, " + ChatColor.DARK_RED + "[" + totalOnlineCount + "] " + ChatColor.DARK_GREEN + "Online.");
			   player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalPlayerCount + "] " + ChatColor.DARK_GREEN + "SpecialEffects lists With players in them.");
			   // Looks up the plugin registered as "omc-lib" only to say whether it is present.
			   // This branch does not change any behaviour based on the result.
			   Plugin lib = Bukkit.getPluginManager().getPlugin("omc-lib");
			   if (lib == null)
			   {
				   player.sendMessage(ChatColor.DARK_RED + " [Omc-Lib] " + ChatColor.DARK_GREEN + "Was not found using own methods.");
			   }
			   else {
				   player.sendMessage(ChatColor.DARK_RED + " [Omc-Lib] " + ChatColor.DARK_GREEN + "Was found using it for serializing locations.");
			   }
			   player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
		}
		else if (args[0].equalsIgnoreCase("help"))
		{	
			
			// Pages need exactly two arguments. A second argument other than 1, 2 or 3 sends
			// nothing. One argument, or three or more, shows the page index instead.
			if (args.length == 2)
			{
				if (args[1].equalsIgnoreCase("1")){
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Balrog:" + ChatColor.RED + " Activates balrog mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Smoke: " + ChatColor.RED + "Activates smoke mode"); 
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Invisible: " + ChatColor.RED + "Activates invisible mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Fly.sound: " + ChatColor.RED + "Activates fly mode(with sound)");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.turret: " + ChatColor.RED + "Activates turret mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.exploding: " + ChatColor.RED + "Activates exploding turret placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.arrow: " + ChatColor.RED + "Activates Arrow turret placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 2: For next side");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************"); }
				else if (args[1].equalsIgnoreCase("2"))
				{
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]************** ");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.explosions: Activates explosions part ");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.mine: Activates mine placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.redstone: Activates redstone trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.place: Activates place trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.click: Activates click trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.C4: Activates c4 mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.spike: Activates spike mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.nuke: Activates nuke mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 3: For next side");
					player.sendMessage(ChatColor.DARK_GREEN + "*****************:[By PluginAuthor.]:**************** "); }
				else if (args[1].equalsIgnoreCase("3"))
				{
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.smoke: Activates smoke effect block placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.blindness: Activates blindness effect block placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.list: Lists all SpecialEffects blocks");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se info: Shows general info about the plugin");

					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
				}
			}
			else 
			{
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 1");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 2");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 3");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
			}
		}
		else if (args[0].equalsIgnoreCase("tutorial"))
		{
			// The tutorial starts only on exactly "tutorial start". Any other form sends nothing.
			// A name already in Tut_a is told so and not added again. Otherwise it enters Tut_a,
			// which explosions.explosions later moves forward.
			if (args.length == 2)
			{
				if (args[1].equalsIgnoreCase("start"))
				{
					if (plugin.Tut_a.contains(playerName))
					{
						player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Tutorial mode is already activated");
					}
					else {
					plugin.Tut_a.add(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects 1.1]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "We start this with one simple command.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Start by making the command /Se explosions.explosions");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By PluginAuthor.]:****************");
					}
				}
			}
		}
		// Reached by every branch that did not return early, including unmatched sub-commands and
		// refused permissions. Returning true keeps Bukkit from showing usage text.
		return true;
	}
}
