/*
 * Holds the deferred register for the mod's global loot modifier serializer codecs and attaches it
 * to the mod event bus.
 */
package com.quavenex.registry;

import com.mojang.serialization.MapCodec;
import com.quavenex.QuaveNex;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's global loot modifier serializers; it defines none yet.
 */
public class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, QuaveNex.MOD_ID);

    /**
     * It must receive the mod event bus, where registry events fire, for anything added to the
     * register to be registered.
     */
    public static void init(IEventBus modEventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
        QuaveNex.LOGGER.info("Loot modifiers registered!");
    }
}
