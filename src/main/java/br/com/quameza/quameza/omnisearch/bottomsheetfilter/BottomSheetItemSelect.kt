/*
 * Wraps a Material bottom sheet dialog that holds a vertical list, whose adapter presents
 * selectable items of type T. The constructor passes the caller's handler to the adapter, inflates
 * the list layout and sets it as the dialog content. After that, items, a default filter and an
 * alternative filter can be pushed to the adapter before or after showDialog, and dismissDialog
 * closes the sheet.
 */
package br.com.quameza.quameza.omnisearch.bottomsheetfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.OmnisearchBottomSheetRecyclerViewBinding
import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler
import br.com.quameza.quameza.omnisearch.item.adapter.ItemSelectAdapterContract

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetItemSelect<T : Item<*>>(private val context: Context,
                                         handler: ItemSelectHandler<T>,
                                         private val mItemSelectAdapter: ItemSelectAdapterContract<T>) {

    private var bottomSheetDialog: BottomSheetDialog
    /**
     * Every item passed to setItems so far; nothing here clears it, so it accumulates across
     * calls.
     */
    private var mItems: MutableList<T>
    private var mDefaultItem: T? = null
    private var alternativeItem: T? = null

    init {
        bottomSheetDialog = BottomSheetDialog(context)
        mItems = mutableListOf()

        // The handler is given to the adapter before the adapter is attached to the RecyclerView
        // below.
        mItemSelectAdapter.setHandler(handler)

        // Inflated with a null parent and not attached, because the root view is handed to the
        // dialog as its content instead.
        val layoutInflater = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            R.layout.omnisearch_bottom_sheet_recycler_view, null, false)
        val binding = layoutInflater as OmnisearchBottomSheetRecyclerViewBinding
        val recyclerView = binding.bottomSheetOmnisearchRecylerView

        val view = binding.root

        configureBottomSheetDialog(view)
        configureSelectBottomSheetRecyclerView(recyclerView)
    }

    private fun configureBottomSheetDialog(contentView: View) {
        bottomSheetDialog.setContentView(contentView)
    }

    private fun configureSelectBottomSheetRecyclerView(bottomSheetRecyclerView: RecyclerView) {
        bottomSheetRecyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL,
            false)
        bottomSheetRecyclerView.adapter = mItemSelectAdapter
    }

    fun setItems(items: List<T>) {
        items.forEach {
            mItems.add(it)
        }
        // Hands the adapter the whole accumulated list rather than only the new items: after
        // setItems(a) and then setItems(b), addAll receives a followed by b.
        mItemSelectAdapter.addAll(mItems)
    }

    fun setDefaultFilter(defaultFilterValue: T) {
        mDefaultItem = defaultFilterValue
        mDefaultItem?.let{
            mItemSelectAdapter.setDefaultItem(it)
        }
    }

    fun setAlternativeFilter(alternativeFilterValue: T) {
        alternativeItem = alternativeFilterValue
        alternativeItem?.let {
            mItemSelectAdapter.setAlternativeFilter(it)
        }
    }

    fun showDialog() {
        bottomSheetDialog.show()
    }

    fun dismissDialog() {
        bottomSheetDialog.dismiss()
    }
}
