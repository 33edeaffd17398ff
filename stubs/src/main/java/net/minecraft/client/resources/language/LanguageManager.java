// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.locale.*;

public class LanguageManager {
    /**
     * Only these namespaces are read, from the classpath, where Minecraft reads every loaded
     * resource pack.
     */
    public final Set<String> namespaces = new HashSet<>(Set.of("minecraft"));
    private String currentCode;

    public LanguageManager(String currentCode) { this.currentCode = currentCode; }

    public String getSelected() { return currentCode; }

    /** Loads assets/<namespace>/lang/en_us.json, then <code>.json over it, as the reload would. */
    public void setSelected(String code) {
        currentCode = code;
        Map<String, String> translations = new HashMap<>();
        for (String file : List.of("en_us", code)) {
            for (String namespace : namespaces) {
                InputStream in = getClass().getResourceAsStream("/assets/" + namespace + "/lang/" + file + ".json");
                if (in == null) continue;
                try (Reader reader = new InputStreamReader(in, "UTF-8")) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        Language.inject(Language.of(translations));
    }
}
