/*
 * Declares a NeoForge config spec with one setting, the fraction of campfire smoke particles to
 * remove, built once when the class loads.
 */
package cn.renralia.ocs;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue CAMPFIRE_SMOKE_ELIMINATION;

    static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Particle Settings");
        // Defaults to 0.65, removing about 65% of smoke, and is bounded to 0.01–1.0.
        CAMPFIRE_SMOKE_ELIMINATION = BUILDER
                .comment("Percentage of campfire smoke particles to eliminate (0.01 = 1%, 1.0 = 100%)")
                .defineInRange("Elimination of campfire smoke", 0.65, 0.01, 1.0);
        BUILDER.pop();
        // Built only after pop closes the section, so the value is included.
        SPEC = BUILDER.build();
    }

    /**
     * Reads the current config value on each call.
     */
    public static double getSmokeEliminationChance() {
        return CAMPFIRE_SMOKE_ELIMINATION.get();
    }
}
