// Stand-in for NeoForge; no part of the mods.
package net.neoforged.neoforge.event;

import net.minecraft.core.*;
import net.neoforged.bus.api.*;

public class TagsUpdatedEvent extends Event {
    private final RegistryAccess registryAccess;
    private final UpdateCause updateCause;

    /**
     * Unlike NeoForge, drops isIntegratedServerConnection, which it uses for
     * shouldUpdateStaticData.
     */
    public TagsUpdatedEvent(RegistryAccess registryAccess, boolean fromClientPacket, boolean isIntegratedServerConnection) {
        this.registryAccess = registryAccess;
        this.updateCause = fromClientPacket ? UpdateCause.CLIENT_PACKET_RECEIVED : UpdateCause.SERVER_DATA_LOAD;
    }

    public RegistryAccess getRegistryAccess() { return registryAccess; }

    public UpdateCause getUpdateCause() { return updateCause; }

    public enum UpdateCause { SERVER_DATA_LOAD, CLIENT_PACKET_RECEIVED }
}
