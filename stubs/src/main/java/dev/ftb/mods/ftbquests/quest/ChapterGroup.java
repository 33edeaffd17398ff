// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest;

public class ChapterGroup {
}
