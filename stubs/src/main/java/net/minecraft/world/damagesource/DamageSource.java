// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.damagesource;

public class DamageSource {
    public DamageSource(String msgId) {
    }
}
