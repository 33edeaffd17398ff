// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.ui;

public abstract class Button {
}
