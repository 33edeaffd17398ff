package com.cyvilix;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = CyviLixMod.MODID, dist = Dist.CLIENT)
// EventBusSubscriber registers all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = CyviLixMod.MODID, value = Dist.CLIENT)
public class CyviLixModClient {
    /**
     * Client-only entry point; it does nothing and exists so the loader can construct this class.
     */
    public CyviLixModClient(ModContainer container) {
    }

    /**
     * Static so the bus subscriber annotation picks it up; runs only on the physical client.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        CyviLixMod.LOGGER.info("PlayerNBT FTB client setup complete");
        // Logs the signed-in user's name, which is available only on the client.
        CyviLixMod.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
