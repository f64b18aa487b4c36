/*
 * Reacts to a player placing a block, running a tutorial stage and a C4-style explosion when the
 * placed block is a sponge. Tutorial progress lives in name sets on the shared plugin object, such
 * as Tut_f, Tut_i and Tut_d. Each stage check prints its messages and moves the player's name into
 * the set for the next stage. The Tut_i stage also rebuilds a redstone line of blocks below and
 * beside the sponge. The explosion runs only when the player's name is in enabledPlayers, C4mode
 * and BlockPlace at once.
 */
package me.TorlaDor.SpecialEffects.ExTPlace;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_C4_Place implements Listener{
/**
 * Explosion power; the 3 here only lasts until the constructor overwrites it.
 */
public int number = 3;
	
	private SpecialEffects plugin;
	public Se_Explosions_C4_Place(SpecialEffects plugin) {
		this.plugin = plugin;
		// Bukkit's getInt yields 0 for a missing "_C4" path, so an absent key gives a power-0
		// blast rather than 3.
		number = plugin.getConfig().getInt("_C4");
	}

	/**
	 * Holds one entry, so the loop below runs exactly once per placed block.
	 */
	public static Material[] Blocklist = new Material[] { Material.SPONGE};
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		
		// The loop variable does not gate anything; the test on the placed block's own type
		// decides whether any of the sponge handling runs.
		for (Material blocked : Blocklist) {
			if (blocked == Material.SPONGE) {}
			if (block == Material.SPONGE) {
				
				// Tutorial stage f: the player has just placed the sponge.
				if(plugin.Tut_f.contains(player.getName())){
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Very well.");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED +  "Walk away from the sponge now.");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Good." );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now click on the sponge");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By TorlaDor.]:****************");					
			
			// Moving the name from Tut_f to Tut_g means this message is shown only once for each
			// pass through the tutorial.
			plugin.Tut_g.add(player.getName());
			plugin.Tut_f.remove(player.getName());
				}
				
				// A separate if rather than else-if, so a name in both Tut_f and Tut_i gets both
				// stages in one event.
				if(plugin.Tut_i.contains(player.getName())){
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Still with us.");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED +  "Now place a redstonetorch below the sponge. Like this:" );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "I created the setup for you" );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now just place a lever at the ending block");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By TorlaDor.]:****************");					
			
			plugin.Tut_1.add(player.getName());
			plugin.Tut_i.remove(player.getName());
			// A single Location is shifted step by step, so every offset is relative to the
			// previous block. With the sponge at (x,y,z), the trace follows.
			Location loc = event.getBlock().getLocation();//location0
			// Clears (x, y-2, z), two below the sponge.
			loc.setY(loc.getY()-2);
			Block b1 = loc.getBlock();
			b1.setType(Material.AIR);
			
			// Clears (x, y-1, z-1); the next two steps clear (x+1, y-1, z) and (x-1, y-1, z), the
			// neighbours of the block under the sponge.
			loc.setY(loc.getY()+1);// over straat
			loc.setZ(loc.getZ()-1); 
			Block b2 = loc.getBlock();
			b2.setType(Material.AIR);
			
			loc.setZ(loc.getZ()+1);
			loc.setX(loc.getX()+1);
			Block b3 = loc.getBlock();
			b3.setType(Material.AIR);
			
			loc.setX(loc.getX()-2);
			Block b4 = loc.getBlock();
			b4.setType(Material.AIR);
			
			// Cobblestone at (x, y-1, z+1).
			loc.setX(loc.getX()+1);			
			loc.setZ(loc.getZ()+1);
			Block b6 = loc.getBlock();
			b6.setType(Material.COBBLESTONE);

			// Redstone torch at (x, y-1, z), directly beneath the sponge.
			loc.setZ(loc.getZ()-1);
			Block b5 = loc.getBlock();
			b5.setType(Material.REDSTONE_TORCH_ON);
			
			// Moves to (x, y-2, z+2): cobblestone there, redstone wire on top at y-1, air above at
			// y.
			loc.setY(loc.getY()-1);// de straat in
			loc.setZ(loc.getZ()+2); 
			Block b7 = loc.getBlock();
			b7.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);// over straat
			Block b8 = loc.getBlock();
			b8.setType(Material.REDSTONE_WIRE);
			
			loc.setY(loc.getY()+1);
			Block b9 = loc.getBlock();
			b9.setType(Material.AIR);
			
			// The same cobblestone, wire and air column repeats one z step further at z+3, then at
			// z+4 and z+5.
			loc.setY(loc.getY()-2);//2 de straat in
			loc.setZ(loc.getZ()+1); 
			Block b10 = loc.getBlock();
			b10.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);// over straat
			Block b11 = loc.getBlock();
			b11.setType(Material.REDSTONE_WIRE);
			
			loc.setY(loc.getY()+1);
			Block b12 = loc.getBlock();
			b12.setType(Material.AIR);
			
			loc.setY(loc.getY()-2);//3 de straat in
			loc.setZ(loc.getZ()+1); 
			Block b13 = loc.getBlock();
			b13.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);// over straat
			Block b14 = loc.getBlock();
			b14.setType(Material.REDSTONE_WIRE);
			
			loc.setY(loc.getY()+1);
			Block b15 = loc.getBlock();
			b15.setType(Material.AIR);
			
			loc.setY(loc.getY()-2);//4 de straat in
			loc.setZ(loc.getZ()+1); 
			Block b16 = loc.getBlock();
			b16.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);// over straat
			Block b17 = loc.getBlock();
			b17.setType(Material.REDSTONE_WIRE);
			
			loc.setY(loc.getY()+1);
			Block b18 = loc.getBlock();
			b18.setType(Material.AIR);
			
			// At z+6 the column gets cobblestone at both y-2 and y-1 instead of wire.
			loc.setY(loc.getY()-2);//5 de straat in
			loc.setZ(loc.getZ()+1); 
			Block b19 = loc.getBlock();
			b19.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);// over straat
			Block b20 = loc.getBlock();
			b20.setType(Material.COBBLESTONE);
			
			loc.setY(loc.getY()+1);
			Block b21 = loc.getBlock();
			b21.setType(Material.AIR);
			
			// At z+7 all three heights, y-2 to y, are cleared to air.
			loc.setY(loc.getY()-2);//6 de straat in
			loc.setZ(loc.getZ()+1); 
			Block b22 = loc.getBlock();
			b22.setType(Material.AIR);
			
			loc.setY(loc.getY()+1);// over straat
			Block b23 = loc.getBlock();
			b23.setType(Material.AIR);
			
			loc.setY(loc.getY()+1);
			Block b24 = loc.getBlock();
			b24.setType(Material.AIR);
			
			// Last move; no block is set after it.
			loc.setY(loc.getY()-2);//7 de straat in
			
				}
				// All three sets must hold the name. This path can run in the same event as the
				// tutorial build above.
				if(plugin.enabledPlayers.contains(player.getName())){
					if(plugin.C4mode.contains(player.getName())){
						if(plugin.BlockPlace.contains(player.getName())){
							// Tutorial stage d: the player's first placed effect; advances them to
							// Tut_e.
							if(plugin.Tut_d.contains(player.getName())){
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Very well.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED +  "You have now created your first specialeffect.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "This will also work with explosions.m.nuke.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "This will also work with explosions.m.spike.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now set the trigger to click:" );
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.t.click");
						
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By TorlaDor.]:****************");					
						
						plugin.Tut_e.add(player.getName());
						plugin.Tut_d.remove(player.getName());
							}
						// Removes the sponge. The placed type was read into block before this
						// line, so the check below still sees SPONGE.
						event.getBlock().setType(Material.AIR);
						if ((block == Material.SPONGE)){
							// The blast is centred on the placed block's location with the
							// configured power.
							player.getWorld().createExplosion(event.getBlockPlaced().getLocation(), number);
						}	
							
						}
					}
				}
			}
		}
	}
}
