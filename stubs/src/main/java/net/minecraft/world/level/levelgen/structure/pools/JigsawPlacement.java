// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;

public class JigsawPlacement {
    /** The world generator's own pass, not rebuilt: a generation stub at the given start. */
    public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext context, Holder<StructureTemplatePool> startPool, Optional<ResourceLocation> startJigsawName,
            int maxDepth, BlockPos startPos, boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter,
            PoolAliasLookup aliasLookup, DimensionPadding dimensionPadding, LiquidSettings liquidSettings) {
        // Never empty here, though Minecraft can return empty.
        return Optional.of(new Structure.GenerationStub(startPos));
    }
}
