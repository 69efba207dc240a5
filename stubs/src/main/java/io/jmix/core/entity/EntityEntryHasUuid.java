// Stand-in for Jmix: an entry whose entity is identified by a UUID.
package io.jmix.core.entity;

import java.util.UUID;

public interface EntityEntryHasUuid {

    UUID getUuid();

    void setUuid(UUID uuid);
}
