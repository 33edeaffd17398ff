// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core;

import java.util.*;
import javax.annotation.*;
import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    T get(@Nullable ResourceLocation name);

    @Nullable
    default T get(@Nullable ResourceKey<T> key) { return key == null ? null : get(key.location()); }

    default Optional<T> getOptional(@Nullable ResourceLocation name) { return Optional.ofNullable(get(name)); }

    @Nullable
    ResourceLocation getKey(T value);

    default boolean containsKey(ResourceLocation name) { return get(name) != null; }

    /**
     * Only works on a MappedRegistry, where Minecraft casts to WritableRegistry; any other
     * registry throws ClassCastException.
     */
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        ((MappedRegistry<V>) registry).register(name, value);
        return value;
    }
}
