/*
 * Receives the current selection, which may be null or empty.
 */
package br.com.quameza.quameza.omnisearch.item

interface ItemSelectHandler<T: Item<*>>{
    fun onItemChange(selectedItems: List<T>? = null)
}
