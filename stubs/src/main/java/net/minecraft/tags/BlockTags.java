// Stand-in for Minecraft; no part of the mods.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> DIRT = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("dirt"));

    public static boolean contains(TagKey<Block> tag, Block block) {
        // Misses mud, moss and rooted dirt, all in Minecraft's dirt tag.
        return tag.equals(DIRT) && Set.of(Blocks.DIRT, Blocks.COARSE_DIRT, Blocks.PODZOL, Blocks.GRASS_BLOCK, Blocks.MYCELIUM).contains(block);
    }
}
