/*
 * Adapts grass blocks from a structure template to the ground around them while the template is
 * placed, and passes all other blocks unchanged. A grass block is dropped when the world already
 * holds a dirt-tag block at its target or anything non-empty above it. Otherwise the first
 * horizontal neighbour that is podzol, mycelium, dirt path or coarse dirt sets its block, a grass
 * neighbour met first keeps it grass, and with no match it stays as given. One stateless shared
 * instance is used, as in the other processors.
 */
package com.quavenex.world.processor;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class SmartGrassProcessor extends StructureProcessor {

    public static final SmartGrassProcessor INSTANCE = new SmartGrassProcessor();

    public static final MapCodec<SmartGrassProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

    private SmartGrassProcessor() {}

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(
            LevelReader level,
            BlockPos pos,
            BlockPos pivot,
            StructureTemplate.StructureBlockInfo originalBlockInfo,
            StructureTemplate.StructureBlockInfo modifiedBlockInfo,
            StructurePlaceSettings placements,
            @Nullable StructureTemplate template
    ) {
        // Only process grass
        if (originalBlockInfo.state().getBlock() != Blocks.GRASS_BLOCK) {
            return modifiedBlockInfo;
        }

        // Skip placement if the target is already dirt or the block above it is not empty
        if (level.getBlockState(modifiedBlockInfo.pos()).is(BlockTags.DIRT) || !level.isEmptyBlock(modifiedBlockInfo.pos().above())) {
            // Null drops this grass block, leaving the existing ground and whatever sits above it
            // untouched.
            return null;
        }

        // Take on the ground type of the first recognised horizontal neighbour
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockState state = level.getBlockState(modifiedBlockInfo.pos().relative(direction));
            if (state.getBlock() == Blocks.PODZOL) {
                // The replacement uses the block's default state and carries no block entity data.
                modifiedBlockInfo = new StructureTemplate.StructureBlockInfo(modifiedBlockInfo.pos(), Blocks.PODZOL.defaultBlockState(), null);
                break;
            }
            if (state.getBlock() == Blocks.GRASS_BLOCK) {
                // A grass neighbour already matches, so the search stops and the block stays
                // grass.
                break;
            }
            if (state.getBlock() == Blocks.MYCELIUM) {
                modifiedBlockInfo = new StructureTemplate.StructureBlockInfo(modifiedBlockInfo.pos(), Blocks.MYCELIUM.defaultBlockState(), null);
                break;
            }
            if (state.getBlock() == Blocks.DIRT_PATH) {
                modifiedBlockInfo = new StructureTemplate.StructureBlockInfo(modifiedBlockInfo.pos(), Blocks.DIRT_PATH.defaultBlockState(), null);
                break;
            }
            if (state.getBlock() == Blocks.COARSE_DIRT) {
                modifiedBlockInfo = new StructureTemplate.StructureBlockInfo(modifiedBlockInfo.pos(), Blocks.COARSE_DIRT.defaultBlockState(), null);
                break;
            }
        }

        // Holds either the incoming info or the neighbour's ground type chosen in the loop.
        return modifiedBlockInfo;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        // Returns the processor type registered for this class, which ties it to its codec.
        return ModProcessors.SMART_GRASS.get();
    }
}
