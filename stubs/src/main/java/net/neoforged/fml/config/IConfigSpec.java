// Stand-in for NeoForge; no part of the mods.
package net.neoforged.fml.config;

public interface IConfigSpec {
    void acceptConfig(Object config);
}
