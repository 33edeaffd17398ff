// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWNER, MOB_SUMMONED, SPAWN_EGG
}
