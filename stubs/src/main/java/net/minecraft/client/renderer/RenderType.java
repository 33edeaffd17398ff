// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType(), CUTOUT = new RenderType();

    public static RenderType solid() { return SOLID; }

    public static RenderType cutout() { return CUTOUT; }
}
