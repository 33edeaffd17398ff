// Stand-in for FTB Quests; no part of the mods.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.*;
import dev.ftb.mods.ftbquests.quest.*;
import java.util.function.*;
import net.minecraft.resources.*;

public final class TaskType {
    private final Provider provider;

    /**
     * Keeps only the provider; FTB Quests also keeps the id and icon.
     */
    TaskType(ResourceLocation typeId, Provider provider, Supplier<Icon> iconSupplier) { this.provider = provider; }

    public Task createTask(long id, Quest quest) { return provider.create(id, quest); }

    public interface Provider {
        Task create(long id, Quest quest);
    }
}
