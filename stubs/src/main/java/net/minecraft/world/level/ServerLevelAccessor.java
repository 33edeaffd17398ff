// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelReader {
    ServerLevel getLevel();
}
