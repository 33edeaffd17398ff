// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public interface TaskTypes {
    Map<ResourceLocation, TaskType> TYPES = new LinkedHashMap<>();

    static TaskType register(ResourceLocation name, TaskType.Provider provider, Supplier<Icon> iconSupplier) {
        return TYPES.computeIfAbsent(name, id -> new TaskType(id, provider, iconSupplier));
    }
}
