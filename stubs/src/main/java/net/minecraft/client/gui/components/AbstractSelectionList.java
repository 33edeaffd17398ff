// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> {
    protected final Minecraft minecraft;
    private final List<E> children = new ArrayList<>();

    /**
     * Sizes and y are dropped; Minecraft keeps them for layout and scrolling.
     */
    public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) { this.minecraft = minecraft; }

    public final List<E> children() { return children; }

    protected void clearEntries() { children.clear(); }

    protected abstract static class Entry<E extends Entry<E>> {
        public abstract void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);

        public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    }
}
