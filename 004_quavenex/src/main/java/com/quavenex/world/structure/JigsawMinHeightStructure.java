/*
 * A jigsaw structure type that adds a height floor. For each candidate chunk it samples a start
 * height once at the chunk's corner, and projects it onto the optional heightmap the same way
 * jigsaw placement does. It drops the chunk when the result is below min_height. Otherwise all
 * pieces go to JigsawPlacement.addPieces with fixed defaults: no start jigsaw name, no expansion
 * hack, no pool aliases, zero dimension padding and waterlogging applied. The floor check repeats
 * the projection instead of sharing it, so it and the arguments to addPieces must stay in step.
 * The codec reads every field from data, and type() ties instances to the registered structure
 * type.
 */
package com.quavenex.world.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quavenex.registry.ModStructureTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.DimensionPadding;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;

/**
 * A jigsaw structure that is not generated where its projected start lies below min_height.
 */
public class JigsawMinHeightStructure extends Structure {
    /**
     * Decoding fails when size is outside 0 to 20 or max_distance_from_center is outside 1 to 128;
     * min_height takes any int, and the heightmap may be left out.
     */
    public static final MapCodec<JigsawMinHeightStructure> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            settingsCodec(instance),
            StructureTemplatePool.CODEC.fieldOf("start_pool").forGetter(s -> s.startPool),
            Codec.intRange(0, 20).fieldOf("size").forGetter(s -> s.size),
            HeightProvider.CODEC.fieldOf("start_height").forGetter(s -> s.startHeight),
            Heightmap.Types.CODEC.optionalFieldOf("project_start_to_heightmap").forGetter(s -> s.projectStartToHeightmap),
            Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(s -> s.maxDistanceFromCenter),
            Codec.INT.fieldOf("min_height").forGetter(s -> s.minHeight)
    ).apply(instance, JigsawMinHeightStructure::new));

    private final Holder<StructureTemplatePool> startPool;
    private final int size;
    private final HeightProvider startHeight;
    /**
     * Empty means the sampled start height is an absolute Y.
     */
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;
    /**
     * A block Y, compared against the projected start height, not the raw sample.
     */
    private final int minHeight;

    public JigsawMinHeightStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, int size, HeightProvider startHeight,
                                    Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter, int minHeight) {
        super(settings);
        this.startPool = startPool;
        this.size = size;
        this.startHeight = startHeight;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
        this.minHeight = minHeight;
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        ChunkPos chunkPos = context.chunkPos();
        // Sampled once per chunk; the same value feeds both the floor check and the start position
        // given to addPieces.
        int startY = startHeight.sample(context.random(), new WorldGenerationContext(context.chunkGenerator(), context.heightAccessor()));
        // The chunk's minimum X and Z corner, the same column used for the surface lookup.
        BlockPos startPos = new BlockPos(chunkPos.getMinBlockX(), startY, chunkPos.getMinBlockZ());

        // Projected as the jigsaw placement projects it: the start height is added to the surface.
        int projectedY = projectStartToHeightmap
                .map(heightmap -> startY + context.chunkGenerator().getFirstFreeHeight(startPos.getX(), startPos.getZ(), heightmap,
                        context.heightAccessor(), context.randomState()))
                .orElse(startY);
        if (projectedY < minHeight) {
            return Optional.empty();
        }

        // The raw start Y and the heightmap are passed on, and addPieces does its own projection,
        // which the check above copies.
        return JigsawPlacement.addPieces(context, startPool, Optional.empty(), size, startPos, false, projectStartToHeightmap,
                maxDistanceFromCenter, PoolAliasLookup.EMPTY, DimensionPadding.ZERO, LiquidSettings.APPLY_WATERLOGGING);
    }

    @Override
    public StructureType<?> type() {
        return ModStructureTypes.JIGSAW_MIN_HEIGHT.get();
    }
}
