// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
