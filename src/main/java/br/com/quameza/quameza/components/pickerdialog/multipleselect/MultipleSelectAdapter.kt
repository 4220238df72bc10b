/*
 * Shows picker items in a RecyclerView with multiple selection and keeps a separate list of the
 * selected items. A row tap resolves its position to the displayed item, updates the selection,
 * and redraws only that row. Search goes through MultipleSelectFilter: replaceData gives the
 * filter its new source list and shows it, and filter results come back through replaceFilterData,
 * which replaces only the displayed list.
 */
package br.com.quameza.quameza.components.pickerdialog.multipleselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.pickerdialog.PickerAdapter
import br.com.quameza.quameza.components.pickerdialog.PickerItem
import br.com.quameza.quameza.databinding.MultipleSelectRecycleItemBinding

class MultipleSelectAdapter<D : PickerItem>(
    private var mData: List<D> = mutableListOf()
) : RecyclerView.Adapter<MultipleSelectAdapter<D>.MultipleSelectViewHolder>(),
    PickerAdapter<D>, Filterable {

    /**
     * The filter starts from the constructor list; replaceData later swaps its source so searches
     * cover the new data.
     */
    private val mMultipleSelectFilter = MultipleSelectFilter(mData, this)

    /**
     * This list is separate from mData, so filtering, which replaces mData, leaves the selections
     * untouched.
     */
    private val mSelectedData = mutableListOf<D>()

    /**
     * Returns the live backing list, not a copy.
     */
    override fun getSelectedData(): List<D> = mSelectedData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectViewHolder {
        val multipleSelectRecycleItemBinding = DataBindingUtil.inflate<MultipleSelectRecycleItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.multiple_select_recycle_item,
            parent,
            false
        )

        val onItemClickListener = object : PickerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Positions index mData, which holds the filtered list while a search is active,
                // so the tapped item is the one on screen.
                updateSelectedData(mData[position])
                notifyItemChanged(position)
            }
        }

        return MultipleSelectViewHolder(
            multipleSelectRecycleItemBinding,
            onItemClickListener
        )
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(
        holder: MultipleSelectViewHolder,
        position: Int
    ) {
        val pickerItem = mData[position]
        holder.itemBinding.pickerItem = pickerItem
        holder.itemBinding.executePendingBindings()
    }

    override fun updateSelectedData(
        pickerItem: D
    ) {
        // isSelected is read after select(), and its value decides between add and remove, so the
        // list follows the item's own state.
        pickerItem.select()
        if (pickerItem.isSelected) {
            mSelectedData.add(pickerItem)
        } else {
            mSelectedData.remove(pickerItem)
        }
        mMultipleSelectFilter.updatePickerItem(pickerItem)
    }

    override fun cleanSelectedData() {
        mSelectedData.clear()
    }

    /**
     * Passes null, which updateData turns into an empty list.
     */
    override fun resetList() {
        updateData(null)
    }

    override fun replaceFilterData(filteredData: List<D>) {
        updateData(filteredData)
    }

    override fun replaceData(data: List<D>?) {
        mMultipleSelectFilter.updatePickerItems(data ?: emptyList())
        updateData(data)
    }

    private fun updateData(data: List<D>?) {
        mData = data ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return mMultipleSelectFilter
    }

    inner class MultipleSelectViewHolder(
        val itemBinding: MultipleSelectRecycleItemBinding,
        private val onItemClickListener: PickerAdapter.OnItemClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        init {
            itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // NO_POSITION means the row was removed or its position is waiting on a layout pass;
            // such clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position)
            }
        }
    }
}
