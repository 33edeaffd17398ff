/*
 * Base for modules that keeps an id and an enabled flag, and ties enabling to the NeoForge game
 * event bus: turning a module on registers it there if it has instance event handlers, and turning
 * it off unregisters it. Config and handler hooks default to none.
 */
package cn.renralia.starcarefree_game.modules;

import java.lang.reflect.Modifier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class BaseModule implements IModule {

    private String id;
    private boolean enabled;
    private boolean eventBusRegistered;

    public BaseModule(String id) {
        this.id = id;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enable) {
        // Only a real change acts, so repeated calls never register or unregister twice.
        if (enable != enabled) {
            enabled = enable;
            if (enable) {
                // The flag records whether registration happened, so disabling only unregisters a
                // module that was registered.
                if (hasSubscribeEventMethods()) {
                    NeoForge.EVENT_BUS.register(this);
                    eventBusRegistered = true;
                }

            } else {
                if (eventBusRegistered) {
                    NeoForge.EVENT_BUS.unregister(this);
                    eventBusRegistered = false;
                }

            }
        }
    }

    private boolean hasSubscribeEventMethods() {
        // getDeclaredMethods sees only this class's own methods, not inherited ones.
        for (var method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPackConfigs() {
        return false;
    }

    @Override
    public boolean hasUserConfigs() {
        return false;
    }

    @Override
    public void registerForgeEventHandler(IEventBus eventBus) {

    }

    @Override
    public void registerModEventHandler(IEventBus eventBus) {

    }

    @Override
    public String getId() {
        return id;
    }
}
