/*
 * Drops every structure block whose template state is air, so air in a template leaves existing
 * terrain in place, and passes all other blocks through unchanged. One shared instance serves all
 * uses: the constructor is private and the unit codec always decodes to INSTANCE.
 */
package com.quavenex.world.processor;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class GroundLevelProcessor extends StructureProcessor {

    public static final GroundLevelProcessor INSTANCE = new GroundLevelProcessor();

    public static final MapCodec<GroundLevelProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

    private GroundLevelProcessor() {}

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
        // The test reads the template's own state, not the one earlier processors produced, and
        // returning null means nothing is placed at that spot.
        if (originalBlockInfo.state().isAir()) {
            return null;
        }

        return modifiedBlockInfo;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return ModProcessors.GROUND_LEVEL.get();
    }
}
