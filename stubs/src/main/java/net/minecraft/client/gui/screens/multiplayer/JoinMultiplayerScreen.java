// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.gui.screens.multiplayer;

public class JoinMultiplayerScreen {
}
