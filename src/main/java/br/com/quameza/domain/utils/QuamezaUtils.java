package br.com.quameza.domain.utils;

import java.util.Collection;

/**
 * Null and emptiness checks shared by repositories, policies and remote sources.
 */
public class QuamezaUtils {

    /**
     * True when the list is null or has no element.
     */
    public static boolean listNotPresent(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean listIsPresent(Collection<?> list) {
        return !listNotPresent(list);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
