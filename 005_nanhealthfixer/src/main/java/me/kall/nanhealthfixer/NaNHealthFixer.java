/*
 * Registers listeners on NeoForge's game event bus that check a living entity's health on death,
 * at the start of each entity tick, and before and after damage, all through one shared check
 * method.
 */
package me.kall.nanhealthfixer;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.jetbrains.annotations.NotNull;

@Mod(NaNHealthFixer.MOD_ID)
public final class NaNHealthFixer {

    public static final String MOD_ID = "nanhealthfixer";

    /**
     * The passed mod event bus is not used; all four listeners go on NeoForge.EVENT_BUS.
     */
    public NaNHealthFixer(IEventBus modEventBus, Dist dist, ModContainer modContainer) {
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> validateHealth(event.getEntity()));
        NeoForge.EVENT_BUS.addListener((EntityTickEvent.Pre event) -> {
            // Tick events fire for every entity, so only living ones, which have health, are
            // checked.
            if (event.getEntity() instanceof LivingEntity livingEntity) {
                validateHealth(livingEntity);
            }
        });
        NeoForge.EVENT_BUS.addListener((LivingDamageEvent.Pre event) -> validateHealth(event.getEntity()));
        NeoForge.EVENT_BUS.addListener((LivingDamageEvent.Post event) -> validateHealth(event.getEntity()));
    }

    // Server side only: NaN or negative health is reset to zero.
    private void validateHealth(@NotNull LivingEntity livingEntity) {
        if (livingEntity.level().isClientSide()) return;
        float health = livingEntity.getHealth();
        // NaN needs its own test because any comparison with NaN is false: NaN becomes 0, -3
        // becomes 0, and 5 is left as it is.
        if (Float.isNaN(health) || health < 0.0f) {
            livingEntity.setHealth(0.0f);
        }
    }
}
