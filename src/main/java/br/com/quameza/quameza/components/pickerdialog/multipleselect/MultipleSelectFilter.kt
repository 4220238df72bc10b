/*
 * Filters picker items by a case-insensitive substring match on their value and hands the matches
 * to the adapter as the displayed list. Matching always runs over the source list, which
 * updatePickerItems replaces, so each search starts from the full data rather than from the
 * previous results.
 */
package br.com.quameza.quameza.components.pickerdialog.multipleselect

import android.widget.Filter
import br.com.quameza.quameza.components.pickerdialog.PickerAdapter
import br.com.quameza.quameza.components.pickerdialog.PickerItem

class MultipleSelectFilter<D : PickerItem>(
    originalPickerItems: List<D>,
    private val pickerAdapter: PickerAdapter<D>
) : Filter() {

    private var originalPickerItems: List<D> = originalPickerItems

    private var filteredPickerItem: List<D> = originalPickerItems

    /**
     * Android runs this on a worker thread. A null constraint becomes an empty string, which every
     * value contains; for example, "ab" matches both "Cab" and "ABC".
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        val tempArrayFilteredPickerItems = mutableListOf<D>()
        originalPickerItems.forEach {
            if (it.value.contains(constraint ?: "", true)) {
                tempArrayFilteredPickerItems.add(it)
            }
        }
        filterResults.values = tempArrayFilteredPickerItems
        filterResults.count = tempArrayFilteredPickerItems.size

        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val tempFilteredPickerItems = results?.values as List<D>? ?: emptyList()
        filteredPickerItem = tempFilteredPickerItems
        pickerAdapter.replaceFilterData(tempFilteredPickerItems)
    }

    fun updatePickerItems(pickerItems: List<D>) {
        originalPickerItems = pickerItems
    }

    fun updatePickerItem(
        pickerItem: D
    ) {
    }

}
