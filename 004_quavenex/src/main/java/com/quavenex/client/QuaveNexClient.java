package com.quavenex.client;

import com.quavenex.QuaveNex;
import com.quavenex.registry.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only; cutout layers let the transparent pixels in these spawner models render as
 * see-through.
 */
@EventBusSubscriber(value = Dist.CLIENT, modid = QuaveNex.MOD_ID)
public class QuaveNexClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Render layer changes are queued to run on the main thread, since setup events may fire
        // on parallel worker threads.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.HINATA_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.ORC_DISASTER_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.LUMINOUS_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer((Block) ModBlocks.OTHERWORLDER_SPAWNER.get(), RenderType.cutout());
        });
    }
}
