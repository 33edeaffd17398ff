// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = new SimpleParticleType();
    public static final SimpleParticleType CAMPFIRE_SIGNAL_SMOKE = new SimpleParticleType();
    public static final SimpleParticleType SMOKE = new SimpleParticleType();
}
