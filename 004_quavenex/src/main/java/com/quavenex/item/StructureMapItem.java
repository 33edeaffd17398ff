/*
 * On the server, using this item finds the nearest structure in the tag named by structureId. It
 * turns that spot into an explorer map: centred on the structure, with the biome preview drawn, a
 * red X on the target, and the translated name as its name. The map stack is returned as the
 * success result. When no structure is found the use fails and the item stays.
 */
package com.quavenex.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/**
 * Turns into a map of the nearest structure of its tag, made as the cartographer's boss-map trade
 * makes it.
 */
public class StructureMapItem extends Item {
    /**
     * A tag id, parsed on each use; a malformed id makes ResourceLocation.parse throw.
     */
    private final String structureId;
    /**
     * A translation key, resolved on the client when the map's name is shown.
     */
    private final String mapNameKey;

    public StructureMapItem(Item.Properties properties, String structureId, String mapNameKey) {
        super(properties);
        this.structureId = structureId;
        this.mapNameKey = mapNameKey;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server searches and builds the map; the client passes.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.pass(stack);
        }

        TagKey<Structure> structureTag = TagKey.create(Registries.STRUCTURE, ResourceLocation.parse(structureId));
        // Same search as the trade: 500 chunks, structures already found included.
        BlockPos structurePos = serverLevel.findNearestMapStructure(structureTag, player.blockPosition(), 500, false);
        // Null means no structure of the tag lies within the search radius.
        if (structurePos == null) {
            return InteractionResultHolder.fail(stack);
        }

        // Scale 2 means each map pixel covers 4 blocks, so the 128-pixel map spans 512 blocks; the
        // two true flags track the holder's position even far outside the map.
        ItemStack mapStack = MapItem.create(serverLevel, structurePos.getX(), structurePos.getZ(), (byte) 2, true, true);
        // Fills the map with biome colours right away, so it shows terrain before anyone walks
        // over it.
        MapItem.renderBiomePreviewMap(serverLevel, mapStack);
        // The "+" string is the decoration's key on the map.
        MapItemSavedData.addTargetDecoration(mapStack, structurePos, "+", MapDecorationTypes.RED_X);
        mapStack.set(DataComponents.CUSTOM_NAME, Component.translatable(mapNameKey));
        // The returned stack replaces this item in the hand.
        return InteractionResultHolder.success(mapStack);
    }
}
