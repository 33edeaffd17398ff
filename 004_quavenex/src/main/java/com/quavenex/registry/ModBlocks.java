package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.block.BossSpawnerBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * =====================================================
 * ModBlocks
 * =====================================================
 *
 * This class is responsible for registering **all custom blocks**
 * created for the tensura_boss_structure mod.
 *
 * Key Concepts:
 *
 * 1) DeferredRegister (DR):
 *    - Minecraft/NeoForge uses DeferredRegisters to handle registry timing.
 *    - A registry is a system that manages game objects like Blocks, Items, Entities.
 *    - Using DR ensures blocks/items are registered at the correct time when the
 *      mod is initialized.
 *
 * 2) DeferredHolder:
 *    - A holder object that links a registry key (like "rimuru_ogre_fight_spawner")
 *      to the actual Block or Item instance.
 *    - .get() can be called later to fetch the Block or Item in the game.
 *
 * 3) Blocks:
 *    - This static utility pattern is useful because these blocks are referenced
 *      in multiple other classes, such as:
 *        - ModItems (BlockItems)
 *        - ModBlockEntities (BlockEntities)
 *    - By creating these objects here, we ensure they are only registered once.
 *
 * 4) init() method:
 *    - Takes the IEventBus (modEventBus)
 *    - Registers the BLOCKS DeferredRegister to Minecraft's registry system
 *
 * =====================================================
 */
public class ModBlocks {

    // -------------------- Deferred Register --------------------
    // Create a DeferredRegister for Blocks
    // The namespace "tensura_boss_structure" is unique
    // for our mod so blocks won't clash with other mods
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "tensura_boss_structure");

    // -------------------- Boss Spawner Blocks --------------------
    // Each holder registers a block with its registry key.
    // BossSpawnerBlock is the block type used for boss spawning.
    //
    // Parameters:
    // 1) Registry name -> e.g., "rimuru_ogre_fight_spawner"
    //    Minecraft uses this internally to track the block in the world.
    // 2) Block instance -> actual physical object in the game with custom behavior.
    // 3) BlockBehaviour.Properties -> defines:
    //    - Hardness (-1) -> unbreakable
    //    - Blast resistance (high) -> cannot be destroyed by explosions
    //    - Sound type -> footsteps or break sounds
    //    - noOcclusion -> does not hide the faces of neighbouring blocks
    //    - noCollission -> entities can pass through it
    //    - noLootTable -> does not drop items
    // 4) Spawn id -> passed to the BossSpawnerBlock constructor

    public static final DeferredHolder<Block, Block> RIMURU_OGRE_FIGHT_SPAWNER =
            BLOCKS.register("rimuru_ogre_fight_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)   // Cannot be broken
                            .sound(SoundType.STONE)        // Stone sound
                            .noOcclusion()                 // Doesn't hide neighbouring faces
                            .noCollission()                // Entities walk through it
                            .noLootTable(),                // No drops
                    "tensura_neb:rimuru_ogre_fight"        // Entity to spawn
            ));

    /**
     * Each spawner is unbreakable (-1 hardness) and never drops itself, so once placed only
     * commands or structure placement can remove it.
     */
    public static final DeferredHolder<Block, Block> HINATA_SPAWNER =
            BLOCKS.register("hinata_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "tensura:hinata_sakaguchi"
            ));

    /**
     * The spawn id is a plain string; an entity id that is not registered at runtime is not caught
     * here.
     */
    public static final DeferredHolder<Block, Block> ORC_DISASTER_SPAWNER =
            BLOCKS.register("orc_disaster_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "tensura:orc_disaster"
            ));

    /**
     * Ids in the tensura_neb namespace only resolve when that mod's entities are registered.
     */
    public static final DeferredHolder<Block, Block> LUMINOUS_SPAWNER =
            BLOCKS.register("luminous_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "tensura_neb:luminous_valentine"
            ));

    /**
     * Blocks from this register are listed in ModBlockEntities.BOSS_SPAWNER; a spawner left out
     * there gets no block entity.
     */
    public static final DeferredHolder<Block, Block> ELEMENTAL_COLOSSUS_SPAWNER =
            BLOCKS.register("elemental_colossus_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "tensura:elemental_colossus"
            ));
    /**
     * Not a namespaced id; BossSpawnerBlock receives it as-is and the value must match what that
     * class expects.
     */
    public static final DeferredHolder<Block, Block> OTHERWORLDER_SPAWNER =
            BLOCKS.register("otherworlder_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "random_otherworlder"
            ));

    /**
     * Has a BlockItem in ModItems, unlike OTHERWORLDER_SPAWNER, which has none.
     */
    public static final DeferredHolder<Block, Block> SHIZU_SPAWNER =
            BLOCKS.register("shizu_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "tensura:shizu"
            ));

    /**
     * Same plain-string form as "random_otherworlder"; keep the two in step with BossSpawnerBlock.
     */
    public static final DeferredHolder<Block, Block> CHILD_OTHERWORLDER_SPAWNER =
            BLOCKS.register("child_otherworlder_spawner", () -> new BossSpawnerBlock(
                    BlockBehaviour.Properties.of()
                            .strength(-1.0F, 3600000.0F)
                            .sound(SoundType.STONE)
                            .noOcclusion()
                            .noCollission()
                            .noLootTable(),
                    "random_child_otherworlder"
            ));


    // -------------------- Initialization Method --------------------
    // modEventBus -> an event bus used by NeoForge to notify registry events
    // Registering the DeferredRegister ensures all blocks above are added to the game registry
    public static void init(IEventBus modEventBus) {
        // Must run before ModItems and ModBlockEntities resolve their suppliers, since both call
        // .get() on these holders.
        BLOCKS.register(modEventBus);
        QuaveNex.LOGGER.info("Blocks registered!");
    }
}
