/*
 * Defines the adapter contract that picker dialogs rely on: tracking selected items, swapping in
 * filtered data, and reporting the current selection.
 */
package br.com.quameza.quameza.components.pickerdialog

import br.com.quameza.quameza.BaseAdapters

interface PickerAdapter<D : PickerItem> : BaseAdapters<D> {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun updateSelectedData(pickerItem: D)

    fun cleanSelectedData()

    fun replaceFilterData(filteredData: List<D>)

    fun resetList()

    fun getSelectedData(): List<D>
}
