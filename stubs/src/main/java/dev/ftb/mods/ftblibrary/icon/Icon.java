// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.icon;

public abstract class Icon {
    /**
     * The id is ignored; FTB Library builds its icon from it.
     */
    public static Icon getIcon(String id) { return new Icon() {}; }
}
