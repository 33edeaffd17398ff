// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.item;

public class Items {
    public static final Item EMERALD = new Item(new Item.Properties()), COMPASS = new Item(new Item.Properties());
    public static final Item FILLED_MAP = new MapItem(new Item.Properties());
}
