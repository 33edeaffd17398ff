/*
 * On every server data load, injects the otherworlder house into the vanilla plains and taiga
 * village house pools through mixin accessors on StructureTemplatePool. A weak-keyed set records
 * pools that already received the house, so a reload that keeps the same pool objects does not add
 * it twice. A pool object that is replaced is not in the set and gets the house again. Each pool
 * gets a mutable raw list with the weighted pair and a rebuilt flat list with weight copies of the
 * element.
 */
package com.quavenex.event;

import com.mojang.datafixers.util.Pair;
import com.quavenex.QuaveNex;
import com.quavenex.mixin.StructureTemplatePoolAccessor;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

@EventBusSubscriber
public class ServerStartingHandler {
    /** Pools that already hold the house; a datapack reload keeps the same pool objects. */
    private static final Set<StructureTemplatePool> FILLED_POOLS = Collections.newSetFromMap(new WeakHashMap<>());

    // Datapackが読み込まれてから村構造を追加（ArrayList化→addが確実に動く）
    @SubscribeEvent
    public static void onTagsUpdated(TagsUpdatedEvent event) {
        // Only the server's own data load is handled; tag updates received by a client are
        // ignored, so the pools are only edited on the server's registry.
        if (event.getUpdateCause() == TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD) {
            QuaveNex.LOGGER.info("=== Adding otherworlder house to villages via TagsUpdatedEvent ===");
            RegistryAccess registryAccess = event.getRegistryAccess();

            // 平地村の家プールに追加
            addToPool(registryAccess,
                    ResourceLocation.withDefaultNamespace("village/plains/houses"),
                    ResourceLocation.fromNamespaceAndPath("tensura_boss_structure", "otherworlder"),
                    10);

            // タイガ村の家プールに追加
            addToPool(registryAccess,
                    ResourceLocation.withDefaultNamespace("village/taiga/houses"),
                    ResourceLocation.fromNamespaceAndPath("tensura_boss_structure", "otherworlder"),
                    10);

            QuaveNex.LOGGER.info("=== Otherworlder house injection complete ===");
        }
    }

    /**
     * A missing pool only logs a warning, so a datapack that removes one village type does not
     * stop the other from being filled.
     */
    private static void addToPool(RegistryAccess registryAccess, ResourceLocation poolLocation, ResourceLocation structureLocation, int weight) {
        Registry<StructureTemplatePool> registry = registryAccess.registryOrThrow(Registries.TEMPLATE_POOL);
        StructureTemplatePool pool = registry.get(poolLocation);
        if (pool == null) {
            QuaveNex.LOGGER.warn("Pool not found: {}", poolLocation);
            return;
        }
        // The pool is marked before it is changed, and a false return from add means it already
        // holds the house.
        if (!FILLED_POOLS.add(pool)) return;

        StructureTemplatePoolAccessor poolAccessor = (StructureTemplatePoolAccessor) pool;
        QuaveNex.LOGGER.info("Found pool: {} with {} existing elements", poolLocation, poolAccessor.getTemplates().size());

        // rawTemplatesがArrayList型でない場合は変換（ImmutableListの場合対策）
        if (!(poolAccessor.getRawTemplates() instanceof ArrayList)) {
            // Swapping in an ArrayList copy lets the add at index 0 succeed on pools whose stored
            // list cannot be changed.
            poolAccessor.setRawTemplates(new ArrayList<>(poolAccessor.getRawTemplates()));
        }

        // The raw list stores the element once with its weight, while the flat template list holds
        // one entry per unit of weight. Picks are made from that flat list, so with N existing
        // entries the house takes 10 of N + 10 slots.
        SinglePoolElement element = SinglePoolElement
                .single(structureLocation.toString())
                .apply(StructureTemplatePool.Projection.RIGID);

        // rawTemplatesの先頭に追加
        poolAccessor.getRawTemplates().add(0, Pair.of(element, weight));

        // templatesも再構築して先頭に追加
        ObjectArrayList<StructurePoolElement> templates = new ObjectArrayList<>(poolAccessor.getTemplates());
        int originalSize = templates.size();
        // Index 0 puts the house's weight copies first in the pool, and originalSize is kept only
        // for the log line.
        templates.addAll(0, Collections.nCopies(weight, element));
        // The flat list is replaced with a new copy rather than edited in place.
        poolAccessor.setTemplates(templates);

        QuaveNex.LOGGER.info("Added {} to {} at index 0 (pool size: {} -> {})",
                structureLocation, poolLocation, originalSize, templates.size());
    }
}
