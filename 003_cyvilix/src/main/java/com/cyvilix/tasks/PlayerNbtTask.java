/*
 * Defines a quest task that gains progress when a player's data matches a stored NBT compound.
 * autoSubmitOnPlayerTick gives the tick interval for automatic checks, and submitTask then either
 * compares the whole serialized player for equality or builds a compound of just the required keys
 * with buildTargetedNbt and tests it with NBTUtils.compoundEquals. The three fields are saved,
 * sent over the network and edited in the same order, so each read must mirror its write.
 */
package com.cyvilix.tasks;

import com.cyvilix.CyviLixMod;
import com.cyvilix.config.PlayerNbtConfig;
import com.cyvilix.utils.NBTUtils;

import dev.ftb.mods.ftblibrary.config.BooleanConfig;
import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.IntConfig;
import dev.ftb.mods.ftblibrary.config.NBTConfig;
import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.TaskType;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class PlayerNbtTask extends Task {
	/**
	 * Shared by every task instance, so each unsupported key is warned about at most once while
	 * the class stays loaded.
	 */
	private static final Set<String> WARNED_KEYS = new HashSet<>();

	/**
	 * Required player data; outside exact mode only its keys are checked, and any extra keys the
	 * player has are ignored.
	 */
	public CompoundTag nbt;
	public int checkInterval;
	/**
	 * Per-task exact mode; the global EXACT_MATCH_MODE setting also turns it on for every task.
	 */
	public boolean exactMatch;

	public PlayerNbtTask(long id, Quest quest) {
		super(id, quest);
		this.nbt = new CompoundTag();
		// The config value is captured here and saved with the task, so later config changes do
		// not alter existing tasks.
		this.checkInterval = PlayerNbtConfig.CHECK_INTERVAL_TICKS.get();
		this.exactMatch = false;
	}

	@Override
	public TaskType getType() {
		return ModTaskTypes.PLAYER_NBT;
	}

	@Override
	public void writeData(CompoundTag nbt, HolderLookup.Provider provider) {
		super.writeData(nbt, provider);
		nbt.put("nbt", this.nbt);
		nbt.putInt("checkInterval", this.checkInterval);
		nbt.putBoolean("exactMatch", this.exactMatch);
	}

	@Override
	public void readData(CompoundTag nbt, HolderLookup.Provider provider) {
		super.readData(nbt, provider);
		// getCompound yields an empty compound when the key is absent, and an empty requirement
		// matches any player.
		this.nbt = nbt.getCompound("nbt");
		this.checkInterval = nbt.getInt("checkInterval");
		// A missing or non-positive stored interval is reset to the config's, so
		// autoSubmitOnPlayerTick normally returns the task's own value.
		if (this.checkInterval <= 0) {
			// Apply defaults
			this.checkInterval = PlayerNbtConfig.CHECK_INTERVAL_TICKS.get();
		}
		this.exactMatch = nbt.getBoolean("exactMatch");
	}

	@Override
	public void writeNetData(RegistryFriendlyByteBuf buffer) {
		super.writeNetData(buffer);
		// The order compound, int, boolean must match readNetData exactly, or the fields read back
		// shifted.
		buffer.writeNbt(this.nbt);
		buffer.writeInt(this.checkInterval);
		buffer.writeBoolean(this.exactMatch);
	}

	@Override
	public void readNetData(RegistryFriendlyByteBuf buffer) {
		super.readNetData(buffer);
		this.nbt = buffer.readNbt();
		this.checkInterval = buffer.readInt();
		this.exactMatch = buffer.readBoolean();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void fillConfigGroup(ConfigGroup config) {
		super.fillConfigGroup(config);
		config.add("nbt", new NBTConfig(), this.nbt, v -> this.nbt = v, new CompoundTag());
		// The editor limits the interval to 1..1200, matching the config range, defaulting to the config's.
		config.add("checkInterval", new IntConfig(1, 1200), this.checkInterval, v -> this.checkInterval = v, PlayerNbtConfig.CHECK_INTERVAL_TICKS.get());
		config.add("exactMatch", new BooleanConfig(), this.exactMatch, v -> this.exactMatch = v, false);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void onButtonClicked(Button button, boolean canClick) {

	}

	/**
	 * Override to set custom tick intervals for auto-checking.
	 * If checkInterval is set, use it. Otherwise, use the config default.
	 */
	@Override
	public int autoSubmitOnPlayerTick() {
		// Use task-specific interval if set, otherwise use config
		if (this.checkInterval > 0) {
			return this.checkInterval;
		} else {
			return PlayerNbtConfig.CHECK_INTERVAL_TICKS.get();
		}
	}

	@Override
	public void submitTask(TeamData teamData, ServerPlayer player, ItemStack craftedItem) {
		// Once the team has completed the task, no further checks or progress happen.
		if (teamData.isCompleted(this)) return;

		if (PlayerNbtConfig.ENABLE_DEBUG_LOGGING.get()) {
			CyviLixMod.LOGGER.info("Checking PlayerNBT for player: {} with interval: {} ticks",
				player.getName().getString(), this.checkInterval);
		}

		boolean matches;
		// Exact mode serializes the whole player and needs full equality, so any key the player
		// has that the requirement lacks, such as position, makes it fail.
		if (this.exactMatch || PlayerNbtConfig.EXACT_MATCH_MODE.get()) {
			CompoundTag playerNbt = player.saveWithoutId(new CompoundTag());
			matches = this.nbt.equals(playerNbt);
		} else {
			// Only the required keys are read from the player, so a {XpLevel:30} requirement costs
			// one field read instead of a full save.
			CompoundTag playerNbt = buildTargetedNbt(player, this.nbt);
			matches = NBTUtils.compoundEquals(this.nbt, playerNbt);
		}

		if (matches) {
			// A match adds one unit of progress for the team.
			teamData.addProgress(this, 1);
			if (PlayerNbtConfig.ENABLE_DEBUG_LOGGING.get()) {
				CyviLixMod.LOGGER.info("PlayerNBT task completed for player: {}",
					player.getName().getString());
			}
		}
	}

	/**
	 * Builds a compound holding the player's current value for each required key: known keys read
	 * live fields, the rest are copied from a single full save. For {XpLevel:30, Health:20f} the
	 * result is {XpLevel:<level>, Health:<health>}, with no serialization.
	 */
	private static CompoundTag buildTargetedNbt(ServerPlayer player, CompoundTag requiredNbt) {
		CompoundTag result = new CompoundTag();
		CompoundTag fullNbt = null;

		for (String key : requiredNbt.getAllKeys()) {
			switch (key) {
				case "XpLevel" -> result.putInt("XpLevel", player.experienceLevel);
				case "XpP" -> result.putFloat("XpP", player.experienceProgress);
				case "XpTotal" -> result.putInt("XpTotal", player.totalExperience);
				case "Score" -> result.putInt("Score", player.getScore());
				case "Health" -> result.putFloat("Health", player.getHealth());
				case "FoodLevel" -> result.putInt("FoodLevel", player.getFoodData().getFoodLevel());
				case "FoodSaturationLevel" -> result.putFloat("FoodSaturationLevel", player.getFoodData().getSaturationLevel());
				case "SelectedItemSlot" -> result.putInt("SelectedItemSlot", player.getInventory().selected);
				case "sleeping" -> result.putBoolean("sleeping", player.isSleeping());
				// addSaveData puts the whole abilities compound into result under its own key.
				case "abilities" -> player.getAbilities().addSaveData(result);
				// The inventory is stored as a list, so compoundEquals compares it with
				// listEquals, in any order.
				case "Inventory" -> result.put("Inventory", player.getInventory().save(new ListTag()));
				default -> {
					// Unknown keys fall back to a full (expensive) player serialization, done at most once per call
					if (fullNbt == null) {
						if (WARNED_KEYS.add(key)) {
							CyviLixMod.LOGGER.warn(
								"PlayerNBT task uses unoptimized NBT key '{}'. Full player serialization required; use supported keys to avoid lag.",
								key
							);
						}
						// Only the first unknown key in a call can trigger a warning, since later
						// keys find fullNbt already set.
						fullNbt = player.saveWithoutId(new CompoundTag());
					}
					// A key absent from the full save stays out of result, so compoundEquals fails
					// on it.
					if (fullNbt.contains(key)) {
						result.put(key, fullNbt.get(key));
					}
				}
			}
		}

		return result;
	}
}
