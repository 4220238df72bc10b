/*
 * Feeds the bottom-sheet list, pinning an optional default filter at position 0 ahead of the added
 * filters and tracking the selected one. When a default exists, getFilter and getFilterPosition
 * shift list indexes by one in opposite directions. A row click or a setSelectedFilter call
 * changes the selection and notifies the handler. It then rebinds the previous and new rows so the
 * highlight moves. Rows decide their highlight by comparing filter ids.
 */
package br.com.quameza.quameza.components.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.FilterItemViewHolderBinding

class FilterViewAdapter<T>(private val mSelectFilterHandler: FilterViewContract.SelectFilterHandler<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDefaultFilter: Filter<T>? = null

    private var mSelectedFilter: Filter<T>? = null

    private var mFilters: MutableList<Filter<T>> = mutableListOf()

    companion object {
        const val INVALID_FILTER_POSITION = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)

        val filterViewHolderBinding =
            DataBindingUtil.inflate<FilterItemViewHolderBinding>(layoutInflater,
                R.layout.filter_item_view_holder, parent, false)

        return FilterItemViewHolder(itemBinding = filterViewHolderBinding)
    }

    override fun getItemCount(): Int {
        // Example: a default plus 3 filters gives 4 rows; without a default, 3.
        return if(hasDefaultFilter()) mFilters.count().plus(1) else mFilters.count()

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is FilterItemViewHolder<*>) {
            val genericViewHolder = castViewHolderToFilterViewHolder(viewHolder = viewHolder)

            genericViewHolder.mFilter = getFilter(position = position)

            genericViewHolder.updateDesign()
        }
    }

    private fun castViewHolderToFilterViewHolder(viewHolder: RecyclerView.ViewHolder): FilterItemViewHolder<T> {
        return viewHolder as FilterItemViewHolder<T>
    }

    /**
     * With a default, position 0 returns the default and position 2 returns mFilters[1]. Without
     * one, position 2 returns mFilters[2].
     */
    private fun getFilter(position: Int): Filter<T> {
        return if(hasDefaultFilter() && position > 0) {
            /* O adapter tem o filtro default + subtrai -1 para pegar a posição da lista de filtros */
            mFilters[position - 1]

        } else if(hasDefaultFilter()) {
            mDefaultFilter!!

        } else {
            mFilters[position]
        }
    }

    /**
     * The default also becomes the selection. Every row is rebound because inserting it shifts all
     * other positions by one.
     */
    fun setDefaultFilter(defaultFilter: Filter<T>) {
        mDefaultFilter = defaultFilter
        mSelectedFilter = defaultFilter

        notifyDataSetChanged()
    }

    fun addAll(filters: List<Filter<T>>) {
        for(filter in filters) {
            add(filter)
        }
    }

    private fun add(filter: Filter<T>) {
        mFilters.add(filter)
        // itemCount already counts the new entry and any default. Example: with a default and 2
        // filters after the add, it notifies position 2.
        notifyItemInserted(itemCount - 1)
    }

    /**
     * The old position is read before mSelectedFilter changes, so both the old and new rows can be
     * rebound. The handler is called synchronously in between.
     */
    fun setSelectedFilter(selectedFilterPosition: Int) {
        val lastSelectedFilterPosition = getFilterPosition(mSelectedFilter)
        val newSelectedFilter = getFilter(selectedFilterPosition)

        this.mSelectedFilter = newSelectedFilter

        mSelectFilterHandler.onFilterSelected(newSelectedFilter)

        notifySelectedFilterChanged(lastSelectedFilterPosition)
        notifySelectedFilterChanged(selectedFilterPosition)
    }

    /**
     * Maps a filter back to its row, undoing getFilter. The default goes to 0; otherwise the list
     * index is used, plus one when a default exists.
     */
    private fun getFilterPosition(filter: Filter<T>?): Int {
        return if(filter == null) {
            INVALID_FILTER_POSITION

        } else if(isDefaultFilter(filter)) {
            0

        } else if(hasDefaultFilter()) {
            getFilterIndex(filter) + 1

        } else { /* Não está utilizando filtro default */
            getFilterIndex(filter)
        }
    }

    private fun isDefaultFilter(filter: Filter<T>): Boolean {
        val filterId = filter.id

        // The match is by id alone, so the value is not compared.
        return mDefaultFilter != null && filterId == mDefaultFilter!!.id
    }

    private fun hasDefaultFilter(): Boolean {
        return mDefaultFilter != null
    }

    private fun getFilterIndex(filter: Filter<T>): Int {
        // Linear scan returning the first entry whose id matches, or -1.
        for(position in mFilters.indices) {
            val currentFilter = mFilters[position]

            if(currentFilter.id == filter.id) {
                return position
            }
        }

        return INVALID_FILTER_POSITION
    }

    private fun notifySelectedFilterChanged(index: Int) {
        // Negative positions, such as no previous selection, are skipped.
        if (index > -1) notifyItemChanged(index)
    }

    /**
     * Declared inner so rows can read the adapter's mSelectedFilter and call setSelectedFilter on
     * click.
     */
    inner class FilterItemViewHolder<T>(itemBinding: FilterItemViewHolderBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        private val mItemBinding: FilterItemViewHolderBinding

        /**
         * The setter pushes the filter into the binding and flushes it, so the row shows its new
         * filter during the same bind.
         */
        var mFilter: Filter<T>? = null
            set(filter) {
                field = filter
                mItemBinding.filter = filter
                mItemBinding.executePendingBindings()
            }

        init {
            itemBinding.root.setOnClickListener(this)

            mItemBinding = itemBinding
            mItemBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Clicks are ignored while the row has no filter or no adapter position, for example
            // during a layout change.
            if(mFilter != null && adapterPosition != RecyclerView.NO_POSITION)
                setSelectedFilter(adapterPosition)
        }

        fun updateDesign() {
            val currentMFilter = mFilter
            val selectedFilter = mSelectedFilter
            // The highlight depends on ids only; with both filters null it evaluates to true.
            val isSelected = currentMFilter?.id == selectedFilter?.id

            mItemBinding.isSelected = isSelected
            mItemBinding.executePendingBindings()
        }
    }
}
