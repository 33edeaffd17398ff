// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.config.*;
import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftbquests.quest.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

/**
 * Keeps only the optional flag; fillConfigGroup adds nothing here, where FTB Quests adds the
 * task's settings.
 */
public abstract class Task extends QuestObject {
    private final Quest quest;
    private boolean optionalTask;

    public Task(long id, Quest quest) {
        super(id);
        this.quest = quest;
    }

    public Quest getQuest() { return quest; }

    public abstract TaskType getType();

    public long getMaxProgress() { return 1L; }

    public void onCreated() { quest.addTask(this); }

    public void writeData(CompoundTag nbt, HolderLookup.Provider provider) { nbt.putBoolean("optional_task", optionalTask); }

    public void readData(CompoundTag nbt, HolderLookup.Provider provider) { optionalTask = nbt.getBoolean("optional_task"); }

    public void writeNetData(RegistryFriendlyByteBuf buffer) { buffer.writeBoolean(optionalTask); }

    public void readNetData(RegistryFriendlyByteBuf buffer) { optionalTask = buffer.readBoolean(); }

    public void fillConfigGroup(ConfigGroup config) {}

    public void onButtonClicked(Button button, boolean canClick) {}

    public int autoSubmitOnPlayerTick() { return 0; }

    public void submitTask(TeamData teamData, ServerPlayer player, ItemStack craftedItem) {}
}
