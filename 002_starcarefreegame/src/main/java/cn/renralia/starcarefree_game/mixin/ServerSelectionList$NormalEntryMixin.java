package cn.renralia.starcarefree_game.mixin;

import cn.renralia.starcarefree_game.ModRoot;

import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

// While the banner is shown it takes the first row of the list, so server indices and bounds are shifted by one.
@Mixin(ServerSelectionList.OnlineServerEntry.class)
public class ServerSelectionList$NormalEntryMixin {
    /**
     * The first swap index is always shifted down one while the banner shows, so list row 1 maps
     * to server 0.
     */
    @ModifyArg(method = "swap", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ServerList;swap(II)V"), index = 0)
    private int offsetIndexOnSwapServers1(int index) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() ? index - 1 : index;
    }

    /**
     * The second index is shifted only when above zero, so it never drops below 0.
     */
    @ModifyArg(method = "swap", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ServerList;swap(II)V"), index = 1)
    private int offsetIndexOnSwapServers2(int index) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() && index > 0 ? index - 1 : index;
    }

    /**
     * While the banner shows, the zero in the first <= 0 bound check becomes 1, so keyboard moves
     * stop at the first server row.
     */
    @ModifyConstant(
            method = "keyPressed",
            constant = @Constant(expandZeroConditions = Constant.Condition.LESS_THAN_OR_EQUAL_TO_ZERO, ordinal = 0)
    )
    private int keyPressedModifyLowCheck(int constant) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() ? 1 : 0;
    }

    /**
     * The 1 of the size() - 1 high bound becomes 0 while the banner shows, the counterpart of the
     * raised low bound.
     */
    @ModifyConstant(
            method = "keyPressed",
            constant = @Constant(intValue = 1, ordinal = 1)
    )
    private int keyPressedModifyHighCheck(int constant) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() ? 0 : 1;
    }

    /**
     * Same low bound shift as in keyPressed: the zero in the first <= 0 bound check of the mouse
     * click path becomes 1.
     */
    @ModifyConstant(
            method = "mouseClicked",
            constant = @Constant(expandZeroConditions = Constant.Condition.LESS_THAN_OR_EQUAL_TO_ZERO, ordinal = 0)
    )
    private int mouseClickedModifyLowCheck(int constant) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() ? 1 : 0;
    }

    /**
     * Counterpart of the raised mouse low bound.
     */
    @ModifyConstant(
            method = "mouseClicked",
            constant = @Constant(intValue = 1, ordinal = 3)
    )
    private int mouseClickedModifyHighCheck(int constant) {
        return ModRoot.get().modules.serverCreatorBanner.shouldDisplay() ? 0 : 1;
    }
}
