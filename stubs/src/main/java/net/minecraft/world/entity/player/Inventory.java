// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /**
     * Takes the first empty slot without first merging into matching stacks, as Minecraft does.
     */
    public boolean add(ItemStack stack) {
        int slot = items.indexOf(ItemStack.EMPTY);
        if (slot < 0) return false;
        items.set(slot, stack);
        return true;
    }

    public ListTag save(ListTag list) {
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (stack.isEmpty()) continue;
            CompoundTag tag = new CompoundTag();
            tag.putByte("Slot", (byte) i);
            tag.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
            tag.putInt("count", stack.getCount());
            list.add(tag);
        }
        return list;
    }
}
