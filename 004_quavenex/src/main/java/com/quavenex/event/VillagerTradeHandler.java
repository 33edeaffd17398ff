/*
 * Adds five boss-structure maps to the master-level trades of cartographers. Each listing is asked
 * for an offer when a villager's trades are generated. It looks for the nearest structure tagged
 * with its id near the trader. If one is found, it sells a biome-preview map with a red X and a
 * custom name for 48 to 64 emeralds plus a compass. If none is found, or on the client, it offers
 * nothing.
 */
package com.quavenex.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber
public class VillagerTradeHandler {

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        // The event fires once per profession, so the other professions are left unchanged.
        if (event.getType() == VillagerProfession.CARTOGRAPHER) {
            // Level 5 is the master tier; the five listings are added to it as candidates
            // alongside the existing ones.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // レベル5（マスター）のトレードに追加
            trades.get(5).add(new BossMapTrade("tensura_boss_structure:rimuru_ogre_fight", "filled_map.tensura_boss_structure.rimuru_arena", 1.0));
            trades.get(5).add(new BossMapTrade("tensura_boss_structure:hinata_church", "filled_map.tensura_boss_structure.hinata_church", 1.0));
            trades.get(5).add(new BossMapTrade("tensura_boss_structure:orc_disaster_temple", "filled_map.tensura_boss_structure.orc_disaster_temple", 1.0));
            trades.get(5).add(new BossMapTrade("tensura_boss_structure:night_rose", "filled_map.tensura_boss_structure.night_rose", 1.0));
            trades.get(5).add(new BossMapTrade("tensura_boss_structure:shizhu_school", "filled_map.tensura_boss_structure.shizhu_school", 1.0));
        }
    }

    static class BossMapTrade implements VillagerTrades.ItemListing {
        private final String structureId;
        private final String translationKey;
        private final double chance;

        public BossMapTrade(String structureId, String translationKey, double chance) {
            this.structureId = structureId;
            this.translationKey = translationKey;
            this.chance = chance;
        }

        @Override
        public @Nullable MerchantOffer getOffer(Entity trader, RandomSource random) {
            // nextFloat returns a value in [0, 1), so the chance of 1.0 used by every listing here
            // never skips.
            if (random.nextFloat() >= this.chance) {
                return null;
            }

            // Structure lookup needs a ServerLevel, so on the client this falls through to the
            // null return.
            if (trader.level() instanceof ServerLevel serverLevel) {
                BlockPos traderPos = trader.blockPosition();

                // 構造物タグを作成
                TagKey<Structure> structureTag = TagKey.create(
                        Registries.STRUCTURE,
                        ResourceLocation.parse(this.structureId)
                );

                // The id is used as a structure tag, so only structures carrying that tag are
                // found. The radius is 500 chunks, and false means structures that are already
                // known can still be returned.
                BlockPos structurePos = serverLevel.findNearestMapStructure(
                        structureTag, traderPos, 500, false);

                // nextInt(17) gives 0 to 16, so the cost is 48 to 64 emeralds. The offer also
                // takes one compass and allows 10 uses, giving 5 villager XP with a 0.2 price
                // multiplier.
                if (structurePos != null) {
                    // エメラルドのコスト（48〜64個）
                    int emeraldCost = 48 + random.nextInt(17);

                    // 通常の地図を作成
                    ItemStack mapStack = MapItem.create(
                            serverLevel,
                            structurePos.getX(),
                            structurePos.getZ(),
                            (byte) 2,
                            true,
                            true
                    );
                    // The map is centred on the structure at scale 2 with position tracking on. It
                    // is filled with biome colours so the terrain shows before the player has
                    // explored it.
                    MapItem.renderBiomePreviewMap(serverLevel, mapStack);
                    // "+" is the decoration's key on the map, and the marker is a red X at the
                    // structure position.
                    MapItemSavedData.addTargetDecoration(mapStack, structurePos, "+", MapDecorationTypes.RED_X);
                    // The name is a translation key, so clients show it in their own language.
                    mapStack.set(DataComponents.CUSTOM_NAME, Component.translatable(this.translationKey));

                    // 2アイテムコスト版を使用（エメラルド + 羅針盤）
                    return new MerchantOffer(
                            new ItemCost(Items.EMERALD, emeraldCost),
                            Optional.of(new ItemCost(Items.COMPASS)),
                            mapStack,
                            10,  // maxUses
                            5,   // villagerXp
                            0.2F // priceMultiplier
                    );
                }
            }
            // Returning null here means this listing gives no trade for this villager.
            return null;
        }
    }
}
