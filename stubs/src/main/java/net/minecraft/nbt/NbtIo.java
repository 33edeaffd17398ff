// Stand-in for Minecraft; no part of the mods.
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
    public static void writeAnyTag(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.getId());
        if (tag.getId() != Tag.TAG_END) tag.write(out);
    }

    public static Tag readAnyTag(DataInput in) throws IOException {
        byte id = in.readByte();
        // An end tag gives null here, while Minecraft returns its end-tag instance.
        return id == Tag.TAG_END ? null : readPayload(id, in);
    }

    private static Tag readPayload(byte id, DataInput in) throws IOException {
        switch (id) {
            case Tag.TAG_BYTE: return ByteTag.valueOf(in.readByte());
            case Tag.TAG_INT: return IntTag.valueOf(in.readInt());
            case Tag.TAG_LONG: return LongTag.valueOf(in.readLong());
            case Tag.TAG_FLOAT: return FloatTag.valueOf(in.readFloat());
            case Tag.TAG_DOUBLE: return DoubleTag.valueOf(in.readDouble());
            case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
            case Tag.TAG_INT_ARRAY:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                return new IntArrayTag(ints);
            case Tag.TAG_LIST:
                byte type = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) list.add(readPayload(type, in));
                return list;
            case Tag.TAG_COMPOUND:
                CompoundTag compound = new CompoundTag();
                for (byte t; (t = in.readByte()) != Tag.TAG_END; ) compound.put(in.readUTF(), readPayload(t, in));
                return compound;
            // Short, byte-array and long-array ids end here, though Minecraft reads every tag
            // type.
            default: throw new IOException("Unknown tag type " + id);
        }
    }
}
