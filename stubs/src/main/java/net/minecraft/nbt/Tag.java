// Stand-in for Minecraft; no part of the mods.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6,
            TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11, TAG_ANY_NUMERIC = 99;

    byte getId();

    void write(DataOutput output) throws IOException;

    default String getAsString() { return toString(); }
}
