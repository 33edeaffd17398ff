// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

/** Draws nothing: records each call's arguments. */
public class GuiGraphics {
    public final List<List<Object>> drawn = new ArrayList<>();

    public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        drawn.add(List.of(atlasLocation, x, y, blitOffset, uOffset, vOffset, uWidth, vHeight, textureWidth, textureHeight));
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        drawn.add(List.of(text, x, y, color));
        // Returns x unchanged, where Minecraft returns the x just past the drawn text.
        return x;
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color) {
        drawn.add(List.of(text, x, y, color));
        return x;
    }
}
