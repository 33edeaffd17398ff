/*
 * Entry point that NeoForge constructs with the mod event bus and container. It first registers
 * the common config spec, then passes the bus to each registry holder for blocks, block entities,
 * items, structure types, processors and loot modifiers, and finally calls the structure setup,
 * which takes no bus. Log lines mark the start and end of the sequence.
 */
package com.quavenex;

import com.quavenex.config.BossConfig;
import com.quavenex.init.ModStructures;
import com.quavenex.registry.ModBlockEntities;
import com.quavenex.registry.ModBlocks;
import com.quavenex.registry.ModItems;
import com.quavenex.registry.ModLootModifiers;
import com.quavenex.registry.ModProcessors;
import com.quavenex.registry.ModStructureTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(QuaveNex.MOD_ID)
public class QuaveNex {
    public static final String MOD_ID = "tensura_boss_structure";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public QuaveNex(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("=== Tensura Boss Structure mod starting initialization ===");
        LOGGER.info("=== Mixin should be loaded by now ===");

        // 注册配置文件
        modContainer.registerConfig(ModConfig.Type.COMMON, BossConfig.SPEC);

        ModBlocks.init(modEventBus);
        ModBlockEntities.init(modEventBus);
        ModItems.init(modEventBus);
        ModStructureTypes.init(modEventBus);
        ModProcessors.init(modEventBus);
        ModLootModifiers.init(modEventBus);
        ModStructures.register();

        LOGGER.info("Tensura Boss Structure mod initialized!");
    }
}
