// Stand-in for DataFixerUpper; no part of the mods.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function7;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    /**
     * Returns a MapCodec that decodes nothing, unlike DataFixerUpper, whose codec reads and writes
     * the grouped fields.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new MapCodec<>() {};
    }

    public static final class Instance<O> {
        public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7) {
            return new P7<>();
        }
    }

    public static final class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, O> function) { return new RecordCodecBuilder<>(); }
    }
}
