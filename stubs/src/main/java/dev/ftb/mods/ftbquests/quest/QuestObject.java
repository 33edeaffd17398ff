// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

public abstract class QuestObject {
    public final long id;

    public QuestObject(long id) { this.id = id; }
}
