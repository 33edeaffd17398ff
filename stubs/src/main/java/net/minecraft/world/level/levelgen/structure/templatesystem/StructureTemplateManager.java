// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
}
