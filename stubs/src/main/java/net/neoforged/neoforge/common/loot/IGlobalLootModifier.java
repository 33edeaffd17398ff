// Stand-in for NeoForge; no part of the mods.
package net.neoforged.neoforge.common.loot;

public interface IGlobalLootModifier {
}
