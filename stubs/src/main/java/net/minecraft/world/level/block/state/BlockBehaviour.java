// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public static Properties of() { return new Properties(); }

        /**
         * These setters ignore their arguments and keep nothing, unlike Minecraft's, which record
         * them.
         */
        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties sound(SoundType soundType) { return this; }

        public Properties noOcclusion() { return this; }

        public Properties noCollission() { return this; }

        public Properties noLootTable() { return this; }
    }
}
