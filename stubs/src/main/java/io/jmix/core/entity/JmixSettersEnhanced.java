// Stand-in for Jmix: marks an entity whose setters fire change listeners.
package io.jmix.core.entity;

public interface JmixSettersEnhanced {
}
