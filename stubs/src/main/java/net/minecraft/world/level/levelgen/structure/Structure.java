// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return new Codec<StructureSettings>() {}.fieldOf("settings").forGetter(s -> s.settings);
    }

    /**
     * No biome check is made, unlike Minecraft, which drops points whose biome the structure does
     * not allow.
     */
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) { return findGenerationPoint(context); }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    public record StructureSettings() {
    }

    public record GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, RandomSource random, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
    }

    public record GenerationStub(BlockPos position) {
    }
}
