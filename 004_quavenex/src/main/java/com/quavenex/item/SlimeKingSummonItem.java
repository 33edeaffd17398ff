/*
 * On the server, using this item looks up an entity type by a fixed registry id, creates it and
 * places it two blocks along +X from the player. It prepares the mob as a summoned spawn and adds
 * it to the level. One item is used up unless the player has instant build. Any failure along the
 * way returns fail and keeps the stack whole, while the client side only passes.
 */
package com.quavenex.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Summons the slime boss of the rimuru_ogre_fight spawner beside the player.
 */
public class SlimeKingSummonItem extends Item {
    private static final ResourceLocation SLIME_KING = ResourceLocation.parse("tensura_neb:rimuru_ogre_fight");

    public SlimeKingSummonItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client side passes without doing anything; the entity is created and added only on
        // the server.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.pass(stack);
        }

        // An unregistered type is absent, so nothing is summoned and the item stays.
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(SLIME_KING).orElse(null);
        Entity entity = type == null ? null : type.create(serverLevel);
        // This returns fail, with the item kept, both when the type is missing and when the
        // created entity is not a Mob.
        if (!(entity instanceof Mob mob)) {
            return InteractionResultHolder.fail(stack);
        }

        // Prepared as the spawner block entity prepares its bosses, two blocks beside the player.
        BlockPos spawnPos = player.blockPosition().offset(2, 0, 0);
        // The mob is centred on the block by adding 0.5 to X and Z, and given a random yaw from 0
        // up to 360 degrees with level pitch.
        mob.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5,
                level.getRandom().nextFloat() * 360.0F, 0.0F);
        // It is prepared as a summoned spawn with the local difficulty at the spawn block and no
        // prior group data.
        mob.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(spawnPos), MobSpawnType.MOB_SUMMONED, null);
        // If the level refuses the entity, the use fails and no item is taken.
        if (!serverLevel.addFreshEntity(mob)) {
            return InteractionResultHolder.fail(stack);
        }

        // Instant build is on in creative mode, so creative players keep the item.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResultHolder.consume(stack);
    }
}
