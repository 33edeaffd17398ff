// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.level.saveddata.maps;

public record MapId(int id) {
}
