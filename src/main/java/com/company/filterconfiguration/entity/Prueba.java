/*
 * Maps rows of the PRUEBA table to a Jmix entity with a UUID id, the codigoCentro, empleado and
 * marcaTiempoTerminal columns, and four audit columns. Each public setter reads the old value
 * through its getter, stores the new one through a protected accessor that first checks the fetch
 * group and then notifies the EclipseLink change listener, and finally fires the Jmix property
 * listeners. Per-instance state (primary key, cache key, listener, fetch group, session) is held
 * in the _persistence fields and handed over through the plain get/set pairs. The nested
 * JmixEntityEntry exposes the id and audit values to Jmix by calling the public accessors, so
 * those writes raise the same events.
 */
package com.company.filterconfiguration.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Implements both the EclipseLink hooks (fetch groups, change tracking, cache key) and the Jmix
 * entity contract. It therefore owns the tracking state itself instead of relying on a separate
 * tracker object.
 */
@JmixEntity
@Table(name = "PRUEBA")
@Entity
public class Prueba implements Cloneable,PersistenceWeaved,PersistenceEntity,PersistenceObject,FetchGroupTracker,PersistenceWeavedFetchGroups,ChangeTracker,PersistenceWeavedChangeTracking,io.jmix.core.Entity,JmixEntityEntryEnhanced,JmixSettersEnhanced {

    public String getCodigoCentro() {
        return _persistence_get_codigoCentro();
    }

    /**
     * Pattern shared by every public setter: capture the previous value, store the new one through
     * the fetch-checked accessor, then report the change to Jmix listeners. Reordering would hand
     * listeners the new value as the old one.
     */
    public void setCodigoCentro(String codigoCentro) {
        // Reading through the getter rather than the field means an unfetched attribute is
        // resolved first, so prevValue is the real stored value rather than the field default.
        String prevValue = getCodigoCentro();
        _persistence_set_codigoCentro(codigoCentro);
        // The new value is read back through the getter instead of reusing the argument, so
        // listeners see exactly what the field now holds.
        EntityInternals.fireListeners(this, "codigoCentro", prevValue, getCodigoCentro());
    }

    public String getEmpleado() {
        return _persistence_get_empleado();
    }

    public void setEmpleado(String empleado) {
        String prevValue = getEmpleado();
        _persistence_set_empleado(empleado);
        EntityInternals.fireListeners(this, "empleado", prevValue, getEmpleado());
    }

    public LocalDateTime getMarcaTiempoTerminal() {
        return _persistence_get_marcaTiempoTerminal();
    }

    public void setMarcaTiempoTerminal(LocalDateTime marcaTiempoTerminal) {
        LocalDateTime prevValue = getMarcaTiempoTerminal();
        _persistence_set_marcaTiempoTerminal(marcaTiempoTerminal);
        EntityInternals.fireListeners(this, "marcaTiempoTerminal", prevValue, getMarcaTiempoTerminal());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime prevValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", prevValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String prevValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", prevValue, getCreatedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime prevValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", prevValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String prevValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", prevValue, getLastModifiedBy());
    }

    public UUID getId() {
        return _persistence_get_id();
    }

    /**
     * Also reached from JmixEntityEntry's setEntityId, setGeneratedId and setUuid, so an id
     * assigned by Jmix fires the same listeners as a direct call.
     */
    public void setId(UUID id) {
        UUID prevValue = getId();
        _persistence_set_id(id);
        EntityInternals.fireListeners(this, "id", prevValue, getId());
    }

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as it is left
     * unchanged.
     */
    static final long serialVersionUID = -4536481446243798748L;
    /**
     * Java-transient, like the cache key, listener, refresh flag and session below, so
     * defaultWriteObject skips all of them and a deserialized copy starts with them null or false.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    /**
     * Created lazily by __getEntityEntry and also serialized, since it carries no Java transient
     * modifier.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Runs on a freshly cloned copy: clearing the listener, fetch group, session and primary key
     * stops the copy from reporting changes to, or being fetched through, the original's tracking
     * state. Returns the same object for chaining.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy with no fetch check and no change events. A checked
     * CloneNotSupportedException escapes unchecked through rethrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only tells the compiler this
            // branch cannot fall through.
            throw rethrow(t);
        }
    }

    /**
     * Holds whatever key object the persistence layer assigns; it is separate from the UUID id
     * column and is cleared on clone.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object key) {
        _persistence_primaryKey = key;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        _persistence_cacheKey = key;
    }

    /**
     * Ignores the container argument and always yields a blank instance with no tracking state.
     */
    public Object _persistence_new(PersistenceObject container) {
        return new Prueba();
    }

    /**
     * Raw read with no fetch check and no events. Names are compared with == by reference, so only
     * a String instance identical to the literal matches; any other name, including an equal but
     * distinct string, returns null.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "empleado") {
            return empleado;
        }
        if (attribute == "codigoCentro") {
            return codigoCentro;
        }
        if (attribute == "createdDate") {
            return createdDate;
        }
        if (attribute == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attribute == "createdBy") {
            return createdBy;
        }
        if (attribute == "id") {
            return id;
        }
        if (attribute == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attribute == "marcaTiempoTerminal") {
            return marcaTiempoTerminal;
        }
        return null;
    }

    /**
     * Raw write that skips the fetch check and every listener. Uses the same reference comparison
     * as _persistence_get; an unmatched name changes nothing, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "empleado") {
            this.empleado = (String) value;
        } else if (attribute == "codigoCentro") {
            this.codigoCentro = (String) value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String) value;
        } else if (attribute == "id") {
            this.id = (UUID) value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
        } else if (attribute == "marcaTiempoTerminal") {
            this.marcaTiempoTerminal = (LocalDateTime) value;
        }
    }

    /**
     * Pattern for each protected getter: make sure the attribute is loaded, then return the field.
     * When the fetch group excludes it, EntityManagerImpl handles the unfetched access before the
     * field is read.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    /**
     * Pattern for each protected setter: check the attribute for writing, notify the change
     * listener with the old field value, and only then assign, so the event carries the pre-change
     * value.
     */
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_empleado() {
        _persistence_checkFetched("empleado");
        return empleado;
    }

    protected void _persistence_set_empleado(String empleado) {
        _persistence_checkFetchedForSet("empleado");
        _persistence_propertyChange("empleado", this.empleado, empleado);
        this.empleado = empleado;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected LocalDateTime _persistence_get_marcaTiempoTerminal() {
        _persistence_checkFetched("marcaTiempoTerminal");
        return marcaTiempoTerminal;
    }

    protected void _persistence_set_marcaTiempoTerminal(LocalDateTime marcaTiempoTerminal) {
        _persistence_checkFetchedForSet("marcaTiempoTerminal");
        _persistence_propertyChange("marcaTiempoTerminal", this.marcaTiempoTerminal, marcaTiempoTerminal);
        this.marcaTiempoTerminal = marcaTiempoTerminal;
    }

    protected UUID _persistence_get_id() {
        _persistence_checkFetched("id");
        return id;
    }

    protected void _persistence_set_id(UUID id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    protected String _persistence_get_codigoCentro() {
        _persistence_checkFetched("codigoCentro");
        return codigoCentro;
    }

    protected void _persistence_set_codigoCentro(String codigoCentro) {
        _persistence_checkFetchedForSet("codigoCentro");
        _persistence_propertyChange("codigoCentro", this.codigoCentro, codigoCentro);
        this.codigoCentro = codigoCentro;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Fires only when a listener is attached and the two references differ. Two distinct but equal
     * strings still fire; setting the same instance twice, or null over null, fires nothing.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * A null fetch group means the whole object was loaded, so every attribute counts as fetched;
     * otherwise only attributes in the group do.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Used on reads; routes unloaded attributes to EntityManagerImpl.processUnfetchedAttribute.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Write-side counterpart of _persistence_checkFetched, calling the ForSet variant of the
     * EntityManagerImpl handler.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Custom serialization hook: EntityInternals is given the stream and the id attribute name
     * before default field writing, and readObject mirrors the same order so both sides stay
     * aligned.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "id");
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "id");
        in.defaultReadObject();
    }

    /**
     * Built on first call and reused afterwards, so state stored in the entry persists for this
     * instance; __copyEntityEntry replaces it.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Builds a fresh entry bound to this instance and copies the current entry's state into it, so
     * the entity stops sharing an entry object, such as one carried over by a clone.
     */
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(_jmixEntityEntry);
        _jmixEntityEntry = entry;
    }

    /**
     * Equality, hash and text form are all delegated to EntityInternals, so they depend on
     * whatever that helper compares rather than on the field list here.
     */
    @Override
    public boolean equals(Object other) {
        return EntityInternals.equals(this, other);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown unchanged;
        // because T is inferred as an unchecked type at the call site, checked exceptions need no
        // throws clause.
        throw (T) thrown;
    }

    /**
     * Adapter Jmix uses to read and assign the id and audit values. Every method casts the source
     * to Prueba and goes through the public accessors, so each write fires listeners; a value of
     * the wrong type fails with ClassCastException.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        public Object getEntityId() {
            return ((Prueba) getSource()).getId();
        }

        /**
         * Takes a UUID only; any other key type fails at the cast.
         */
        public void setEntityId(Object entityId) {
            ((Prueba) getSource()).setId((UUID) entityId);
        }

        /**
         * Returns the current id, or null when none has been assigned yet.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((Prueba) getSource()).getId();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((Prueba) getSource()).setId((UUID) generatedId);
        }

        @Override
        public void setCreatedDate(Object createdDate) {
            ((Prueba) getSource()).setCreatedDate((OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((Prueba) getSource()).getCreatedDate();
        }

        /**
         * These Class methods tell the auditing code which value type the matching setter will
         * cast to, OffsetDateTime for the dates and String for the user fields.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((Prueba) getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((Prueba) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((Prueba) getSource()).setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((Prueba) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((Prueba) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((Prueba) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * The UUID view and the entity id are the same field, so setUuid and setEntityId overwrite
         * each other.
         */
        @Override
        public UUID getUuid() {
            return ((Prueba) getSource()).getId();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((Prueba) getSource()).setId(uuid);
        }
    }

    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    @Column(name = "MARCA_TIEMPO_TERMINAL")
    private LocalDateTime marcaTiempoTerminal;

    @Column(name = "EMPLEADO")
    private String empleado;

    @Column(name = "CODIGO_CENTRO")
    private String codigoCentro;

    /**
     * The four audit fields carry the Spring Data auditing annotations and are reached through
     * JmixEntityEntry's EntityEntryAuditable methods.
     */
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;
}
