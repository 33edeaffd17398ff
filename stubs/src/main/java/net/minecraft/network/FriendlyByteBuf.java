// Stand-in for Minecraft; no part of the mods.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.*;

/** Wraps netty's buffer, which holds the bytes. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf writeNbt(Tag tag) {
        // A null tag fails here, where Minecraft writes it as an end tag.
        try { NbtIo.writeAnyTag(tag, new ByteBufOutputStream(source)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    public CompoundTag readNbt() {
        try { return (CompoundTag) NbtIo.readAnyTag(new ByteBufInputStream(source)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public ByteBuf writeInt(int value) { return source.writeInt(value); }

    public int readInt() { return source.readInt(); }

    public ByteBuf writeBoolean(boolean value) { return source.writeBoolean(value); }

    public boolean readBoolean() { return source.readBoolean(); }
}
