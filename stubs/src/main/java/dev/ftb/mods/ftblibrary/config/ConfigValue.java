// Stand-in for FTB Library; no part of the mods.
package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.*;

public abstract class ConfigValue<T> {
    public String id;
    private T value;
    private Consumer<T> setter;

    /**
     * Discards group and defaultValue, both of which FTB Library's ConfigValue stores.
     */
    public ConfigValue<T> init(ConfigGroup group, String id, T value, Consumer<T> setter, T defaultValue) {
        this.id = id;
        this.value = value;
        this.setter = setter;
        return this;
    }

    public T getValue() { return value; }

    public final boolean setCurrentValue(T v) { return !Objects.equals(value, value = v); }

    public void applyValue() { setter.accept(value); }
}
