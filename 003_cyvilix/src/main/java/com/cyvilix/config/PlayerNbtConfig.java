/*
 * Builds the common config spec for the player NBT task: a check interval in ticks held to
 * 1..1200, a debug logging switch and a global exact match switch. Static initializers run in text
 * order, so the three values land inside one pushed section, and SPEC is built only after the pop.
 */
package com.cyvilix.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuration settings for PlayerNBT FTB tasks
 */
public class PlayerNbtConfig {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static {
        BUILDER.push("PlayerNBT Task Settings");
    }

    /**
     * Read as the default interval when a task is created and when a stored interval is not
     * positive.
     */
    public static final ModConfigSpec.IntValue CHECK_INTERVAL_TICKS = BUILDER
            .comment("How often to check player NBT data (in ticks). 20 ticks = 1 second. Default: 60 (3 seconds)")
            .defineInRange("checkIntervalTicks", 60, 1, 1200);

    public static final ModConfigSpec.BooleanValue ENABLE_DEBUG_LOGGING = BUILDER
            .comment("Enable debug logging for PlayerNBT task checks")
            .define("enableDebugLogging", false);

    public static final ModConfigSpec.BooleanValue EXACT_MATCH_MODE = BUILDER
            .comment("Enable exact match mode (requires complete NBT structure match)")
            .define("exactMatchMode", false);

    static {
        BUILDER.pop();
    }

    public static final ModConfigSpec SPEC = BUILDER.build();
}
