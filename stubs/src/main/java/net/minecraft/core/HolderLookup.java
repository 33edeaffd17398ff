// Stand-in for Minecraft; no part of the mods.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
