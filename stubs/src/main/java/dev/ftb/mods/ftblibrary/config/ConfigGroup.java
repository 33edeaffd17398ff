// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.*;

public class ConfigGroup {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /**
     * Ignores the id, which FTB Library's ConfigGroup keeps.
     */
    public ConfigGroup(String id) {}

    public <T, CV extends ConfigValue<T>> CV add(String id, CV type, T value, Consumer<T> setter, T defaultValue) {
        values.add(type.init(this, id, value, setter, defaultValue));
        return type;
    }

    public Collection<ConfigValue<?>> getValues() { return values; }

    public void save(boolean accepted) {
        if (accepted) values.forEach(ConfigValue::applyValue);
    }
}
