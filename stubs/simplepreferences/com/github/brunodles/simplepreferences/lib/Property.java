// Stand-in for com.github.brunodles.simplepreferences.lib.Property (simplepreferences is served by
// no registry reachable here). Written from the app's callers.
package com.github.brunodles.simplepreferences.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is kept in SharedPreferences under the field's name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Property {
}
