// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
