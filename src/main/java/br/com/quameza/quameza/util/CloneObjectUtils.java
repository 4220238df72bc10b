/*
 * Copies a list by calling each item's own clone, which gives a new ArrayList of the clones in the
 * same order.
 */
package br.com.quameza.quameza.util;

import java.util.ArrayList;
import java.util.List;

public class CloneObjectUtils {
    public interface Cloneable<T> extends java.lang.Cloneable {
        T clone();
    }

    public static <T extends Cloneable> List<T> cloneList(List<T> list) {
        List<T> clones = new ArrayList<>();
        for (T item : list) {
            clones.add((T) item.clone());
        }
        return clones;
    }
}
