/*
 * Base class holding one UUID, which subclasses pass up through the constructor.
 */
package nc.core.util.domain.resource;

import java.util.UUID;

/**
 * A resource identified by a UUID.
 */
public class UUIDDetails {

    private UUID uuid;

    public UUIDDetails(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves uuid null until setUuid fills it.
     */
    protected UUIDDetails() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

}
