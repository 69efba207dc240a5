/*
 * Unit tests of Prueba's entity plumbing, run without Spring or a database: equality, hash code
 * and text form by id, a Java serialization round trip, EclipseLink's shallow clone and post-clone
 * hooks, property change events from the setters, and access to attributes by name. Each test
 * builds its own instances, mostly through the prueba helper, which sets only the id and empleado.
 */
package com.company.filterconfiguration.entity;

import io.jmix.core.EntityEntry;
import org.eclipse.persistence.queries.FetchGroup;
import org.junit.jupiter.api.Test;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PruebaTest {

    /**
     * Sets empleado to a known value, so tests can check that it survives serialization and
     * cloning.
     */
    private static Prueba prueba(UUID id) {
        Prueba prueba = new Prueba();
        prueba.setId(id);
        prueba.setEmpleado("Ana");
        return prueba;
    }

    @Test
    void equalityFollowsTheId() {
        UUID id = UUID.randomUUID();
        // Two separate instances with the same id are equal and share a hash code; the text form
        // is the class name, a dash and the id.
        assertEquals(prueba(id), prueba(id));
        assertEquals(prueba(id).hashCode(), prueba(id).hashCode());
        assertNotEquals(prueba(id), prueba(UUID.randomUUID()));
        Prueba withoutId = new Prueba();
        // Without an id, an instance equals only itself, so two fresh instances are never equal.
        assertEquals(withoutId, withoutId);
        assertNotEquals(new Prueba(), withoutId);
        assertEquals(Prueba.class.getName() + "-" + id, prueba(id).toString());
    }

    @Test
    void serializationRoundTripKeepsValuesAndId() throws Exception {
        Prueba prueba = prueba(UUID.randomUUID());
        prueba.__getEntityEntry(); // written with the entity from here on
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(prueba);
        }
        Prueba read = (Prueba) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(prueba, read);
        assertEquals("Ana", read.getEmpleado());
        // The entry that comes back must point to the deserialized instance, not to the one that
        // was written.
        assertSame(read, read.__getEntityEntry().getSource());
    }

    @Test
    void cloneStartsDetachedAndKeepsTheEntry() {
        Prueba prueba = prueba(UUID.randomUUID());
        // Listener, persistence id, entry and fetch group are all set before cloning, so the
        // assertions can show which of them the clone drops and which it keeps.
        prueba._persistence_setPropertyChangeListener(event -> { });
        prueba._persistence_setId(prueba.getId());
        EntityEntry entry = prueba.__getEntityEntry();
        prueba._persistence_setFetchGroup(new FetchGroup());
        // The shallow clone is passed through post_clone, and the result of that call is the clone
        // under test.
        Prueba clone = (Prueba) ((Prueba) prueba._persistence_shallow_clone())._persistence_post_clone();
        assertNull(clone._persistence_getPropertyChangeListener());
        assertNull(clone._persistence_getFetchGroup());
        assertNull(clone._persistence_getSession());
        assertNull(clone._persistence_getId());
        // The clone still shares the original's entry object; giving a clone an entry of its own
        // is left to the postClone listener that EntityEntryCustomizer registers.
        assertSame(entry, clone.__getEntityEntry());
        assertEquals("Ana", clone.getEmpleado());
    }

    @Test
    void propertyChangeFiresOnlyForAListenerAndANewReference() {
        Prueba prueba = new Prueba();
        // Set before the listener is attached, so this change produces no event.
        prueba.setEmpleado("Ana");
        List<PropertyChangeEvent> events = new ArrayList<>();
        prueba._persistence_setPropertyChangeListener(events::add);
        String empleado = prueba.getEmpleado();
        // Setting the same reference, and setting codigoCentro to null while it is still unset,
        // must both fire nothing; only the change to "Luis" fires, giving exactly one event.
        prueba.setEmpleado(empleado);
        prueba.setCodigoCentro(null);
        prueba.setEmpleado("Luis");
        assertEquals(1, events.size());
        assertEquals("empleado", events.get(0).getPropertyName());
        assertEquals("Ana", events.get(0).getOldValue());
    }

    @Test
    void unknownAttributesAndWrongIdTypesAreRefused() {
        Prueba prueba = prueba(UUID.randomUUID());
        // An unknown attribute name is ignored on set and gives null on get, while a known one
        // reads the field.
        prueba._persistence_set("unknown", "value");
        assertNull(prueba._persistence_get("unknown"));
        assertEquals("Ana", prueba._persistence_get("empleado"));
        Prueba.JmixEntityEntry entry = (Prueba.JmixEntityEntry) prueba.__getEntityEntry();
        // The entry casts the given id to UUID, so a String id fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> entry.setEntityId("not a uuid"));
    }
}
