// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.saveddata.maps.MapId;

/**
 * Bare markers, unregistered and without codecs, unlike Minecraft's.
 */
public class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>() {};
    public static final DataComponentType<MapId> MAP_ID = new DataComponentType<>() {};
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = new DataComponentType<>() {};
}
