// Stand-in for Jmix: the id and state of one entity instance.
package io.jmix.core;

import java.io.Serializable;

public interface EntityEntry extends Serializable {

    Entity getSource();

    Object getEntityId();

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object generatedId);

    /**
     * True from creation in a detail view until it is first stored.
     */
    boolean isNew();

    void setNew(boolean isNew);
}
