/*
 * Sets up a clickable filter chip, a FrameLayout that inflates the filter layout into itself and
 * sends card clicks to onFilterClicked. Subclasses decide what a click opens and how selections
 * repaint the chip. They use the color and text helpers for the repaint and notifyHandler to pass
 * selections to the handler set by setHandler. The filter name is kept separately from the shown
 * text, so a subclass can show other text and restore the name later.
 */
package br.com.quameza.quameza.omnisearch.omnisearchfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.OmnisearchFilterComponentBinding
import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler

abstract class OmniSearchFilterView <T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var mItemSelectHandler: ItemSelectHandler<Item<T>>? = null

    private var mOmniSearchFilterComponentBinding: OmnisearchFilterComponentBinding

    internal var mFilterName: String

    init {
        val inflater = LayoutInflater.from(context)

        // Passing attachToRoot as true makes the inflated layout a child of this view.
        mOmniSearchFilterComponentBinding = DataBindingUtil.inflate(inflater, R.layout.omnisearch_filter_component, this, true)

        mFilterName = ""

        configureViewClickListener()
    }

    private fun configureViewClickListener() {
        mOmniSearchFilterComponentBinding.omnisearchFilterViewContainerCardView.setOnClickListener{ onFilterClicked() }
    }

    fun setHandler(itemSelectHandler: ItemSelectHandler<Item<T>>){
        mItemSelectHandler = itemSelectHandler
    }

    open fun setFilterName(filterName: String?){
        // A null name is stored and shown as an empty string.
        mFilterName = filterName ?: ""
        setFilterText(mFilterName)
    }

    internal fun notifyHandler(selectedItems: List<Item<T>>?){
        mItemSelectHandler?.onItemChange(selectedItems)
    }

    abstract fun onFilterClicked()

    abstract fun updateDesign(selectedItems: List<Item<T>>?)

    internal fun setContainerBackgroundColor(colorId: Int){
        // Takes a color resource id, not a color value; ContextCompat resolves it for the current
        // context.
        mOmniSearchFilterComponentBinding.omnisearchFilterViewContainerCardView.setCardBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    internal fun setFilterNameColor(colorId: Int){
        // The text and the down icon always get the same resolved color.
        val color = ContextCompat.getColor(context, colorId)
        mOmniSearchFilterComponentBinding.filterViewNameTextView.setTextColor(color)
        mOmniSearchFilterComponentBinding.filterViewDownIcon.setColorFilter(color)
    }

    internal fun setFilterText(filterText: String){
        mOmniSearchFilterComponentBinding.filterViewNameTextView.text = filterText
    }
}
