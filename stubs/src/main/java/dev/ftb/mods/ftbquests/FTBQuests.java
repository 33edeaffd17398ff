// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests;

import dev.ftb.mods.ftbquests.quest.*;
import dev.ftb.mods.ftbquests.quest.task.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;

/** Submits each task of a team's started quests every autoSubmitOnPlayerTick() ticks of its player. */
@Mod("ftbquests")
public class FTBQuests {
    public FTBQuests() {
        NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, e -> ServerQuestFile.INSTANCE = new ServerQuestFile(e.getServer()));
        NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, e -> {
            if (!(e.getEntity() instanceof ServerPlayer player) || ServerQuestFile.INSTANCE == null) return;
            TeamData data = ServerQuestFile.INSTANCE.getOrCreateTeamData(player);
            for (Task task : ServerQuestFile.INSTANCE.getSubmitTasks()) {
                int interval = task.autoSubmitOnPlayerTick();
                if (interval > 0 && player.tickCount % interval == 0 && data.isStarted(task.getQuest())) task.submitTask(data, player, ItemStack.EMPTY);
            }
        });
    }
}
