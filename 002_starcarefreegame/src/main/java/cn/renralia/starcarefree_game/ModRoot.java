/*
 * Holds the single ModRoot built at mod construction, which builds the module list and enables its
 * modules; get() hands it to other code and fails until initialize has run.
 */
package cn.renralia.starcarefree_game;

import cn.renralia.starcarefree_game.modules.ModuleList;

import net.neoforged.fml.ModContainer;

public class ModRoot {
    private static ModRoot INSTANCE;

    public static ModRoot get() {
        if (INSTANCE == null) {
            throw new IllegalStateException("ModRoot has not been initialized!");
        }
        return INSTANCE;
    }

    public final ModuleList modules;
    public final ModContainer modContainer;

    public ModRoot(ModContainer container) {
        INSTANCE = this;
        this.modContainer = container;
        modules = new ModuleList();
        modules.initialize();
        container.getEventBus();
    }

    /**
     * Calls after the first are ignored, so the first container passed in is kept.
     */
    public static void initialize(ModContainer container) {
        if (INSTANCE == null) {
            new ModRoot(container);

        }
    }


}
