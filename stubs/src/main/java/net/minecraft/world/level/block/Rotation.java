// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
