/*
 * Builds four constant resource keys in the structure registry, each an id under the
 * tensura_boss_structure namespace. The keys only name structures. register() just logs a line,
 * and calling it also forces the class to load, so every key exists by then.
 */
package com.quavenex.init;

import com.quavenex.QuaveNex;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * =====================================================
 * ModStructures
 * =====================================================
 *
 * Holds the resource keys of the custom structures for tensura_boss_structure.
 * =====================================================
 */
public class ModStructures {

    // =========================
    // Structure Keys (Registry IDs)
    // =========================
    public static final ResourceKey<Structure> RIMURU_OGRE_FIGHT =
            registerKey("rimuru_ogre_fight");

    public static final ResourceKey<Structure> HINATA_CHURCH =
            registerKey("hinata_church");

    public static final ResourceKey<Structure> ORC_DISASTER_TEMPLE =
            registerKey("orc_disaster_temple");

    public static final ResourceKey<Structure> NIGHT_ROSE =
            registerKey("night_rose");

    // =========================
    // Key Registration Helper
    // =========================
    private static ResourceKey<Structure> registerKey(String name) {
        // ResourceKey.create pairs the registry with the id, so "night_rose" becomes the key
        // tensura_boss_structure:night_rose in the structure registry; no structure is added here.
        return ResourceKey.create(
                Registries.STRUCTURE,
                ResourceLocation.fromNamespaceAndPath(
                        "tensura_boss_structure",
                        name
                )
        );
    }

    // =========================
    // Register Structures Method
    // =========================
    public static void register() {
        // Nothing is registered here; calling any static method of the class first runs the static
        // initialisers above.
        QuaveNex.LOGGER.info("Registering Structures for tensura_boss_structure");
    }
}
