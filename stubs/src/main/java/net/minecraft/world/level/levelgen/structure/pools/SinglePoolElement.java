// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SinglePoolElement extends StructurePoolElement {
    protected final Either<ResourceLocation, StructureTemplate> template;

    protected SinglePoolElement(Either<ResourceLocation, StructureTemplate> template) { this.template = template; }

    public static Function<StructureTemplatePool.Projection, SinglePoolElement> single(String id) {
        return projection -> (SinglePoolElement) new SinglePoolElement(Either.left(ResourceLocation.parse(id))).setProjection(projection);
    }

    @Override
    public String toString() { return "Single[" + template.left().orElse(null) + "]"; }
}
