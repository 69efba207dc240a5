// Stand-in for Jmix: how a view looks when opened as a dialog (no view here is).
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface DialogMode {

    String width() default "";
}
