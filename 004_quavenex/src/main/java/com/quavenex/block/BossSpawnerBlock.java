/*
 * A block that creates a BossSpawnerBlockEntity holding the entity id given at construction, and
 * gives the game that block entity's static tick method as its ticker.
 */
package com.quavenex.block;

import com.quavenex.block.entity.BossSpawnerBlockEntity;
import com.quavenex.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A spawner block; its block entity brings in the entity named by entityId.
 */
public class BossSpawnerBlock extends Block implements EntityBlock {
    /**
     * Set once per block instance, so every block entity this block creates gets the same id.
     */
    private final String entityId;

    public BossSpawnerBlock(BlockBehaviour.Properties properties, String entityId) {
        super(properties);
        this.entityId = entityId;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BossSpawnerBlockEntity(pos, state, entityId);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the mod's boss spawner type gets a ticker; null for any other type means no
        // ticking. The inner cast lets the method reference compile against the concrete entity,
        // and the unchecked cast to T is sound only because of the type check.
        return type == ModBlockEntities.BOSS_SPAWNER.get()
                ? (BlockEntityTicker<T>) (BlockEntityTicker<BossSpawnerBlockEntity>) BossSpawnerBlockEntity::tick
                : null;
    }
}
