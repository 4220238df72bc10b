/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app: no annotation processor runs; the generated adapters are checked in. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field stored in a column; name overrides the field name. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Column {
    String name() default "";
}
