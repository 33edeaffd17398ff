/*
 * Client-only subscriber that, during client setup, puts six spawner blocks on the cutout render
 * layer, so fully transparent texture pixels are discarded instead of drawn. The Dist.CLIENT
 * filter keeps this class off dedicated servers, and enqueueWork runs the layer assignments on the
 * main thread rather than on the parallel setup thread.
 */
package com.quavenex.client;

import com.quavenex.QuaveNex;
import com.quavenex.registry.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = QuaveNex.MOD_ID)
public class QuaveNexClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Each call covers a single block; any other block keeps whatever layer it is
            // otherwise given.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.HINATA_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ORC_DISASTER_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUMINOUS_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.OTHERWORLDER_SPAWNER.get(), RenderType.cutout());
        });
    }
}
