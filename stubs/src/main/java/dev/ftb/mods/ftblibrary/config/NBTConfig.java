// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.config;

import net.minecraft.nbt.*;

public class NBTConfig extends ConfigValue<CompoundTag> {
}
