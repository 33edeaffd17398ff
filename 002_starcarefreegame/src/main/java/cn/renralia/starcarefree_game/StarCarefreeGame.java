/*
 * Mod entry point: the loader constructs it with the mod container, which it hands to ModRoot to
 * set up modules, and it offers helpers for ids in the mod's namespace and for text with a literal
 * fallback.
 */
package cn.renralia.starcarefree_game;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(StarCarefreeGame.MODID)
public class StarCarefreeGame {

    public static final String MODID = "starcarefree_game";

    public static ResourceLocation res(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, name);
    }

    public static class Resources {
        // Icons
        public static final ResourceLocation GUI_ICONS_LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/icons.png");
    }


    public StarCarefreeGame(ModContainer modContainer) {
        ModRoot.initialize(modContainer);

    }

    /**
     * The translation is used only when the key exists in the current language; otherwise the
     * fallback text is shown as it is.
     */
    public static Component getTranslatableOrElse(String key, String elseText) {
        return I18n.exists(key) ? Component.translatable(key, elseText) : Component.literal(elseText);
    }
}
