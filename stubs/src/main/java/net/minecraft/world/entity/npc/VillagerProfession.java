// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession CARTOGRAPHER = new VillagerProfession("cartographer");
    public static final VillagerProfession FARMER = new VillagerProfession("farmer");
    public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian");

    /**
     * Holds only three; Minecraft registers fifteen professions.
     */
    public static final List<VillagerProfession> ALL = List.of(FARMER, LIBRARIAN, CARTOGRAPHER);
}
