// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
