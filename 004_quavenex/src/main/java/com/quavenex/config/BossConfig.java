/*
 * Builds the common config spec once, in a static initializer that runs when the class is first
 * used. Both values sit under the "spawner" section and are read through get() by the spawner
 * block entity and the respawn handler.
 */
package com.quavenex.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BossConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue SPAWNER_RECOVERY_ENABLED;
    public static final ModConfigSpec.IntValue SPAWNER_RECOVERY_COOLDOWN_MINUTES;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("spawner");

        SPAWNER_RECOVERY_ENABLED = builder
                .comment("Whether boss spawners regenerate after the boss is killed (default: true)")
                .define("recoveryEnabled", true);

        // The allowed range is 1 to 24 × 60 = 1,440 minutes, so the tick count derived from it
        // stays within int range.
        SPAWNER_RECOVERY_COOLDOWN_MINUTES = builder
                .comment("Cooldown in minutes before a boss spawner regenerates (default: 60)")
                .defineInRange("recoveryCooldownMinutes", 60, 1, 24 * 60);

        builder.pop();

        SPEC = builder.build();
    }
}
