// Stand-in for NeoForge; no part of the mods.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;

public abstract class ModConfigEvent extends Event implements IModBusEvent {
    private final ModConfig config;

    ModConfigEvent(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }

    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) { super(config); }
    }

    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig config) { super(config); }
    }
}
