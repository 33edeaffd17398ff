// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public abstract class HeightProvider {
    public static final Codec<HeightProvider> CODEC = new Codec<>() {};

    public abstract int sample(RandomSource random, WorldGenerationContext context);
}
