// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.item.trading;

public class MerchantOffer {
}
