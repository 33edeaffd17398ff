/*
 * Registers one structure type, jigsaw_min_height, under the tensura_boss_structure namespace so
 * structure data can select JigsawMinHeightStructure through its codec; init attaches the register
 * to the mod event bus.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.world.structure.JigsawMinHeightStructure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModStructureTypes {

    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_TYPE, "tensura_boss_structure");

    /**
     * Uses the same two-level lambda as the processor types: the supplier builds a StructureType
     * whose codec() returns the structure's codec.
     */
    public static final DeferredHolder<StructureType<?>, StructureType<JigsawMinHeightStructure>> JIGSAW_MIN_HEIGHT =
            STRUCTURE_TYPES.register("jigsaw_min_height", () -> () -> JigsawMinHeightStructure.CODEC);

    public static void init(IEventBus modEventBus) {
        STRUCTURE_TYPES.register(modEventBus);
        QuaveNex.LOGGER.info("Structure types registered!");
    }
}
