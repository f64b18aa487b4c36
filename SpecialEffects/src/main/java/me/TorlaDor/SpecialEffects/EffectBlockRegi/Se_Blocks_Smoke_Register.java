/*
 * Records which block positions become smoke effect blocks, reacting to each block a player
 * places. The constructor keeps the plugin and reads one integer from its config. On every
 * placement the handler checks that the player's name is in the plugin's SmokeBlockers collection
 * and that the player has the permission. It then either refuses a fixed set of materials with a
 * chat message or turns the block's position into a string key. That key is added to the plugin's
 * SmokeBlocks collection, saved at once, and echoed back to the player. The handler shares the
 * plugin's config and both collections with other code, and it never alters or cancels the
 * placement itself.
 */
package me.TorlaDor.SpecialEffects.EffectBlockRegi;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Listens for block placements and, for players who have switched on smoke-block mode and hold the
 * se.block.smoke permission, records the placed block's position in the plugin's SmokeBlocks list.
 */
public class Se_Blocks_Smoke_Register
  implements Listener
{
  /**
   * The constructor always overwrites this with the config value, so the 3 here never survives
   * construction.
   */
  public int number = 3;
  /**
   * Set once in the constructor and read on every event to reach the config, SmokeBlockers and
   * SmokeBlocks. A null plugin fails in the constructor already, because getConfig is called on it
   * there.
   */
  private SpecialEffects plugin;
  /**
   * Static, so this single one-element array is shared by every instance of the listener rather
   * than held per object.
   */
  public static Material[] Blocklist = { Material.SPONGE };
  /**
   * Compared against the "_Block_Smoke" config value in the handler. The call is made on this
   * field, so a missing key (getString giving null) yields false instead of throwing.
   */
  public String trueString = "true";

  /**
   * Holds the plugin so the handler can reach its config and the SmokeBlockers and SmokeBlocks
   * collections on every event.
   */
  public Se_Blocks_Smoke_Register(SpecialEffects plugin)
  {
    // The "_C4" value is read only here, once per listener object, so a later change to that key
    // does not reach an existing instance. By contrast "_Block_Smoke" is looked up in the handler
    // on each event.
    this.plugin = plugin;
    // Bukkit's getInt returns 0 when "_C4" is absent or not a number, so a missing key leaves this
    // at 0 rather than 3.
    this.number = plugin.getConfig().getInt("_C4");
  }

  /**
   * ignoreCancelled is true, so a placement that an earlier handler has cancelled records nothing.
   */
  @EventHandler(priority=EventPriority.NORMAL, ignoreCancelled=true)
  public void onBlockPlace(BlockPlaceEvent event) {
    // Reads the material of the block now in the world, not the item in hand, so the chain below
    // compares block materials such as BED_BLOCK and CAKE_BLOCK as well as the item-style names.
    Material block = event.getBlock().getType();
    // The player's name, not an id, is what SmokeBlockers is matched against, so entries there
    // must hold names in the same form getName returns.
    Player player = event.getPlayer();
    // Taken from the placed block, so this is the block's own integer position in its world, not
    // the player's position.
    Location loc = event.getBlockPlaced().getLocation();
    // Both conditions must hold. A player in SmokeBlockers without the permission, or with the
    // permission but not in the list, gets no message and nothing is recorded. The event is never
    // cancelled here, so the block is placed either way. Only registration is affected.
    if ((this.plugin.SmokeBlockers.contains(player.getName())) && (player.hasPermission("se.block.smoke")))
      if (block == Material.LEVER)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BED)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BED_BLOCK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CACTUS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BRICK_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BIRCH_WOOD_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BREWING_STAND)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CAKE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CAKE_BLOCK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CAULDRON)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CHEST)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.CLAY)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SAND)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BURNING_FURNACE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.COBBLESTONE_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.FENCE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.FENCE_GATE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.FIRE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.GRAVEL)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.IRON_DOOR_BLOCK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.IRON_FENCE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.IRON_DOOR)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.LADDER)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.MELON)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.LEAVES)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.LOCKED_CHEST)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SANDSTONE_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SMOOTH_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SPRUCE_WOOD_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.TNT)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_DOUBLE_STEP)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_DOOR)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WEB)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.ICE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SNOW_BLOCK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SNOW)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WATER_LILY)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.TORCH)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.REDSTONE_WIRE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.YELLOW_FLOWER)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.RED_ROSE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.PAINTING)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.RAILS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.POWERED_RAIL)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.DETECTOR_RAIL)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.DEAD_BUSH)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.GRASS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.NETHER_BRICK_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.NETHER_FENCE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.NETHER_WARTS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.HUGE_MUSHROOM_1)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.HUGE_MUSHROOM_2)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.BROWN_MUSHROOM)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.GLASS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.JUNGLE_WOOD_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WATER)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SUGAR_CANE_BLOCK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_DOUBLE_STEP)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WALL_SIGN)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_PLATE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.STONE_PLATE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.STONE_BUTTON)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_STAIRS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.TRAP_DOOR)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.TRIPWIRE)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.TRIPWIRE_HOOK)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.WOOD_STEP)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.THIN_GLASS)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.REDSTONE_TORCH_OFF)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.REDSTONE_TORCH_ON)
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      else if (block == Material.SAPLING) {
        // Last entry of the rejection chain. Each branch tests a single material, so their order
        // does not matter. Any material not named in the chain falls through to registration
        // below. A rejected material only produces the message and leaves the placement itself
        // untouched.
        player
          .sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Can't" + ChatColor.DARK_RED + " create a EffectBlock" + ChatColor.DARK_GREEN + " Using this material");
      }
      else
      {
        // The key is the string form of a Location rebuilt from the SerializableLocation, so it
        // follows Location.toString (world, x, y, z, pitch, yaw). Any code that matches stored
        // entries against a block has to build its string the same way, or the lookup will not
        // match.
        String s = new SerializableLocation(loc).unpack().toString();
        // No contains check is made first, so placing again at a position already recorded calls
        // add again. Whether that creates a second entry depends on the type of SmokeBlocks.
        this.plugin.SmokeBlocks.add(s);
        // Saved after every single add, so each registered placement is written out at once rather
        // than batched, and a crash right after placement does not lose it.
        this.plugin.SmokeBlocks.save();

        // Checked after the key has been added and saved, so the setting cannot stop registration;
        // it only picks the branch that sends the chat line. In both branches the player is shown
        // the same string s that was stored, so a player can copy what was recorded.
        if (this.trueString.equals(this.plugin.getConfig().getString("_Block_Smoke")))
          player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Created a" + ChatColor.DARK_RED + " SmokeEffectBlock" + 
            ChatColor.DARK_GREEN + " at " + ChatColor.RED + s);
        else
          player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Created a" + ChatColor.DARK_RED + " SmokeEffectBlock" + 
            ChatColor.DARK_GREEN + " at " + ChatColor.RED + s);
      }
  }
}
