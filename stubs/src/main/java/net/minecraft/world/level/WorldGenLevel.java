// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
