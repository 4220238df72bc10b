// Stand-in helper for com.github.brunodles.simplepreferences.lib (simplepreferences is served by
// no registry reachable here): reads and writes the @Property fields of an object.
package com.github.brunodles.simplepreferences.lib;

import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

final class PropertyFields {

    private PropertyFields() {
    }

    /** The @Property fields of the object's class and its superclasses. */
    static List<Field> of(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Property.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Puts every field into the editor; a null value removes its key. */
    static void write(Object source, SharedPreferences.Editor editor) {
        try {
            for (Field field : of(source.getClass())) {
                String key = field.getName();
                Object value = field.get(source);
                if (value == null) {
                    editor.remove(key);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    editor.putString(key, value.toString());
                } else if (value instanceof java.util.Date) {
                    editor.putLong(key, ((java.util.Date) value).getTime());
                } else {
                    throw new IllegalArgumentException("Unsupported @Property type " + field.getType() + " of " + key);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets every field from the preferences. A missing key leaves the field as it is, or, when
     * resetMissing is set, puts it back to null / zero / false.
     */
    static void read(SharedPreferences preferences, Object target, boolean resetMissing) {
        try {
            for (Field field : of(target.getClass())) {
                String key = field.getName();
                Class<?> type = field.getType();
                if (!preferences.contains(key)) {
                    if (resetMissing) field.set(target, emptyValue(type));
                    continue;
                }
                Object value;
                if (type == String.class) {
                    value = preferences.getString(key, null);
                } else if (type == Boolean.class || type == boolean.class) {
                    value = preferences.getBoolean(key, false);
                } else if (type == Integer.class || type == int.class) {
                    value = preferences.getInt(key, 0);
                } else if (type == Long.class || type == long.class) {
                    value = preferences.getLong(key, 0L);
                } else if (type == Float.class || type == float.class) {
                    value = preferences.getFloat(key, 0f);
                } else if (type == Double.class || type == double.class) {
                    value = Double.valueOf(preferences.getString(key, "0"));
                } else if (java.util.Date.class.isAssignableFrom(type)) {
                    value = type.getConstructor(long.class).newInstance(preferences.getLong(key, 0L));
                } else {
                    throw new IllegalArgumentException("Unsupported @Property type " + type + " of " + key);
                }
                field.set(target, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object emptyValue(Class<?> type) {
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        throw new IllegalArgumentException("Unsupported @Property type " + type);
    }
}
