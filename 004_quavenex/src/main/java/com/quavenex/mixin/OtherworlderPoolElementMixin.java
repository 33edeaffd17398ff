/*
 * Stops a jigsaw pool element from placing its template when the template is an otherworlder piece
 * and one was already placed nearby in the same world. The accessor exposes the element's template
 * and the id check picks out otherworlder pieces. A head injection on place then checks a
 * per-level set of positions, cancelling with false when one lies within 200 blocks and recording
 * the position otherwise. The set is shared by all instances and only grows until its level is
 * dropped.
 */
package com.quavenex.mixin;

import com.mojang.datafixers.util.Either;
import com.quavenex.QuaveNex;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SinglePoolElement.class)
public abstract class OtherworlderPoolElementMixin {

    /**
     * Left holds a template id and right an inline template; only the id form can be recognised
     * below.
     */
    @Accessor("template")
    public abstract Either<ResourceLocation, StructureTemplate> tensura$getTemplate();

    /**
     * One set per world and dimension, dropped with its level; guarded by the map's lock.
     */
    @Unique
    private static final Map<ServerLevel, Set<BlockPos>> tensura$placedOtherworlder = new WeakHashMap<>();

    /**
     * Compared squared, so the limit is 40000, well inside int range.
     */
    @Unique
    private static final int MIN_DISTANCE = 200; // 200 blocks apart

    @Unique
    private boolean tensura$isOtherworlder() {
        Either<ResourceLocation, StructureTemplate> templateEither = this.tensura$getTemplate();
        if (templateEither.left().isPresent()) {
            var id = templateEither.left().get();
            String path = id.getPath();
            // Matches an id path that is exactly otherworlder or ends in /otherworlder, such as
            // pieces/otherworlder, in any namespace.
            return path.endsWith("/otherworlder") || path.equals("otherworlder");
        }
        return false;
    }

    @Inject(
            method = "place(Lnet/minecraft/world/level/levelgen/structure/templatesystem/StructureTemplateManager;Lnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/world/level/StructureManager;Lnet/minecraft/world/level/chunk/ChunkGenerator;Lnet/minecraft/core/BlockPos;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/Rotation;Lnet/minecraft/world/level/levelgen/structure/BoundingBox;Lnet/minecraft/util/RandomSource;Lnet/minecraft/world/level/levelgen/structure/templatesystem/LiquidSettings;Z)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void tensura$onPlace(StructureTemplateManager mgr, WorldGenLevel level, StructureManager sm,
                                ChunkGenerator cg, BlockPos pos, BlockPos pos2, Rotation rot,
                                BoundingBox bb, RandomSource rand, LiquidSettings liquid, boolean flag,
                                CallbackInfoReturnable<Boolean> cir) {
        if (!this.tensura$isOtherworlder()) return;

        // Worldgen may run on several threads at once, so the check and the add are one step.
        synchronized (tensura$placedOtherworlder) {
            Set<BlockPos> placed = tensura$placedOtherworlder.computeIfAbsent(level.getLevel(), l -> new HashSet<>());
            for (BlockPos existing : placed) {
                // The distance is 3D and squared. A record at (0,64,0) blocks (150,64,100), since
                // 22500+10000 = 32500 < 40000, but not (150,64,150), at 45000. The same position
                // is let through, so a repeated place call there is not refused.
                if (!pos.equals(existing) && existing.distSqr(pos) < MIN_DISTANCE * MIN_DISTANCE) {
                    QuaveNex.LOGGER.debug("[OTHERWORLDER] Blocked duplicate at {} (too close to existing at {})", pos, existing);
                    // Setting a return value cancels the original place, so the piece is skipped
                    // and place reports false.
                    cir.setReturnValue(false);
                    return;
                }
            }

            // Recording only after the scan means a refused position never blocks later ones; the
            // set keeps a repeated position once.
            placed.add(pos);
        }
        QuaveNex.LOGGER.debug("[OTHERWORLDER] Placed at {}", pos);
    }
}
