// Stand-in for Jmix: the identity, text form, change and serialization hooks of entities.
// Nothing in this program listens to attribute changes on an entry, so fireListeners delivers to
// no one; default serialization already carries the id and the entry, so the hooks add nothing.
package io.jmix.core.impl;

import io.jmix.core.Entity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class EntityInternals {

    private EntityInternals() {
    }

    /**
     * Same instance, or same class and the same non-null entity id.
     */
    public static boolean equals(Entity entity, Object other) {
        if (entity == other) {
            return true;
        }
        if (other == null || entity.getClass() != other.getClass()) {
            return false;
        }
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null && id.equals(((Entity) other).__getEntityEntry().getEntityId());
    }

    public static int hashCode(Entity entity) {
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + entity.__getEntityEntry().getEntityId();
    }

    public static void fireListeners(Entity entity, String property, Object prevValue, Object newValue) {
    }

    public static void beforeWriteObject(Entity entity, ObjectOutputStream out, String idProperty) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream in, String idProperty) {
    }
}
