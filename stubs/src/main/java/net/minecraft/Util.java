// Stand-in for Minecraft; no part of the mods.
package net.minecraft;

import java.util.*;

public class Util {
    /**
     * Fixed here; Minecraft detects the running OS.
     */
    public static OS getPlatform() { return OS.UNKNOWN; }

    public enum OS {
        UNKNOWN;

        /** No browser here: the addresses asked for. */
        public final List<String> openedUris = new ArrayList<>();

        public void openUri(String uri) { openedUris.add(uri); }
    }
}
