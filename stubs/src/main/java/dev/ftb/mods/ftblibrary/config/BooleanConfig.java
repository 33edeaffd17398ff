// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.config;

public class BooleanConfig extends ConfigValue<Boolean> {
}
