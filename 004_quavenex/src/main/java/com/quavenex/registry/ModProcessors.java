/*
 * Registers three structure processor types under the tensura_boss_structure namespace, each
 * mapping an id that structure data can name to the codec that decodes its processor. init must
 * hand the register to the mod event bus before any of them is added.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.world.processor.GroundLevelProcessor;
import com.quavenex.world.processor.SmartGrassProcessor;
import com.quavenex.world.structure.WaterloggingFixProcessor;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModProcessors {

    public static final DeferredRegister<StructureProcessorType<?>> PROCESSORS =
            DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, "tensura_boss_structure");

    /**
     * The outer lambda is the supplier the register calls later; the inner one is the processor
     * type itself, whose codec() returns the codec. Data files use the id no_waterlog_processor,
     * not the field name.
     */
    public static final DeferredHolder<StructureProcessorType<?>, StructureProcessorType<WaterloggingFixProcessor>> WATERLOGGING_FIX =
            PROCESSORS.register("no_waterlog_processor", () -> () -> WaterloggingFixProcessor.CODEC);

    public static final DeferredHolder<StructureProcessorType<?>, StructureProcessorType<SmartGrassProcessor>> SMART_GRASS =
            PROCESSORS.register("smart_grass", () -> () -> SmartGrassProcessor.CODEC);

    public static final DeferredHolder<StructureProcessorType<?>, StructureProcessorType<GroundLevelProcessor>> GROUND_LEVEL =
            PROCESSORS.register("ground_level", () -> () -> GroundLevelProcessor.CODEC);

    public static void init(IEventBus modEventBus) {
        PROCESSORS.register(modEventBus);
        QuaveNex.LOGGER.info("Structure processors registered!");
    }
}
