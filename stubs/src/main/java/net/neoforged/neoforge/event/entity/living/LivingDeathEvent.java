// Stand-in for NeoForge; no part of the mods.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingDeathEvent extends LivingEvent implements ICancellableEvent {
    /**
     * The source is dropped; NeoForge's event returns it from getSource.
     */
    public LivingDeathEvent(LivingEntity entity, DamageSource source) { super(entity); }
}
