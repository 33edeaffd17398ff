// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.*;

public class MapItem extends Item {
    public MapItem(Properties properties) { super(properties); }

    public static ItemStack create(Level level, int levelX, int levelZ, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack stack = new ItemStack(Items.FILLED_MAP);
        // Only a map id is set; Minecraft also stores map data for the given position and scale.
        stack.set(DataComponents.MAP_ID, ((ServerLevel) level).getFreeMapId());
        return stack;
    }

    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {
    }
}
