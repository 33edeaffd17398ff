// Stand-in for Minecraft; no part of the mods.
package net.minecraft;

public enum ChatFormatting {
    GOLD,
    AQUA
}
