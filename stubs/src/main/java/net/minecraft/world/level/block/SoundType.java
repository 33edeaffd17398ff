// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
}
