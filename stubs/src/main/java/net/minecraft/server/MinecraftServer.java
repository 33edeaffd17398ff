// Stand-in for Minecraft; no part of the mods.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RegistryAccess.Frozen registryAccess;
    private int tickCount;

    public MinecraftServer(Registry<? extends Registry<?>> dataRegistries) {
        MappedRegistry<Registry<?>> all = new MappedRegistry<>(BuiltInRegistries.REGISTRY.key());
        for (Registry<?> r : BuiltInRegistries.REGISTRY) all.register(r.key().location(), r);
        for (Registry<?> r : dataRegistries) all.register(r.key().location(), r);
        registryAccess = RegistryAccess.fromRegistryOfRegistries(all);
        // Only the overworld is made here, so getAllLevels yields one level; Minecraft also loads
        // the nether and the end.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

    public RegistryAccess.Frozen registryAccess() { return registryAccess; }

    public int getTickCount() { return tickCount; }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTimeLeft, this));
        tickCount++;
        levels.values().forEach(Level::tick);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
    }
}
