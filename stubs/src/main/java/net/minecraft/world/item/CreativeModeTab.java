// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.item;

public class CreativeModeTab {
}
