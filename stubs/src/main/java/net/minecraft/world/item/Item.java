// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        return InteractionResultHolder.pass(player.getItemInHand(usedHand));
    }

    public static class Properties {
        /**
         * The size is ignored, where Minecraft sets the item's maximum stack size.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
