// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.*;

public abstract class ChunkGenerator {
    public abstract int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random);

    public int getFirstFreeHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        return getBaseHeight(x, z, type, level, random);
    }
}
