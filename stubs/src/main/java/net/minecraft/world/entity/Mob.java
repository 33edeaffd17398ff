// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    private BlockPos restrictCenter = BlockPos.ZERO;
    private float restrictRadius = -1.0F;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        // Returns the group data untouched; Minecraft also rolls left-handedness and a
        // follow-range bonus here.
        return spawnGroupData;
    }

    public void restrictTo(BlockPos pos, int distance) {
        restrictCenter = pos;
        restrictRadius = distance;
    }

    public BlockPos getRestrictCenter() { return restrictCenter; }

    public float getRestrictRadius() { return restrictRadius; }
}
