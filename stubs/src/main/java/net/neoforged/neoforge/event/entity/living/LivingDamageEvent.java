// Stand-in for NeoForge; no part of the mods.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends LivingEvent {
    /**
     * Source and damage are dropped; NeoForge's event exposes both.
     */
    protected LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) { super(entity); }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
    }

    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
    }
}
