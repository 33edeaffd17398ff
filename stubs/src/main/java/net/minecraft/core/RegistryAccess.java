// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key);

    @SuppressWarnings("unchecked")
    static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
        return new Frozen() {
            @Override
            public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
                Registry<E> registry = (Registry<E>) registries.get(key.location());
                if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
                return registry;
            }
        };
    }

    interface Frozen extends RegistryAccess {
    }
}
