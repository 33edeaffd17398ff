// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private boolean baby;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public boolean isBaby() { return baby; }

    /**
     * This is a plain flag, while Minecraft ties it to the age counter.
     */
    public void setBaby(boolean baby) { this.baby = baby; }
}
