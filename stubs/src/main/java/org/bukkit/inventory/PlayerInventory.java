// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;

/** The stacks a player carries, the one in hand among them, and four armour slots. */
public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();
	private ItemStack hand;
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;

	public ItemStack getItemInHand() {
		return hand == null ? new ItemStack(Material.AIR, 0) : hand;
	}

	public void setItemInHand(ItemStack item) {
		items.remove(hand);
		hand = item;
		if (item != null) {
			items.add(item);
		}
	}

	public void addItem(ItemStack item) {
		items.add(item);
	}

	public List<ItemStack> getContents() {
		return new ArrayList<>(items);
	}

	public boolean contains(Material type) {
		for (ItemStack item : items) {
			if (item.getType() == type && item.getAmount() > 0) {
				return true;
			}
		}
		return false;
	}

	/** Takes the amounts away from the stacks of the same type; what could not be taken is returned. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < remove.length; i++) {
			int todo = remove[i].getAmount();
			for (ItemStack item : new ArrayList<>(items)) {
				if (todo > 0 && item.getType() == remove[i].getType()) {
					int take = Math.min(todo, item.getAmount());
					item.setAmount(item.getAmount() - take);
					todo -= take;
					if (item.getAmount() == 0) {
						items.remove(item);
						if (item == hand) {
							hand = null;
						}
					}
				}
			}
			if (todo > 0) {
				left.put(i, new ItemStack(remove[i].getType(), todo));
			}
		}
		return left;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}
}
