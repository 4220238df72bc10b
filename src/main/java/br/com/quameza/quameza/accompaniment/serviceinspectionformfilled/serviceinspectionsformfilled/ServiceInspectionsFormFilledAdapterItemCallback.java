/*
 * Single-method callback through which the adapter reports a position after appending rows or
 * toggling its loading footer.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

public interface ServiceInspectionsFormFilledAdapterItemCallback {
    void successAtPositionCallback(int position);
}
