// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.*;
import java.util.*;

/**
 * Only tasks can be completed here, unlike FTB Quests; the constructor drops its team and file.
 */
public class TeamData {
    private final Map<Long, Long> taskProgress = new HashMap<>();
    private final Map<Long, Date> started = new HashMap<>();

    public TeamData(UUID teamId, BaseQuestFile file) {}

    public boolean setStarted(long id, Date time) { return started.put(id, time) == null; }

    public boolean isStarted(QuestObject object) { return started.containsKey(object.id); }

    public long getProgress(Task task) { return taskProgress.getOrDefault(task.id, 0L); }

    public void addProgress(Task task, long p) { taskProgress.put(task.id, Math.min(getProgress(task) + p, task.getMaxProgress())); }

    public boolean isCompleted(QuestObject object) { return object instanceof Task task && getProgress(task) >= task.getMaxProgress(); }
}
