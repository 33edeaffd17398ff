// Stand-in for Minecraft; no part of the mods.
package net.minecraft.locale;

import java.util.Map;

public abstract class Language {
    /**
     * Starts empty, so keys come back as themselves; Minecraft starts with its bundled English.
     */
    private static volatile Language instance = of(Map.of());

    public static Language getInstance() { return instance; }

    public static void inject(Language language) { instance = language; }

    public static Language of(Map<String, String> translations) {
        return new Language() {
            @Override
            public String getOrDefault(String key, String fallback) { return translations.getOrDefault(key, fallback); }

            @Override
            public boolean has(String key) { return translations.containsKey(key); }
        };
    }

    public abstract String getOrDefault(String key, String fallback);

    public String getOrDefault(String key) { return getOrDefault(key, key); }

    public abstract boolean has(String key);
}
