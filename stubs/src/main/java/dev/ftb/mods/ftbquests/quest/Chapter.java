// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

public class Chapter {
    public final BaseQuestFile file;

    public Chapter(long id, BaseQuestFile file, ChapterGroup group) { this.file = file; }
}
