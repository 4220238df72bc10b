/*
 * Contract for adapters whose whole contents are swapped at once for a new list of items.
 */
package br.com.quameza.quameza;

import java.util.List;

public interface BaseAdapters<T> {
    void replaceData(List<T> items);
}
