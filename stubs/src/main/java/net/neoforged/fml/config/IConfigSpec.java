// Stand-in for NeoForge; no part of the mods.
package net.neoforged.fml.config;

public interface IConfigSpec {
    /** Called when the config is loaded; no file backs it in the stand-in. */
    void acceptConfig(Object config);
}
