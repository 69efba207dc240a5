// Stand-in for Jmix: marks an entity enhanced with its own entry.
package io.jmix.core.entity;

public interface JmixEntityEntryEnhanced {
}
