// Stand-in for Minecraft; no part of the mods.
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style();
}
