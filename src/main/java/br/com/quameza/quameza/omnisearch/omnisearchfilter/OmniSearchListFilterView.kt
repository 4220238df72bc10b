/*
 * Provides a filter chip that opens a bottom sheet list and also acts as that sheet's selection
 * handler. setupComponent wires everything in order. A selection from the sheet comes back through
 * onItemChange, which passes it to the outer handler and then repaints the chip. Any selection
 * paints the chip green with the filter name. A null or empty selection paints it grey with a
 * generic label.
 */
package br.com.quameza.quameza.omnisearch.omnisearchfilter

import android.content.Context
import android.util.AttributeSet

import br.com.quameza.quameza.R
import br.com.quameza.quameza.omnisearch.bottomsheetfilter.BottomSheetItemSelect
import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler
import br.com.quameza.quameza.omnisearch.item.adapter.ItemSelectAdapterContract

class OmniSearchListFilterView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : OmniSearchFilterView<T>(context, attrs, defStyle), ItemSelectHandler<Item<T>> {

    private var mBottomSheetItemSelect: BottomSheetItemSelect<Item<T>>? = null

    private fun setAdapter(itemSelectAdapter: ItemSelectAdapterContract<Item<T>>) {
        // Passes itself as the handler, so sheet selections arrive in onItemChange.
        mBottomSheetItemSelect = BottomSheetItemSelect(context, this, itemSelectAdapter)
    }

    private fun setFilters(filters: List<Item<T>>){
        mBottomSheetItemSelect?.setItems(filters)
    }

    private fun setDefaultFilter(value: T?){
        // A null value is skipped. Otherwise the value is wrapped in an Item with the default id
        // -1, so its getValue returns an empty string.
        value?.let { mBottomSheetItemSelect?.setDefaultFilter(Item(value = value)) }
    }

    private fun setAlternativeFilter(value: T?){
        value?.let { mBottomSheetItemSelect?.setAlternativeFilter(Item(value = value)) }
    }


    override fun onItemChange(selectedItems: List<Item<T>>?) {
        notifyHandler(selectedItems)
        // The outer handler hears of the change before the chip repaints.
        updateDesign(selectedItems)
    }

    override fun updateDesign(selectedItems: List<Item<T>>?) {
        // Both null and an empty list count as nothing selected.
        if(selectedItems.isNullOrEmpty()){
            updateToUnselectedDesign()
        } else {
            updateToSelectedDesign()
        }
    }

    private fun updateToSelectedDesign(){
        setContainerBackgroundColor(R.color.filter_green)
        setFilterNameColor(R.color.white)
        setFilterText(mFilterName)
    }

    private fun updateToUnselectedDesign(){
        setContainerBackgroundColor(R.color.light_grey)
        setFilterNameColor(R.color.gray_dark)
        setFilterText(resources.getString(R.string.omni_search_fragment_filter))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes any open sheet when the chip leaves the window.
        dismissBottomSheetDialog()
    }

    private fun dismissBottomSheetDialog(){
        mBottomSheetItemSelect?.dismissDialog()
    }

    override fun onFilterClicked() {
        mBottomSheetItemSelect?.showDialog()
    }

    fun setupComponent(itemSelectHandler: ItemSelectHandler<Item<T>>,
                       itemSelectAdapter: ItemSelectAdapterContract<Item<T>>,
                       filterName: String?,
                       defaultFilterValue: T? = null,
                       alternativeFilterValue: T? = null,
                       filters: List<Item<T>>){
        setHandler(itemSelectHandler)
        // setAdapter must come before the default, alternative and filter calls; until the sheet
        // exists, they do nothing.
        setAdapter(itemSelectAdapter)
        setFilterName(filterName)
        setDefaultFilter(defaultFilterValue)
        setAlternativeFilter(alternativeFilterValue)
        setFilters(filters)
    }


}
