// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.config;

import java.util.function.*;

public class IntConfig extends ConfigValue<Integer> {
    public final int min, max;

    public IntConfig(int mn, int mx) {
        min = mn;
        max = mx;
    }

    /** An edit: refused outside min..max. */
    public boolean parse(Consumer<Integer> callback, String string) {
        try {
            int v = Integer.parseInt(string);
            if (v < min || v > max) return false;
            callback.accept(v);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
