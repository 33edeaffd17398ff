package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.block.entity.BossSpawnerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * =====================================================
 * ModBlockEntities
 * =====================================================
 *
 * This class is responsible for registering all BlockEntities
 * used by the tensura_boss_structure mod.
 *
 * BlockEntities are Minecraft objects that store data,
 * state, and handle ticking logic for certain blocks.
 *
 * In this mod, the main BlockEntity is the BossSpawnerBlockEntity,
 * which is shared by all boss spawner blocks.
 * =====================================================
 */
public class ModBlockEntities {

    // -------------------- Deferred Register --------------------
    // Deferred register specifically for BlockEntityTypes.
    // This allows Minecraft to manage registration timing automatically.
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(
                    Registries.BLOCK_ENTITY_TYPE,
                    "tensura_boss_structure"
            );

    // -------------------- Boss Spawner Block Entity --------------------
    // Main BlockEntity used by all boss spawner blocks in the mod.
    // Each spawner block references this BlockEntityType.
    // The BossSpawnerBlockEntity constructor is invoked whenever
    // a spawner block is placed in the world.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BossSpawnerBlockEntity>>
            BOSS_SPAWNER =
            BLOCK_ENTITIES.register(
                    "boss_spawner",   // Registry ID of BlockEntity
                    () -> BlockEntityType.Builder
                            // Constructor reference: BossSpawnerBlockEntity::new
                            // Minecraft automatically passes BlockPos and BlockState
                            .of(BossSpawnerBlockEntity::new,

                                    // -------------------- List of All Boss Spawner Blocks --------------------
                                    // These are the blocks that 'use' this BlockEntityType.
                                    // Each spawner block will create a BossSpawnerBlockEntity
                                    // when placed in the world.
                                    ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(),
                                    ModBlocks.HINATA_SPAWNER.get(),
                                    ModBlocks.ORC_DISASTER_SPAWNER.get(),
                                    ModBlocks.LUMINOUS_SPAWNER.get(),
                                    ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(),
                                    ModBlocks.OTHERWORLDER_SPAWNER.get(),
                                    ModBlocks.SHIZU_SPAWNER.get(),
                                    ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get()

                                    // -------------------- Notes --------------------
                                    // BlockEntityType.Builder takes a BlockEntity constructor
                                    // and a list of blocks that this type applies to.
                                    // Minecraft ensures the correct instance is created
                                    // when a block of this type is placed.
                            )
                            .build(null)  // .build(null) -> no data fixer type
            );

    // -------------------- Initialization Method --------------------
    // Registers the BlockEntityTypes on the given mod event bus,
    // which manages all registration events (blocks, items, entities, etc.)
    public static void init(IEventBus modEventBus) {
        // Must run during mod construction, before registry events fire; the holder above has no
        // value until then.
        BLOCK_ENTITIES.register(modEventBus);
        // Logged when registration is queued, before any type actually exists.
        QuaveNex.LOGGER.info("Block Entities registered!");
    }
}
