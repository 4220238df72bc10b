/*
 * A generic filter chip that opens a bottom sheet of selectable items and recolors itself
 * according to whether anything is selected. Nothing works until setupComponent runs: it stores
 * the outer handler, builds the bottom sheet with this view as its item handler, and then passes
 * the filter name, default and alternative values and item list into the sheet. A click shows the
 * sheet, and each selection change comes back through onItemChange, which notifies the outer
 * handler and then updates the colors. Detaching the view dismisses the sheet.
 */
package br.com.quameza.quameza.omnisearch.omnisearchfilter

import android.content.Context
import android.util.AttributeSet
import br.com.quameza.quameza.R
import br.com.quameza.quameza.omnisearch.bottomsheetfilter.BottomSheetItemSelect
import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler
import br.com.quameza.quameza.omnisearch.item.adapter.ItemSelectAdapterContract

class OmniSearchListStatusFilterView<T> @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                                  defStyles: Int = 0)
    : OmniSearchFilterView<T>(context, attributeSet, defStyles), ItemSelectHandler<Item<T>> {

    /**
     * Stays null until setAdapter runs, and every method that uses it does nothing while it is
     * null.
     */
    private var mBottomSheetItemSelect: BottomSheetItemSelect<Item<T>>? = null

    private fun setAdapter(itemSelectAdapter: ItemSelectAdapterContract<Item<T>>) {
        mBottomSheetItemSelect = BottomSheetItemSelect(context, this, itemSelectAdapter)
    }

    private fun setFilters(filters: List<Item<T>>) {
        mBottomSheetItemSelect?.also {
            it.setItems(filters)
        }
    }

    /**
     * A null value is skipped, so the sheet keeps whatever default it already had.
     */
    private fun setDefaultFilter(value: T?) {
        value?.also {
            mBottomSheetItemSelect?.also { bottomSheet ->
                bottomSheet.setDefaultFilter(Item(-1, it))
            }
        }
    }

    private fun setAlternativeFilter(value: T?) {
        value?.also {
            mBottomSheetItemSelect?.also { bottomSheet ->
                bottomSheet.setAlternativeFilter(Item(-1, it))
            }
        }
    }

    /**
     * The bottom sheet calls this because this view was passed to it as the handler, and the outer
     * handler is told before the chip is redrawn.
     */
    override fun onItemChange(selectedItems: List<Item<T>>?) {
        notifyHandler(selectedItems)
        updateDesign(selectedItems)
    }

    override fun updateDesign(selectedItems: List<Item<T>>?) {
        // Null and an empty list both count as nothing selected, so deselecting the last item
        // turns the chip back to grey.
        if(selectedItems.isNullOrEmpty()) {
            updateToUnselectedDesign()
        } else {
            updateToSelectedDesign()
        }
    }

    private fun updateToSelectedDesign() {
        setContainerBackgroundColor(R.color.filter_green)
        setFilterNameColor(R.color.white)
        // The unselected design changes only the colors, so the text set here stays after the
        // selection is cleared.
        setFilterText(mFilterName)
    }

    private fun updateToUnselectedDesign() {
        setContainerBackgroundColor(R.color.light_grey)
        setFilterNameColor(R.color.gray_dark)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing on detach keeps the dialog from staying open after the view has left its
        // window.
        dismissBottomSheetDialog()
    }

    private fun dismissBottomSheetDialog() {
        mBottomSheetItemSelect?.also {
            it.dismissDialog()
        }
    }

    override fun onFilterClicked() {
        mBottomSheetItemSelect?.also {
            it.showDialog()
        }
    }

    fun setupComponent(itemSelectHandler : ItemSelectHandler<Item<T>>, itemSelectAdapter: ItemSelectAdapterContract<Item<T>>,
                       filterName: String?, defaultFilterValue: T? = null, alternativeFilterValue: T? = null,
                       filters : List<Item<T>>)
    {
        setHandler(itemSelectHandler)
        // This must run before the three setters below, which act on mBottomSheetItemSelect and
        // would be silently dropped while it is null.
        setAdapter(itemSelectAdapter)
        setFilterName(filterName)
        setDefaultFilter(defaultFilterValue)
        setAlternativeFilter(alternativeFilterValue)
        setFilters(filters)
    }
}
