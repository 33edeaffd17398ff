/*
 * Gives code that casts a StructureTemplatePool to this interface read and write access to its two
 * element lists. templates holds each element repeated by its weight, and rawTemplates holds the
 * element and weight pairs. A change to one list is not reflected in the other.
 */
package com.quavenex.mixin;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads and replaces a pool's two element lists; both fields are final, hence @Mutable.
 */
@Mixin(StructureTemplatePool.class)
public interface StructureTemplatePoolAccessor {
    @Accessor("templates")
    ObjectArrayList<StructurePoolElement> getTemplates();

    @Mutable
    @Accessor("templates")
    void setTemplates(ObjectArrayList<StructurePoolElement> templates);

    @Accessor("rawTemplates")
    List<Pair<StructurePoolElement, Integer>> getRawTemplates();

    @Mutable
    @Accessor("rawTemplates")
    void setRawTemplates(List<Pair<StructurePoolElement, Integer>> rawTemplates);
}
