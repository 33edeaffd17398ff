// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    public static RenderType getChunkRenderType(BlockState state) { return LAYERS.getOrDefault(state.getBlock(), RenderType.solid()); }
}
