// Stand-in for Minecraft; no part of the mods.
package net.minecraft.util;

import net.minecraft.network.chat.*;

@FunctionalInterface
public interface FormattedCharSink {
    boolean accept(int positionInCurrentSequence, Style style, int codePoint);
}
