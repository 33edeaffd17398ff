// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Blocks {
    public static final Block AIR = block(), DIRT = block(), COARSE_DIRT = block(), PODZOL = block(), GRASS_BLOCK = block(), MYCELIUM = block(), DIRT_PATH = block();
    /**
     * This lantern has only the waterlogged property and lacks Minecraft's hanging one.
     */
    public static final Block LANTERN = new Block(BlockBehaviour.Properties.of()) {{
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.WATERLOGGED, false)));
    }};

    private static Block block() { return new Block(BlockBehaviour.Properties.of()); }
}
