// Stand-in for DataFixerUpper; no part of the mods.
package com.mojang.serialization;

import java.util.Optional;

/** Names the fields of a data-driven type; the stand-in decodes no data. */
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};

    /**
     * min and max are ignored; DataFixerUpper's intRange rejects values outside them.
     */
    static Codec<Integer> intRange(int min, int max) { return INT; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>() {}; }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>() {}; }
}
