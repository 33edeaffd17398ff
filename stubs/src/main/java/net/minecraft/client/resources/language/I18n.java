// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.resources.language;

import net.minecraft.locale.*;

public class I18n {
    public static boolean exists(String key) { return Language.getInstance().has(key); }
}
