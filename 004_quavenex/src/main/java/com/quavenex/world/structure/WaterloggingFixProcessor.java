/*
 * A structure processor that sets the waterlogged property to false on each placed template block
 * that has one, and leaves every other block as it is. It never returns null, so no block is
 * dropped. One shared instance serves every use, and the codec decodes to it without reading
 * fields, so a processor list entry needs only its type.
 */
package com.quavenex.world.structure;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

/**
 * Places waterloggable template blocks dry, so structures built in or beside water are not flooded.
 */
public class WaterloggingFixProcessor extends StructureProcessor {

    /**
     * The processor holds no state, so one instance is shared everywhere and the constructor is
     * private.
     */
    public static final WaterloggingFixProcessor INSTANCE = new WaterloggingFixProcessor();

    /**
     * The unit codec reads and writes no fields, and always yields INSTANCE.
     */
    public static final MapCodec<WaterloggingFixProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

    private WaterloggingFixProcessor() {}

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
        BlockState state = modifiedBlockInfo.state();
        // Blocks without the property, such as stone, pass through unchanged with their position
        // and NBT.
        if (!state.hasProperty(BlockStateProperties.WATERLOGGED)) {
            return modifiedBlockInfo;
        }
        // It works from modifiedBlockInfo, so changes made by earlier processors are kept; only
        // the state changes, while the position and block-entity NBT are carried over.
        return new StructureTemplate.StructureBlockInfo(modifiedBlockInfo.pos(),
                state.setValue(BlockStateProperties.WATERLOGGED, false), modifiedBlockInfo.nbt());
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return ModProcessors.WATERLOGGING_FIX.get();
    }
}
