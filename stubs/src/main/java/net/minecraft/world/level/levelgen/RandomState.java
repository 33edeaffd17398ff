// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
