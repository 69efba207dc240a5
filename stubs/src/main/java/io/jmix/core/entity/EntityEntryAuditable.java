// Stand-in for Jmix: an entry whose entity has created and last-modified audit fields.
package io.jmix.core.entity;

public interface EntityEntryAuditable {

    void setCreatedDate(Object createdDate);

    Object getCreatedDate();

    Class getCreatedDateClass();

    void setCreatedBy(Object createdBy);

    Object getCreatedBy();

    Class getCreatedByClass();

    void setLastModifiedDate(Object lastModifiedDate);

    Object getLastModifiedDate();

    Class getLastModifiedDateClass();

    void setLastModifiedBy(Object lastModifiedBy);

    Object getLastModifiedBy();

    Class getLastModifiedByClass();
}
