/*
 * Cancels campfire smoke at random by injecting at the head of CampfireBlock.makeParticles and
 * cancelling the call when a draw from the level's random falls below the configured chance.
 */
package cn.renralia.ocs.mixin;

import cn.renralia.ocs.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CampfireBlock.class)
public class CampfireBlockMixin {
    /**
     * Drops this call's smoke with the configured chance, drawn from the level's random.
     */
    @Inject(method = "makeParticles", at = @At("HEAD"), cancellable = true)
    private static void ocs$eliminateSmoke(Level level, BlockPos pos, boolean isSignalFire, boolean spawnExtraSmoke, CallbackInfo ci) {
        // nextDouble lies in [0, 1), so a chance of 0 never cancels and 1 always does; at 0.65
        // about 65 of 100 calls draw no smoke.
        if (level.getRandom().nextDouble() < Config.getSmokeEliminationChance()) {
            ci.cancel();
        }
    }
}
