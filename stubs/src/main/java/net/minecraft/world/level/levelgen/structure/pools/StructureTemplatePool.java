// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.core.Holder;

public class StructureTemplatePool {
    public static final Codec<Holder<StructureTemplatePool>> CODEC = new Codec<>() {};
    protected ObjectArrayList<StructurePoolElement> templates = new ObjectArrayList<>();
    protected List<Pair<StructurePoolElement, Integer>> rawTemplates;

    /**
     * fallback is not kept, unlike Minecraft, which stores it.
     */
    public StructureTemplatePool(Holder<StructureTemplatePool> fallback, List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        this.rawTemplates = rawTemplates;
        for (Pair<StructurePoolElement, Integer> pair : rawTemplates)
            for (int i = 0; i < pair.getSecond(); i++) templates.add(pair.getFirst());
    }

    public enum Projection { TERRAIN_MATCHING, RIGID }
}
