/*
 * Keeps one saved list of boss spawner records, each holding a position, block id, dimension,
 * cooldown length, remaining ticks, boss UUID and a status. addEntry appends a record in
 * WAITING_FOR_DEATH with the full cooldown still left and flags the data dirty so the storage will
 * write it. save turns the list into an "Entries" tag list, and load rebuilds it from one. get
 * always fetches the copy kept in the overworld's data storage, so all dimensions share one list
 * and each entry carries its own dimension id.
 */
package com.quavenex.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class SpawnerRespawnData extends SavedData {

    private static final String DATA_NAME = "tensura_boss_spawner_respawns";

    /**
     * Phase of an entry: new entries start in WAITING_FOR_DEATH, and load uses COOLING_DOWN when a
     * stored name is not recognised.
     */
    public enum Status {
        WAITING_FOR_DEATH,
        COOLING_DOWN
    }

    public static class Entry {
        public BlockPos pos;
        public ResourceLocation blockId;
        public ResourceLocation dimension;
        public int cooldownTicks;
        public int ticksLeft;
        public UUID bossUuid;
        public Status status;

        public Entry(BlockPos pos, ResourceLocation blockId, ResourceLocation dimension,
                     int cooldownTicks, UUID bossUuid) {
            this.pos = pos;
            this.blockId = blockId;
            this.dimension = dimension;
            this.cooldownTicks = cooldownTicks;
            // The countdown starts from the whole cooldown, so an entry made with 600 starts with
            // 600 ticks left.
            this.ticksLeft = cooldownTicks;
            this.bossUuid = bossUuid;
            this.status = Status.WAITING_FOR_DEATH;
        }

        // Used by load
        public Entry(BlockPos pos, ResourceLocation blockId, ResourceLocation dimension,
                     int cooldownTicks, int ticksLeft, UUID bossUuid, Status status) {
            this.pos = pos;
            this.blockId = blockId;
            this.dimension = dimension;
            this.cooldownTicks = cooldownTicks;
            this.ticksLeft = ticksLeft;
            this.bossUuid = bossUuid;
            this.status = status;
        }
    }

    /**
     * One mutable list that getEntries hands out directly, not as a copy.
     */
    private final List<Entry> entries = new ArrayList<>();

    public void addEntry(BlockPos pos, ResourceLocation blockId, ResourceLocation dimension,
                         int cooldownTicks, UUID bossUuid) {
        entries.add(new Entry(pos, blockId, dimension, cooldownTicks, bossUuid));
        // Without setDirty the storage may skip writing, and the new entry would not survive a
        // save.
        setDirty();
    }

    public List<Entry> getEntries() {
        // Callers that change entries through this list do not flag the data dirty by doing so.
        return entries;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (Entry e : entries) {
            CompoundTag eTag = new CompoundTag();
            // The position is packed into a single long, and load unpacks it with BlockPos.of.
            eTag.putLong("Pos", e.pos.asLong());
            eTag.putString("BlockId", e.blockId.toString());
            eTag.putString("Dimension", e.dimension.toString());
            eTag.putInt("CooldownTicks", e.cooldownTicks);
            eTag.putInt("TicksLeft", e.ticksLeft);
            eTag.putUUID("BossUuid", e.bossUuid);
            // Status is stored by constant name, so a renamed constant no longer matches in load
            // and falls back to COOLING_DOWN.
            eTag.putString("Status", e.status.name());
            list.add(eTag);
        }
        tag.put("Entries", list);
        return tag;
    }

    public static SpawnerRespawnData load(CompoundTag tag, HolderLookup.Provider registries) {
        SpawnerRespawnData data = new SpawnerRespawnData();
        // Entries of any type but compound are skipped, and a missing list yields no entries.
        ListTag list = tag.getList("Entries", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag eTag = list.getCompound(i);
            Status status;
            try {
                // valueOf throws IllegalArgumentException for any text that names no constant,
                // which the catch turns into COOLING_DOWN.
                status = Status.valueOf(eTag.getString("Status"));
            } catch (IllegalArgumentException e) {
                status = Status.COOLING_DOWN;
            }
            data.entries.add(new Entry(
                    BlockPos.of(eTag.getLong("Pos")),
                    ResourceLocation.parse(eTag.getString("BlockId")),
                    ResourceLocation.parse(eTag.getString("Dimension")),
                    eTag.getInt("CooldownTicks"),
                    eTag.getInt("TicksLeft"),
                    eTag.getUUID("BossUuid"),
                    status
            ));
        }
        return data;
    }

    public static SpawnerRespawnData get(ServerLevel level) {
        // The level passed in only leads to the server, and the overworld's storage is used
        // whichever dimension the call comes from.
        return level.getServer().overworld().getDataStorage()
                .computeIfAbsent(
                        new Factory<>(SpawnerRespawnData::new, SpawnerRespawnData::load),
                        DATA_NAME
                );
    }
}
