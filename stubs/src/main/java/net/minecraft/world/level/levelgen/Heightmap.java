// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, OCEAN_FLOOR_WG;

        public static final Codec<Types> CODEC = new Codec<>() {};
    }
}
