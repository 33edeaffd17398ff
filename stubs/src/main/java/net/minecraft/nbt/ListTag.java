// Stand-in for Minecraft; no part of the mods.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public byte getElementType() { return type; }

    @Override
    public byte getId() { return TAG_LIST; }

    @Override
    public Tag get(int index) { return list.get(index); }

    public CompoundTag getCompound(int index) {
        return index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public int size() { return list.size(); }

    @Override
    public void add(int index, Tag tag) {
        if (type != TAG_END && tag.getId() != type)
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
        type = tag.getId();
        list.add(index, tag);
    }

    @Override
    public Tag set(int index, Tag tag) {
        // On a one-element list the remove clears the type, so any tag type may replace it, where
        // Minecraft refuses a different type.
        Tag old = remove(index);
        add(index, tag);
        return old;
    }

    @Override
    public Tag remove(int index) {
        Tag old = list.remove(index);
        if (list.isEmpty()) type = TAG_END;
        return old;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeInt(list.size());
        for (Tag tag : list) tag.write(out);
    }
}
