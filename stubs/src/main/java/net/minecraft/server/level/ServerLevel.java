// Stand-in for Minecraft; no part of the mods.
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final Map<TagKey<Structure>, List<BlockPos>> structures = new HashMap<>();
    private int nextMapId;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel getLevel() { return this; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public MapId getFreeMapId() { return new MapId(nextMapId++); }

    /**
     * Day time, inhabited time and moon brightness go in as zero, so only the base difficulty is
     * carried.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty(), 0, 0, 0); }

    /** The stand-in's own: world generation has placed a structure of this tag starting here. */
    public void placeStructure(TagKey<Structure> tag, BlockPos start) {
        structures.computeIfAbsent(tag, t -> new ArrayList<>()).add(start);
    }

    /**
     * skipKnownStructures is ignored here, whereas Minecraft then skips structures already
     * explored.
     */
    @Nullable
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos pos, int radius, boolean skipKnownStructures) {
        return structures.getOrDefault(tag, List.of()).stream()
                .filter(p -> Math.max(Math.abs((p.getX() >> 4) - (pos.getX() >> 4)), Math.abs((p.getZ() >> 4) - (pos.getZ() >> 4))) <= radius)
                .min(Comparator.comparingDouble(p -> p.distSqr(new BlockPos(pos.getX(), p.getY(), pos.getZ())))).orElse(null);
    }
}
