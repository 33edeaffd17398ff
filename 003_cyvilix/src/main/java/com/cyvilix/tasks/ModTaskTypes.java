/*
 * Registers the player NBT task type with FTB Quests when this class initializes; init only logs,
 * but calling it forces that initialization and thus the registration.
 */
package com.cyvilix.tasks;

import com.cyvilix.CyviLixMod;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import net.minecraft.resources.ResourceLocation;

public class ModTaskTypes {
	public static final TaskType PLAYER_NBT = TaskTypes.register(ResourceLocation.fromNamespaceAndPath(CyviLixMod.MODID, "player_nbt"), PlayerNbtTask::new, () -> Icons.FRIENDS);

	public static void init() {
		CyviLixMod.LOGGER.info("Registering PlayerNBT task type");
	}
}
