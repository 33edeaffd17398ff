// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.Level;

public class CampfireBlock extends Block {
    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) { super(properties); }

    public static void makeParticles(Level level, BlockPos pos, boolean isSignalFire, boolean spawnExtraSmoke) {
        SimpleParticleType smoke = isSignalFire ? ParticleTypes.CAMPFIRE_SIGNAL_SMOKE : ParticleTypes.CAMPFIRE_COSY_SMOKE;
        // Smoke starts at fixed offsets here, where Minecraft scatters it randomly around the
        // block.
        level.addAlwaysVisibleParticle(smoke, true, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 0.0, 0.07, 0.0);
        if (spawnExtraSmoke) level.addParticle(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 0.4, pos.getZ() + 0.5, 0.0, 0.005, 0.0);
    }
}
