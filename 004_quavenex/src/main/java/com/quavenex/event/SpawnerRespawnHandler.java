/*
 * Restores spawner blocks after the bosses they spawned die. The spawner calls markBoss and
 * records an entry. A tagged entity's death switches its matching WAITING_FOR_DEATH entry to
 * COOLING_DOWN with the full cooldown. Every server tick then counts down the cooling entries.
 * When an entry reaches zero and its chunk is loaded, the stored block is placed back in the
 * stored dimension and the entry is removed. Both handlers do nothing while recovery is disabled.
 */
package com.quavenex.event;

import com.quavenex.config.BossConfig;
import com.quavenex.world.SpawnerRespawnData;

import java.util.Iterator;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class SpawnerRespawnHandler {

    /**
     * Key in the entity's NeoForge persistent data, which is saved with the entity, so the mark
     * survives reloads.
     */
    private static final String BOSS_SPAWNER_TAG = "TensuraBossSpawnerTracked";

    /**
     * スポナーから召喚されたBossにマークを付ける
     */
    public static void markBoss(Entity boss) {
        boss.getPersistentData().putBoolean(BOSS_SPAWNER_TAG, true);
    }

    /**
     * Boss死亡時にタイマーを開始
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!BossConfig.SPAWNER_RECOVERY_ENABLED.get()) return;
        if (event.getEntity().level().isClientSide()) return;
        // Unmarked deaths return here, before the saved data is looked up.
        if (!event.getEntity().getPersistentData().getBoolean(BOSS_SPAWNER_TAG)) return;

        UUID deadUuid = event.getEntity().getUUID();
        ServerLevel serverLevel = (ServerLevel) event.getEntity().level();
        SpawnerRespawnData data = SpawnerRespawnData.get(serverLevel);

        for (SpawnerRespawnData.Entry entry : data.getEntries()) {
            // Only the first waiting entry with the dead boss's UUID is switched, since each
            // successful spawn adds one entry.
            if (entry.status == SpawnerRespawnData.Status.WAITING_FOR_DEATH && entry.bossUuid.equals(deadUuid)) {
                entry.status = SpawnerRespawnData.Status.COOLING_DOWN;
                entry.ticksLeft = entry.cooldownTicks;
                data.setDirty();
                break;
            }
        }
    }

    /**
     * 毎ティック、クールダウン中のエントリを処理してスポナーを復活させる
     */
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (!BossConfig.SPAWNER_RECOVERY_ENABLED.get()) return;

        MinecraftServer server = event.getServer();
        SpawnerRespawnData data = SpawnerRespawnData.get(server.overworld());
        boolean changed = false;

        for (Iterator<SpawnerRespawnData.Entry> it = data.getEntries().iterator(); it.hasNext(); ) {
            SpawnerRespawnData.Entry entry = it.next();
            // Entries still waiting for their boss's death keep their count; every other entry is
            // counted down.
            if (entry.status == SpawnerRespawnData.Status.WAITING_FOR_DEATH) continue;

            entry.ticksLeft--;
            changed = true;

            // If the dimension is not found or the chunk is unloaded, the entry stays and goes
            // below zero, so the block is placed on the first tick its chunk is loaded. At 72,000
            // ticks this is an hour of server ticks at 20 per second.
            if (entry.ticksLeft <= 0) {
                // 対応するディメンションを探す
                ServerLevel targetLevel = null;
                for (ServerLevel level : server.getAllLevels()) {
                    if (level.dimension().location().equals(entry.dimension)) {
                        targetLevel = level;
                        break;
                    }
                }

                if (targetLevel != null && targetLevel.isLoaded(entry.pos)) {
                    Block block = BuiltInRegistries.BLOCK.get(entry.blockId);
                    targetLevel.setBlock(entry.pos, block.defaultBlockState(), Block.UPDATE_ALL);
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping over the same list.
                    it.remove();
                }
            }
        }

        // The data is marked dirty on every tick that has any cooling entry, so the countdown is
        // saved.
        if (changed) data.setDirty();
    }
}
