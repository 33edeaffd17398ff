// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.MapDecorations;

public class MapItemSavedData {
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String type, Holder<MapDecorationType> mapDecorationType) {
        MapDecorations.Entry entry = new MapDecorations.Entry(mapDecorationType, pos.getX(), pos.getZ(), 180.0F);
        stack.set(DataComponents.MAP_DECORATIONS, stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).withDecoration(type, entry));
    }
}
