// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity;

import javax.annotation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).build("player");

    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    @Nullable
    public T create(Level level) { return factory == null ? null : factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        /**
         * The id and category are dropped here, unlike Minecraft.
         */
        public EntityType<T> build(String id) { return new EntityType<>(factory); }
    }
}
