/*
 * Module behind the banner on the multiplayer server list: it decides when the banner shows and
 * builds its title and two-line description from translation keys.
 */
package cn.renralia.starcarefree_game.modules.servercreatorbanner;

import cn.renralia.starcarefree_game.modules.BaseModule;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ServerCreatorBanner extends BaseModule {
    private static final String TITLE_KEY = "starcarefree_game.server_creator_banner.title",
            DESCRIPTION_LINE_1_KEY = "starcarefree_game.server_creator_banner.description.line1",
            DESCRIPTION_LINE_2_KEY = "starcarefree_game.server_creator_banner.description.line2"
            ;

    public ServerCreatorBanner() {
        super("server_creator_banner");
    }

    /**
     * True only while the module is enabled and the selected language is zh_cn; the server list
     * mixin uses the same check to shift server indices by one.
     */
    public boolean shouldDisplay() {
        return isEnabled() && "zh_cn".equals(Minecraft.getInstance().getLanguageManager().getSelected());
    }

    public Component getTitle() {
        return Component.translatable(TITLE_KEY);
    }
    /**
     * The two lines are coloured gold and aqua and joined by a newline in one component.
     */
    public Component getDescription() {
        return Component.empty()
                .append(Component.translatable(DESCRIPTION_LINE_1_KEY)
                        .withStyle(ChatFormatting.GOLD))
                .append("\n")
                .append(Component.translatable(DESCRIPTION_LINE_2_KEY)
                        .withStyle(ChatFormatting.AQUA));
    }


}
