// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public class VillagerTrades {
    /**
     * Empty here; Minecraft fills it with every vanilla trade.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = new HashMap<>();

    public interface ItemListing {
        @Nullable
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
