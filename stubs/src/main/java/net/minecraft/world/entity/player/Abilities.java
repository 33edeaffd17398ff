// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Abilities {
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;

    public void addSaveData(CompoundTag tag) {
        CompoundTag abilities = new CompoundTag();
        abilities.putBoolean("invulnerable", invulnerable);
        abilities.putBoolean("flying", flying);
        abilities.putBoolean("mayfly", mayfly);
        abilities.putBoolean("instabuild", instabuild);
        // Minecraft also saves flySpeed and walkSpeed, which this stub leaves out.
        abilities.putBoolean("mayBuild", mayBuild);
        tag.put("abilities", abilities);
    }
}
