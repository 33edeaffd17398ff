// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
