/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app: no annotation processor runs; the generated adapters are checked in. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model stored in a table of {@link #database()}. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();

    String name() default "";

    boolean allFields() default false;

    boolean orderedCursorLookUp() default false;
}
