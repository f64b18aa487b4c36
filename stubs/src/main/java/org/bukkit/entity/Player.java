// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import standin.Out;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean flying;
	private boolean sprinting;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String describe() {
		return name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Out.print("[to " + name + "] " + message);
	}

	public void chat(String message) {
		Out.print("<" + name + "> " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node.toLowerCase());
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/**
	 * Empty here; Bukkit sends the whole inventory to the client again.
	 */
	public void updateInventory() {
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		this.gameMode = mode;
		Out.print(name + " game mode " + mode);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		// No getAllowFlight check here; Bukkit throws IllegalArgumentException instead.
		this.flying = flying;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
		Out.print(name + " sprinting " + sprinting);
	}

	public void hidePlayer(Player other) {
		Out.print(other.name + " is hidden from " + name);
	}

	public void showPlayer(Player other) {
		Out.print(other.name + " is shown to " + name);
	}

	/**
	 * A fixed address here; Bukkit gives the player's connection address.
	 */
	public InetSocketAddress getAddress() {
		return InetSocketAddress.createUnresolved("localhost", 25565);
	}
}
