// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

import net.minecraft.server.*;

public class ServerQuestFile extends BaseQuestFile {
    public static ServerQuestFile INSTANCE;

    public ServerQuestFile(MinecraftServer s) {}
}
