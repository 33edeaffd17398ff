// Stand-in for Minecraft; no part of the mods.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
