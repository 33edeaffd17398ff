package cn.renralia.ocs;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(Ocs.MODID)
public class Ocs {
    public static final String MODID = "ocs";

    // Campfire smoke is drawn on the client only, so the config is a client one.
    public Ocs(ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
