/*
 * Puts a banner row at the top of the multiplayer server list after each refresh of its entries,
 * but only when the mod's server-creator banner module says it should show. The shadowed screen
 * lets the banner entry be built with the same client and screen as the server rows.
 */
package cn.renralia.starcarefree_game.mixin;

import cn.renralia.starcarefree_game.ModRoot;
import cn.renralia.starcarefree_game.modules.servercreatorbanner.screens.BannerEntry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Extends the target's superclass for minecraft and children(): @Shadow finds only the target's own members.
@Mixin(ServerSelectionList.class)
public abstract class ServerSelectionListMixin extends ObjectSelectionList<ServerSelectionList.Entry> {
    /**
     * Filled by Mixin with the target list's own screen field; it is final, so it is only read
     * here.
     */
    @Shadow @Final private JoinMultiplayerScreen screen;

    /**
     * Matches the superclass constructor so the class compiles; the test builds an anonymous
     * subclass through it.
     */
    public ServerSelectionListMixin(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
    }

    // The banner takes the first row; NormalEntryMixin shifts the server rows to match.
    @Inject(method = "refreshEntries", at = @At("TAIL"))
    private void addBannerEntry(CallbackInfo ci) {
        // Runs at TAIL, after the list is rebuilt, so the refresh cannot wipe out the row inserted
        // here; in the test the banner shows with zh_cn selected and not with en_us.
        if (ModRoot.get().modules.serverCreatorBanner.shouldDisplay()) {
            children().add(0, new BannerEntry(minecraft, screen));
        }
    }
}
