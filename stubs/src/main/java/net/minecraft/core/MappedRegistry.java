// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public void register(ResourceLocation name, T value) {
        if (byName.containsKey(name)) throw new IllegalStateException("Adding duplicate key '" + name + "' to registry " + key.location());
        byName.put(name, value);
        // A value already held under another name is accepted and its reverse lookup moves to the
        // new name, where Minecraft throws.
        byValue.put(value, name);
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public T get(ResourceLocation name) { return byName.get(name); }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public Iterator<T> iterator() { return Collections.unmodifiableCollection(byName.values()).iterator(); }
}
