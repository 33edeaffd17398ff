// Stand-in for Minecraft; no part of the mods.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) { this.data = data; }

    public int[] getAsIntArray() { return data; }

    @Override
    public byte getId() { return TAG_INT_ARRAY; }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (int i : data) out.writeInt(i);
    }

    @Override
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    /**
     * Gives [I;[1, 2, 3]] where Minecraft gives [I;1,2,3].
     */
    @Override
    public String toString() { return "[I;" + Arrays.toString(data) + "]"; }
}
