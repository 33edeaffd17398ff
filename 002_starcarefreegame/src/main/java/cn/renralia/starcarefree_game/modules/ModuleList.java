/*
 * Owns the mod's modules: initialize adds the server creator banner module to the list and enables
 * it, and getEnabled and getAll expose the list; config load and reload events both call load.
 */
package cn.renralia.starcarefree_game.modules;

import cn.renralia.starcarefree_game.modules.servercreatorbanner.ServerCreatorBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.neoforged.fml.event.config.ModConfigEvent;

public class ModuleList {

    private List<IModule> modules = new ArrayList<>();

    /**
     * Returns a new list filtered at call time, so later toggles are not reflected in it.
     */
    public List<IModule> getEnabled() {
        return modules.stream().filter(IModule::isEnabled).collect(Collectors.toList());
    }


    public final ServerCreatorBanner serverCreatorBanner = new ServerCreatorBanner();

    public ModuleList() {
    }

    public void initialize() {
        modules.add(serverCreatorBanner);
        serverCreatorBanner.setEnabled(true);
    }

    private void load() {
    }

    public void onConfigReload(ModConfigEvent.Reloading event) {
        load();
    }

    public void onConfigLoad(ModConfigEvent.Loading event) {
        load();
    }

    public List<IModule> getAll() {
        return Collections.unmodifiableList(modules);
    }

}
