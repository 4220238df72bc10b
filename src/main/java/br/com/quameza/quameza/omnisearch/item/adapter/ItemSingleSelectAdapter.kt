/*
 * Drives a single-choice list where an optional default item sits at position 0, ahead of the
 * added items. The selection is one item, matched by id everywhere. A tap goes through selectItem,
 * which refreshes the old and new rows. The row then reports the selection to the handler as a
 * one-element or empty list. Binding copies the row's item into the layout and marks the row
 * selected when its id equals the selected one.
 */
package br.com.quameza.quameza.omnisearch.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.OmnisearchBottomSheetFilterViewComponentBinding
import br.com.quameza.quameza.omnisearch.item.Item

class ItemSingleSelectAdapter<T: Item<*>>: ItemSelectAdapterContract<T>() {

    private val mItems: MutableList<T> = ArrayList()

    private var alternativeItem: T? = null
    private var defaultItem: T? = null
    private var selectedItem: T? = null

    companion object {
        const val INVALID_ITEM_POSITION = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val binding:OmnisearchBottomSheetFilterViewComponentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.omnisearch_bottom_sheet_filter_view_component,
                parent,
                false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A default item, when set, takes one extra row at the top.
        return if(hasDefaultItem()){
            mItems.size + 1
        } else {
            mItems.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is ItemViewHolder<*>){
            val holder = castViewHolderToItemViewHolder(viewHolder)
            holder?.setItem(getItem(position))
            holder?.updateDesign()
        }
    }

    private fun castViewHolderToItemViewHolder(viewHolder: RecyclerView.ViewHolder?): ItemViewHolder<T>? {
        return viewHolder as ItemViewHolder<T>
    }

    private fun getItem(position: Int) = when{
        // Positions shift by one under a default: position 2 reads mItems[1], and position 0 reads
        // the default.
        hasDefaultItem() && position>0 -> mItems[position-1]
        hasDefaultItem() -> defaultItem
        else -> mItems[position]
    }

    override fun setDefaultItem(defaultItem: T){
        this.defaultItem = defaultItem
        // Setting a default also selects it. The full refresh covers every later row, which moves
        // down by one.
        this.selectedItem = defaultItem
        notifyDataSetChanged()
    }

    override fun setAlternativeFilter(alternativeItem: T) {
        this.alternativeItem = alternativeItem
        notifyDataSetChanged()
    }

    override fun addAll(items: List<T>) {
        items.forEach {
            add(it)
        }
    }

    override fun setSelected(items: List<T>) {
        // Only the first item is kept; an empty list makes first() throw NoSuchElementException.
        this.selectedItem = items.first()
        notifyDataSetChanged()
    }

    private fun add(item: T) {
        mItems.add(item)
        // itemCount includes the default row, so with a default and 3 items this inserts at
        // position 3, the last row.
        notifyItemInserted(itemCount - 1)
    }

    private fun selectItem(selectedItemPosition: Int) {
        selectedItem = updateSelectedItemView(selectedItemPosition)
    }

    // Clicking the already selected item clears the selection; otherwise the clicked item becomes selected
    private fun updateSelectedItemView(selectedPosition: Int): T? {
        val itemPosition = getItemPosition(selectedItem)
        // isValidPosition is true only for -1, and isSameItemId is true when the ids differ. So
        // this branch runs when the selection has a row and the tapped row shares its id. Example:
        // the default at 0 is selected and row 2 with another id is tapped; the else branch runs
        // and rows 0 and 2 refresh.
        if (!isValidPosition(itemPosition) && !isSameItemId(selectedPosition, itemPosition)) {
            selectedItem = null
            notifySelectedItemChanged(itemPosition)
        } else {
            selectedItem = getItem(selectedPosition)
            notifySelectedItemChanged(itemPosition)
            notifySelectedItemChanged(selectedPosition)
        }
        return selectedItem
    }

    private fun isSameItemId(itemPosition0: Int, itemPosition1: Int) =
            getItem(itemPosition0)?.id != getItem(itemPosition1)?.id

    private fun getItemPosition(item: T?) = when{
        item == null -> -1
        isDefaultItem(item) -> 0
        // An mItems index moves past the default row, so index 2 becomes position 3; a not-found
        // -1 stays -1.
        hasDefaultItem() -> getItemIndex(item).let { if (it < 0) it else it + 1 }
        else -> getItemIndex(item)
    }

    private fun isDefaultItem(item: T) = item.id == defaultItem?.id

    private fun hasDefaultItem() = defaultItem != null

    private fun getItemIndex(item: T): Int {
        var i = 0
        while (i < mItems.size) {
            if (mItems[i].id == item.id)
                return i
            i++
        }
        return -1
    }

    private fun notifySelectedItemChanged(index: Int) {
        // Skips the -1 that getItemPosition returns for no selection or an unknown item.
        if (index > -1) {
            notifyItemChanged(index)
        }
    }

    private fun isValidPosition(position: Int) = position == INVALID_ITEM_POSITION



    inner class ItemViewHolder<T: Item<*>>(private val itemBinding: OmnisearchBottomSheetFilterViewComponentBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        private var item: T? = null

        fun getItem(): T? = item

        init {
            itemBinding.root.setOnClickListener(this)
        }

        @SuppressWarnings("unchecked")
        fun setItem(item: T?) {
            this.item = item
            // executePendingBindings applies the binding at once, so the row shows its new item
            // before it is drawn.
            itemBinding.item =  this.item
            itemBinding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // Rows without an item, or no longer in the adapter, leave the selection unchanged,
            // yet the handler below is still called.
            if (item != null && adapterPosition != RecyclerView.NO_POSITION) {
                selectItem(adapterPosition)
            }
            if(selectedItem!=null){
                callHandler(listOf(selectedItem!!))
            } else {
                callHandler(listOf())
            }
        }

        internal fun updateDesign() {
            itemBinding.isSelected = when{
                // The comparison uses ids, so a different object with the same id still shows as
                // selected.
                item?.id == selectedItem?.id -> true
                else -> false
            }
            itemBinding.executePendingBindings()
        }
    }
}
