package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.item.SlimeKingSummonItem;
import com.quavenex.item.StructureMapItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * =====================================================
 * ModItems
 * =====================================================
 *
 * Responsible for registering all custom items
 * used by the tensura_boss_structure mod.
 *
 * Items included:
 * 1. BlockItems for boss spawners
 * 2. Custom map items for structure locations
 * 3. Special summon items (SlimeKingSummonItem)
 *
 * Key Concepts:
 * - DeferredRegister (DR):
 *     Ensures the item is registered at the correct time in the
 *     Minecraft/NeoForge lifecycle.
 *
 * - DeferredHolder:
 *     Stores a reference to the registered item.
 *     Can be accessed later via .get() for recipes, tabs, etc.
 *
 * - BlockItem:
 *     An item that represents a block in inventory or creative tabs.
 *     Allows players to pick up and place blocks in the world.
 *
 * - Custom Items:
 *     Items like StructureMapItem or SlimeKingSummonItem implement
 *     project-specific behavior not available in vanilla Minecraft.
 * =====================================================
 */
public class ModItems {

    // -------------------- Deferred Register --------------------
    // Create a DeferredRegister for Items
    // The namespace "tensura_boss_structure" keeps all item IDs unique for our mod
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "tensura_boss_structure");

    // -------------------- Boss Spawner BlockItems --------------------
    // BlockItems allow blocks to exist in inventory and be placed by players.
    // The block reference points to the actual BossSpawnerBlock created in ModBlocks
    public static final DeferredHolder<Item, BlockItem> RIMURU_OGRE_FIGHT_SPAWNER =
            ITEMS.register("rimuru_ogre_fight_spawner",
                    () -> new BlockItem(ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(),
                            new Item.Properties()));

    /**
     * The item id matches the block id, so the item and block share one name.
     */
    public static final DeferredHolder<Item, BlockItem> HINATA_SPAWNER =
            ITEMS.register("hinata_spawner",
                    () -> new BlockItem(ModBlocks.HINATA_SPAWNER.get(), new Item.Properties()));

    /**
     * The supplier calls ModBlocks.get() lazily, which works only because blocks register before
     * items.
     */
    public static final DeferredHolder<Item, BlockItem> ORC_DISASTER_SPAWNER =
            ITEMS.register("orc_disaster_spawner",
                    () -> new BlockItem(ModBlocks.ORC_DISASTER_SPAWNER.get(), new Item.Properties()));

    /**
     * None of the spawner BlockItems are added to a creative tab below; they are reachable only by
     * command.
     */
    public static final DeferredHolder<Item, BlockItem> LUMINOUS_SPAWNER =
            ITEMS.register("luminous_spawner",
                    () -> new BlockItem(ModBlocks.LUMINOUS_SPAWNER.get(), new Item.Properties()));

    /**
     * OTHERWORLDER_SPAWNER has no item here, so that block cannot be held in an inventory.
     */
    public static final DeferredHolder<Item, BlockItem> ELEMENTAL_COLOSSUS_SPAWNER =
            ITEMS.register("elemental_colossus_spawner",
                    () -> new BlockItem(ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(), new Item.Properties()));
    /**
     * The block id must match a holder in ModBlocks or get() fails during item registration.
     */
    public static final DeferredHolder<Item, BlockItem> SHIZU_SPAWNER =
            ITEMS.register("shizu_spawner",
                    () -> new BlockItem(ModBlocks.SHIZU_SPAWNER.get(), new Item.Properties()));
    /**
     * Kept in the same order as ModBlocks for readability only; order has no effect.
     */
    public static final DeferredHolder<Item, BlockItem> CHILD_OTHERWORLDER_SPAWNER =
            ITEMS.register("child_otherworlder_spawner",
                    () -> new BlockItem(ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get(), new Item.Properties()));

    // -------------------- Map Items for Structures --------------------
    // StructureMapItem is a custom map item tied to a structure id and a map name key
    public static final DeferredHolder<Item, StructureMapItem> RIMURU_ARENA_MAP =
            ITEMS.register("rimuru_arena_map", () -> new StructureMapItem(
                    new Item.Properties().stacksTo(1), // Not stackable
                    "tensura_boss_structure:rimuru_ogre_fight",
                    "filled_map.tensura_boss_structure.rimuru_arena"
            ));

    /**
     * The structure id string must match a registered structure; there is no ModStructures key for
     * it, only this literal.
     */
    public static final DeferredHolder<Item, StructureMapItem> HINATA_CHURCH_MAP =
            ITEMS.register("hinata_church_map", () -> new StructureMapItem(
                    new Item.Properties().stacksTo(1),
                    "tensura_boss_structure:hinata_church",
                    "filled_map.tensura_boss_structure.hinata_church"
            ));

    /**
     * The second argument is a translation key, so a missing lang entry shows the raw key instead
     * of a name.
     */
    public static final DeferredHolder<Item, StructureMapItem> ORC_DISASTER_TEMPLE_MAP =
            ITEMS.register("orc_disaster_temple_map", () -> new StructureMapItem(
                    new Item.Properties().stacksTo(1),
                    "tensura_boss_structure:orc_disaster_temple",
                    "filled_map.tensura_boss_structure.orc_disaster_temple"
            ));

    /**
     * Structure ids here match the ModStructures keys for the same structures.
     */
    public static final DeferredHolder<Item, StructureMapItem> NIGHT_ROSE_MAP =
            ITEMS.register("night_rose_map", () -> new StructureMapItem(
                    new Item.Properties().stacksTo(1),
                    "tensura_boss_structure:night_rose",
                    "filled_map.tensura_boss_structure.night_rose"
            ));

    /**
     * Spelled "shizhu" in the item id, structure id and lang key alike; ModStructures has no key
     * for this structure.
     */
    public static final DeferredHolder<Item, StructureMapItem> SHIZHU_SCHOOL_MAP =
            ITEMS.register("shizhu_school_map", () -> new StructureMapItem(
                    new Item.Properties().stacksTo(1),
                    "tensura_boss_structure:shizhu_school",
                    "filled_map.tensura_boss_structure.shizhu_school"
            ));

    // -------------------- Slime King Summon Item --------------------
    // Custom summon item, not stackable
    public static final DeferredHolder<Item, SlimeKingSummonItem> SLIME_KING_SUMMON =
            ITEMS.register("slime_king_summon",
                    () -> new SlimeKingSummonItem(new Item.Properties().stacksTo(1)));

    // -------------------- Initialization Method --------------------
    public static void init(IEventBus modEventBus) {
        // Queues registration on the mod bus; the holders above stay empty until the item registry
        // event fires.
        ITEMS.register(modEventBus); // Register items to Minecraft

        // -------------------- Creative Tab Event --------------------
        // Add items to Creative Mode inventory so players can access them easily
        modEventBus.addListener(ModItems::addToCreativeTabs);

        // Logged when registration is queued, not after items exist.
        QuaveNex.LOGGER.info("Items registered!");
    }

    // -------------------- Creative Tab Event Handler --------------------
    // This event is fired when the creative inventory is being populated.
    // Items are added to a specific tab based on their purpose.
    private static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Compared by identity; the event fires once per tab, so every other tab skips this block.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // All map items are added to "Tools & Utilities"
            event.accept(RIMURU_ARENA_MAP.get());
            // Maps are added in this order, which is the order they appear in the tab.
            event.accept(HINATA_CHURCH_MAP.get());
            // Each get() is valid here because the tab event fires after item registration.
            event.accept(ORC_DISASTER_TEMPLE_MAP.get());
            // Adding the same item twice would duplicate it in the tab.
            event.accept(NIGHT_ROSE_MAP.get());
            // Any new map item must be added here as well, or it stays out of every creative tab.
            event.accept(SHIZHU_SCHOOL_MAP.get());

            // Special summon item
            event.accept(SLIME_KING_SUMMON.get());
        }
    }
}
