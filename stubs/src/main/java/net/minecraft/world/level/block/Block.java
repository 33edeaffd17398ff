// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private BlockState defaultBlockState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
}
