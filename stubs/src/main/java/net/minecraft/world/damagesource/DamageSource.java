// Stand-in for Minecraft; no part of the mods.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final String msgId;

    public DamageSource(String msgId) { this.msgId = msgId; }

    public String getMsgId() { return msgId; }
}
