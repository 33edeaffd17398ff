// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.icon;

public interface Icons {
    Icon FRIENDS = Icon.getIcon("ftblibrary:icons/friends");
}
