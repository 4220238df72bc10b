/*
 * Wraps another ItemSelectHandler. It remembers the last non-null selection and forwards it, so
 * getSelectedFilter can return it later; it returns null until the first selection arrives.
 */
package br.com.quameza.quameza.omnisearch

import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler

class SelectFilterHandler(private val itemSelectHandler: ItemSelectHandler<Item<String>>) : ItemSelectHandler<Item<String>> {

    private var selectFilters: List<Item<String>>? = null

    override fun onItemChange(selectedItems: List<Item<String>>?) {
        // A null selection is ignored: it is neither stored nor forwarded.
        selectedItems?.let { updateSelectedFilters(it) }
    }

    private fun updateSelectedFilters(selectedItems: List<Item<String>>) {
        selectFilters = selectedItems
        itemSelectHandler.onItemChange(selectedItems)
    }

    fun getSelectedFilter(): List<Item<String>>? {
        return selectFilters
    }
}
