/*
 * A block entity that turns its block into a one-shot boss spawn. Each tick it checks for a live
 * player within a range picked from its entity id. On a server that is not on Peaceful difficulty,
 * it then spawns the mob below itself. If the spawn succeeds, it may register the spot with the
 * respawn data so the block can come back after the boss dies, and then it destroys its own block.
 * Both the spawned flag and the entity id are saved in NBT, so a reloaded chunk keeps its state.
 */
package com.quavenex.block.entity;

import com.quavenex.config.BossConfig;
import com.quavenex.event.SpawnerRespawnHandler;
import com.quavenex.registry.ModBlockEntities;
import com.quavenex.world.SpawnerRespawnData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BossSpawnerBlockEntity extends BlockEntity {
    /**
     * Detection radii in blocks, passed to hasNearbyAlivePlayer and chosen by getDetectionRange.
     */
    private static final int DEFAULT_DETECTION_RANGE = 16;
    private static final int HINATA_DETECTION_RANGE = 25;
    private static final int ORC_DISASTER_DETECTION_RANGE = 36;
    private static final int LUMINOUS_DETECTION_RANGE = 30;
    private static final int ELEMENTAL_COLOSSUS_DETECTION_RANGE = 30;
    private static final int OTHERWORLDER_DETECTION_RANGE = 36;
    private static final int SHIZU_DETECTION_RANGE = 30;
    private static final int CHILD_OTHERWORLDER_DETECTION_RANGE = 64;

    /**
     * Set only after a spawn succeeds, so a failed spawn is retried on every later tick while a
     * player stays in range.
     */
    private boolean hasSpawned = false;
    /**
     * Either a registry id such as "tensura:shizu" or one of the two random keys. An empty value
     * makes spawnBoss return null, so the spawner stays in place and never fires.
     */
    private String entityId;

    public BossSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BOSS_SPAWNER.get(), pos, state);
        // The empty default leaves the spawner inert until loadAdditional fills in the saved id.
        this.entityId = "";
    }

    public BossSpawnerBlockEntity(BlockPos pos, BlockState state, String entityId) {
        super(ModBlockEntities.BOSS_SPAWNER.get(), pos, state);
        this.entityId = entityId;
    }

    /**
     * The player check comes before the client and Peaceful check, so on the client the method
     * returns without spawning. A null result from spawnBoss leaves both the block and the flag
     * unchanged.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, BossSpawnerBlockEntity blockEntity) {
        if (blockEntity.hasSpawned) {
            return;
        }

        int detectionRange = blockEntity.getDetectionRange();
        boolean playerNearby = level.hasNearbyAlivePlayer(
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, detectionRange);

        if (!playerNearby) {
            return;
        }

        if (level.isClientSide() || level.getDifficulty() == Difficulty.PEACEFUL) {
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        Entity boss = blockEntity.spawnBoss(serverLevel, pos);
        if (boss != null) {
            // Boss回復タイマー（ランダムボス・子供オトワラー以外）
            boolean isRandomOtherworlder = "random_otherworlder".equals(blockEntity.entityId);
            // Random spawners are never marked or recorded, so their boss's death starts no timer
            // and their block is not restored.
            boolean isChildOtherworlder = "random_child_otherworlder".equals(blockEntity.entityId);
            if (BossConfig.SPAWNER_RECOVERY_ENABLED.get() && !isRandomOtherworlder && !isChildOtherworlder) {
                SpawnerRespawnHandler.markBoss(boss);

                // 元のブロックIDを取得
                ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
                // クールダウン設定からtick数を計算（config単位：分 → ticks）
                int cooldownTicks = BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.get() * 60 * 20;
                SpawnerRespawnData data = SpawnerRespawnData.get(serverLevel);
                // The entry keeps the original block id, so the same spawner block comes back.
                // With the default 60 minutes, the cooldown is 60 × 60 × 20 = 72,000 ticks, and
                // the 1,440-minute maximum gives 1,728,000, which fits in an int.
                data.addEntry(pos, blockId, serverLevel.dimension().location(), cooldownTicks, boss.getUUID());
            }

            // Passing false means no item drops, and removing the block also removes this block
            // entity; the flag is still set on this instance.
            level.destroyBlock(pos, false);
            blockEntity.hasSpawned = true;
        }
    }

    /**
     * Most checks are substring matches tried in order, so any id containing "hinata" gets 25 even
     * if it also contains a later key. The two random keys need an exact match:
     * "random_child_otherworlder" gets 64, and unmatched ids fall back to 16.
     */
    private int getDetectionRange() {
        if (entityId != null && entityId.contains("hinata")) {
            return HINATA_DETECTION_RANGE;
        } else if (entityId != null && entityId.contains("orc_disaster")) {
            return ORC_DISASTER_DETECTION_RANGE;
        } else if (entityId != null && entityId.contains("luminous")) {
            return LUMINOUS_DETECTION_RANGE;
        } else if (entityId != null && entityId.contains("elemental_colossus")) {
            return ELEMENTAL_COLOSSUS_DETECTION_RANGE;
        } else if ("random_otherworlder".equals(entityId)) {
            return OTHERWORLDER_DETECTION_RANGE;
        } else if (entityId != null && entityId.contains("shizu")) {
            return SHIZU_DETECTION_RANGE;
        } else if ("random_child_otherworlder".equals(entityId)) {
            return CHILD_OTHERWORLDER_DETECTION_RANGE;
        }
        return DEFAULT_DETECTION_RANGE;
    }

    private Entity spawnBoss(ServerLevel level, BlockPos pos) {
        if (entityId == null || entityId.isEmpty()) {
            return null;
        }

        String actualEntityId = entityId;
        // Each random pick is uniform over its array, so one of nine ids here and one of seven in
        // the child list below.
        if ("random_otherworlder".equals(entityId)) {
            String[] otherworlders = {"tensura:kirara_mizutani", "tensura:kyoya_tachibana", "tensura:mai_furuki", "tensura:mark_lauren", "tensura:shinji_tanimura", "tensura:shin_ryusei", "tensura:shizu", "tensura:shogo_taguchi", "tensura:folgen"};
            actualEntityId = otherworlders[level.getRandom().nextInt(otherworlders.length)];
        }

        if ("random_child_otherworlder".equals(entityId)) {
            String[] childOtherworlders = {
                    "tensura:shin_ryusei",
                    "tensura:kirara_mizutani",
                    "tensura:kyoya_tachibana",
                    "tensura:mai_furuki",
                    "tensura:shogo_taguchi",
                    "tensura:mark_lauren",
                    "tensura:shinji_tanimura"
            };
            actualEntityId = childOtherworlders[level.getRandom().nextInt(childOtherworlders.length)];
        }

        // An id with no registered entity type gives an empty Optional and a null result, which
        // tick treats as a failed spawn.
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(actualEntityId)).orElse(null);
        if (entityType == null) {
            return null;
        }

        Entity entity = entityType.create(level);
        if (entity instanceof Mob mob) {
            // The mob is placed one block below the spawner, centred on X and Z, with a random yaw
            // and zero pitch.
            BlockPos spawnPos = pos.below();

            mob.moveTo(
                    spawnPos.getX() + 0.5,
                    spawnPos.getY(),
                    spawnPos.getZ() + 0.5,
                    level.getRandom().nextFloat() * 360.0F,
                    0.0F
            );

            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos),
                    MobSpawnType.SPAWNER, null);

            // Sets the mob's home to the spawner position with a 50-block radius.
            mob.restrictTo(pos, 50);

            // The child key only produces a baby when the chosen type is an AgeableMob; otherwise
            // an adult spawns.
            if ("random_child_otherworlder".equals(entityId) && mob instanceof AgeableMob ageable) {
                ageable.setBaby(true);
            }

            // Returning null when the level rejects the entity keeps the spawner block in place
            // for another try.
            return level.addFreshEntity(mob) ? mob : null;
        }
        return null;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putBoolean("HasSpawned", hasSpawned);
        tag.putString("EntityId", entityId);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        hasSpawned = tag.getBoolean("HasSpawned");
        // getString yields an empty string when the key is absent, which makes a spawner without a
        // saved id inert.
        entityId = tag.getString("EntityId");
    }
}
