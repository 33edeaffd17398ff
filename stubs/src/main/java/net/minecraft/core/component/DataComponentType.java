// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
