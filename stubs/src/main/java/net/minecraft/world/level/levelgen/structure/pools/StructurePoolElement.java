// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure.pools;

public abstract class StructurePoolElement {
    private StructureTemplatePool.Projection projection;

    public StructureTemplatePool.Projection getProjection() { return projection; }

    public StructurePoolElement setProjection(StructureTemplatePool.Projection projection) {
        this.projection = projection;
        return this;
    }
}
