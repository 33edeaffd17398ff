/*
 * A row of the multiplayer server list that draws the banner: an icon, the module's title and up
 * to two wrapped lines of its description; a click opens a web page in the system browser and
 * consumes the event.
 */
package cn.renralia.starcarefree_game.modules.servercreatorbanner.screens;

import cn.renralia.starcarefree_game.ModRoot;
import cn.renralia.starcarefree_game.StarCarefreeGame;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class BannerEntry extends ServerSelectionList.Entry {
    private final JoinMultiplayerScreen parent;
    private final Minecraft minecraft;
    private final ResourceLocation ICON_RES = StarCarefreeGame.res("textures/icon.png");

    public BannerEntry(Minecraft minecraft, JoinMultiplayerScreen pParent) {
        this.minecraft = minecraft;
        this.parent = pParent;
    }

    public void render(GuiGraphics guiGraphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovering, float partialTick) {
        // Resets the shader colour to opaque white so the icon is not tinted by earlier draws.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // The whole texture is drawn as a square the height of the row, e.g. 32 by 32 for a
        // 32-pixel row.
        guiGraphics.blit(ICON_RES, x, y, 0, 0.0F, 0.0F, entryHeight, entryHeight, entryHeight, entryHeight);

        var module = ModRoot.get().modules.serverCreatorBanner;
        // Text starts 35 pixels right of x, clearing a 32-pixel icon column plus a 3-pixel gap.
        guiGraphics.drawString(this.minecraft.font, module.getTitle(), x + 32 + 3, y + 1, 0xFFFFFF);
        // Wraps to the row width less 34 pixels; lines past the second are dropped, and each line
        // sits 9 pixels below the one before, starting 12 below the row top.
        List<FormattedCharSequence> list = this.minecraft.font.split(module.getDescription(), entryWidth - 32 - 2);
        for(int i = 0; i < Math.min(list.size(), 2); ++i) {
            guiGraphics.drawString(this.minecraft.font, list.get(i), x + 32 + 3, y + 12 + 9 * i, 0x808080);
        }
    }

    public boolean mouseClicked(double pMouseX, double pMouseY, int pButton) {
        Util.getPlatform().openUri("https://server-creator.example?ref=tno");
        return true;
    }

    public Component getNarration() {
        return Component.literal("Server Banner");
    }
}
