package com.cyvilix;

import com.mojang.logging.LogUtils;
import com.cyvilix.config.PlayerNbtConfig;
import com.cyvilix.tasks.ModTaskTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * Entry point for the mod; the constructor receives the mod event bus and container from the
 * loader.
 */
@Mod(CyviLixMod.MODID)
public class CyviLixMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "cyvilix";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Listener registration must happen here, before lifecycle events fire, or commonSetup and
     * onServerStarting never run.
     */
    public CyviLixMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in,
        // so that onServerStarting() below receives its event.
        NeoForge.EVENT_BUS.register(this);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, PlayerNbtConfig.SPEC);
    }

    /**
     * Calling init forces ModTaskTypes to load, which runs its static registration of the task
     * type.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Register our task type
        ModTaskTypes.init();
        LOGGER.info("PlayerNBT FTB mod initialized successfully");
    }

    /**
     * Only reachable because the instance was registered on the game event bus in the constructor.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("PlayerNBT FTB server starting");
    }
}
