// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return owner; }

    public boolean is(Block block) { return owner == block; }

    public boolean is(TagKey<Block> tag) { return BlockTags.contains(tag, owner); }

    public boolean isAir() { return owner == Blocks.AIR; }

    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
        return (T) values.get(property);
    }

    /**
     * Each call builds a new state, unlike Minecraft, which hands back one shared instance per
     * combination of values, so states here must be compared with equals.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(owner, copy);
    }

    @Override
    public boolean equals(Object o) { return o instanceof BlockState s && s.owner == owner && s.values.equals(values); }

    @Override
    public int hashCode() { return owner.hashCode() * 31 + values.hashCode(); }
}
