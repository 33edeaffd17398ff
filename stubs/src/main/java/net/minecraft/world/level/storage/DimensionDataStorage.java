// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // Never loads from disk, unlike Minecraft's storage.
        return (T) cache.computeIfAbsent(name, n -> factory.constructor().get());
    }
}
