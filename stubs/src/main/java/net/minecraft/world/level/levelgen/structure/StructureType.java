// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

public interface StructureType<S extends Structure> {
    MapCodec<S> codec();
}
