// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.*;

public class Quest extends QuestObject {
    private final Chapter chapter;

    public Quest(long id, Chapter chapter) {
        super(id);
        this.chapter = chapter;
    }

    public void addTask(Task task) { chapter.file.getSubmitTasks().add(task); }
}
