// Stand-in for Jmix: the entry state shared by the entity entries.
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

public abstract class BaseEntityEntry implements EntityEntry {

    private final Entity source;
    private boolean isNew;

    protected BaseEntityEntry(Entity source) {
        this.source = source;
    }

    @Override
    public Entity getSource() {
        return source;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Takes the state of the given entry; the source stays this entry's own.
     */
    public void copy(EntityEntry entry) {
        if (entry != null) {
            isNew = entry.isNew();
        }
    }
}
