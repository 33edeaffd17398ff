// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.resources.language.*;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    /**
     * Fixed at en_us; Minecraft takes the saved language choice.
     */
    private final LanguageManager languageManager = new LanguageManager("en_us");
    public final Font font = new Font();

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public User getUser() { return user; }

    public LanguageManager getLanguageManager() { return languageManager; }
}
