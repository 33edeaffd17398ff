// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.*;
import java.util.*;
import net.minecraft.world.entity.*;

public abstract class BaseQuestFile {
    private final List<Task> submitTasks = new ArrayList<>();
    private final Map<UUID, TeamData> teams = new HashMap<>();

    public List<Task> getSubmitTasks() { return submitTasks; }

    /** Each player is a team of its own. */
    public TeamData getOrCreateTeamData(Entity player) { return teams.computeIfAbsent(player.getUUID(), id -> new TeamData(id, this)); }
}
