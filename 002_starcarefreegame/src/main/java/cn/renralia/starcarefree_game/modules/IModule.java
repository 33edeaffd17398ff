/*
 * Contract each module meets: an id, an enabled switch, config flags and hooks for registering
 * handlers on event buses.
 */
package cn.renralia.starcarefree_game.modules;

import net.neoforged.bus.api.IEventBus;

public interface IModule {
    boolean isEnabled();

    void setEnabled(boolean enable);

    boolean hasPackConfigs();

    boolean hasUserConfigs();

    void registerForgeEventHandler(IEventBus eventBus);

    void registerModEventHandler(IEventBus eventBus);

    String getId();

}
