// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;

public class ServerSelectionList extends ObjectSelectionList<ServerSelectionList.Entry> {
    private final JoinMultiplayerScreen screen;

    public ServerSelectionList(JoinMultiplayerScreen screen, Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
        this.screen = screen;
    }

    /** Rebuilds the rows from the saved and LAN servers, which the stand-in has none of. */
    private void refreshEntries() { clearEntries(); }

    public abstract static class Entry extends ObjectSelectionList.Entry<Entry> implements AutoCloseable {
        @Override
        public void close() {}
    }

    public abstract static class OnlineServerEntry extends Entry {
    }
}
