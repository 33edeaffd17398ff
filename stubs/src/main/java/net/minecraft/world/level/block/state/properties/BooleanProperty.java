// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name); }

    public static BooleanProperty create(String name) { return new BooleanProperty(name); }
}
