// Stand-in for Jmix: marks a class as an entity of the metamodel.
package io.jmix.core.metamodel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface JmixEntity {
}
