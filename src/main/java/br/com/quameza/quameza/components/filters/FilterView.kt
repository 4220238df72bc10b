/*
 * A clickable card that opens a bottom sheet listing filters and restyles itself to show the
 * current choice. Each constructor inflates the card, creates a FilterViewAdapter that reports
 * back to this view, builds the bottom sheet around a RecyclerView using that adapter, then wires
 * the card click; this order matters because the sheet needs the adapter and the click needs the
 * binding. A pick goes from the adapter to onFilterSelected here, then to the external handler.
 * The card is then restyled and the sheet hidden.
 */
package br.com.quameza.quameza.components.filters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.FilterViewComponentBinding
import br.com.quameza.quameza.databinding.FilterViewSelectBottomSheetBinding

import com.annimon.stream.IntStream
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

/**
 * Implements the selection handler itself so that the adapter's clicks land here before reaching
 * the external handler.
 */
class FilterView<T> : LinearLayout, FilterViewContract.SelectFilterHandler<T> {

    private lateinit var mFilterViewComponentBinding: FilterViewComponentBinding

    private lateinit var mFilterViewAdapter: FilterViewAdapter<T>

    private lateinit var mBottomSheetDialog: BottomSheetDialog

    /**
     * Optional outside listener; while null, selections only update this view.
     */
    private var mSelectFilterHandler: FilterViewContract.SelectFilterHandler<T>? = null

    private var mFilterName: String = ""

    /**
     * Compared with mSelectedFilter by data-class equality (id and value) to choose between the
     * two card styles.
     */
    private var mDefaultFilter: Filter<T>? = null

    private var mSelectedFilter: Filter<T>? = null

    /**
     * Grows across setFilters calls; each entry's id equals its index here.
     */
    private var mFilters: MutableList<Filter<T>> = mutableListOf()

    /**
     * All three constructors run the same setup sequence; the adapter must exist before the bottom
     * sheet attaches it to its list.
     */
    constructor(context: Context) : super(context) {
        configureFilterViewComponent()
        configureSelectFilterAdapter()
        configureBottomSheetDialog()
        configureViewClickListener()
    }

    constructor(context: Context, @Nullable attrs: AttributeSet?) : super(context, attrs) {
        configureFilterViewComponent()
        configureSelectFilterAdapter()
        configureBottomSheetDialog()
        configureViewClickListener()
    }

    constructor(context: Context, @Nullable attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        configureFilterViewComponent()
        configureSelectFilterAdapter()
        configureBottomSheetDialog()
        configureViewClickListener()
    }

    private fun configureFilterViewComponent() {
        val layoutInflater = LayoutInflater.from(context)
        mFilterViewComponentBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.filter_view_component, this, true)
    }

    private fun configureSelectFilterAdapter() {
        mFilterViewAdapter = FilterViewAdapter(this)
    }

    private fun configureBottomSheetDialog() {
        mBottomSheetDialog = BottomSheetDialog(context)

        val layoutInflater = LayoutInflater.from(context)

        // Inflated without a parent because the root becomes the dialog's content view rather than
        // a child of this layout.
        val filterViewSelectBottomSheetBinding =
            DataBindingUtil.inflate<FilterViewSelectBottomSheetBinding>(layoutInflater,
                R.layout.filter_view_select_bottom_sheet, null, false)

        val selectBottomSheetRecyclerView =
            filterViewSelectBottomSheetBinding.filterViewSelectBottomSheetRecyclerView

        val contentView = filterViewSelectBottomSheetBinding.root
        configureBottomSheetDialog(contentView)
        configureSelectBottomSheetRecyclerView(selectBottomSheetRecyclerView)
    }

    private fun configureBottomSheetDialog(contentView: View) {
        mBottomSheetDialog.setContentView(contentView)
    }

    private fun configureSelectBottomSheetRecyclerView(selectBottomSheetRecyclerView: RecyclerView) {
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        selectBottomSheetRecyclerView.layoutManager = layoutManager

        selectBottomSheetRecyclerView.adapter = mFilterViewAdapter
    }

    private fun configureViewClickListener() {
        mFilterViewComponentBinding.filterViewContainerCardView.setOnClickListener {
            openFilterSelector()
        }
    }

    private fun openFilterSelector() {
        showBottomSheetDialog()
    }

    fun setHandler(selectFilterHandler: FilterViewContract.SelectFilterHandler<T>) {
        mSelectFilterHandler = selectFilterHandler
    }

    /**
     * A null name becomes empty, and the label is refreshed at once so the new name shows in
     * whichever style is current.
     */
    fun setFilterName(filterName: String?) {
        mFilterName = filterName ?: ""
        updateDesign()
    }

    /**
     * Wraps the value in a Filter with the default id -1; the adapter pins it at position 0 and
     * marks it as selected.
     */
    fun setDefaultFilter(defaultFilterValue: T) {
        mDefaultFilter = Filter(value = defaultFilterValue)
        mFilterViewAdapter.setDefaultFilter(defaultFilter = mDefaultFilter!!)
    }

    /**
     * Each call appends to the list. Each filter's id is its index in the accumulated list.
     */
    fun setFilters(filters: List<T>) {
        // Example: setFilters([a, b]) creates ids 0 and 1; a later setFilters([c]) starts at
        // firstId 2, giving c id 2.
        val firstId = mFilters.size
        IntStream.range(0, filters.count())
            .forEach {
                val filter =
                    Filter(firstId + it, filters[it])

                mFilters.add(filter)
            }

        // Only the newly added slice is passed on, since the adapter appends and already holds the
        // earlier entries.
        mFilterViewAdapter.addAll(filters = mFilters.subList(firstId, mFilters.size).toMutableList())
    }

    /**
     * The filter's id is handed to the adapter as a list position; the adapter then calls back
     * onFilterSelected, which notifies the handler and restyles the card.
     */
    fun setSelectedFilter(selectedFilter: Filter<T>) {
        this.mSelectedFilter = selectedFilter
        mFilterViewAdapter.setSelectedFilter(selectedFilterPosition = selectedFilter.id)
    }

    /**
     * Reached from the adapter, either on a row click or through setSelectedFilter. The external
     * handler is notified before the card is restyled and the sheet hidden.
     */
    override fun onFilterSelected(selectedFilter: Filter<T>) {
        mSelectedFilter = selectedFilter

        notifyHandler(selectedFilter = selectedFilter)

        updateDesign()

        hideBottomSheetDialog()
    }

    private fun notifyHandler(selectedFilter: Filter<T>) {
        mSelectFilterHandler?.onFilterSelected(selectedFilter = selectedFilter)
    }

    private fun updateDesign() {
        // Equality covers id and value, so a list entry whose value matches the default but whose
        // id is 0 or more still gets the selected style. When both fields are null, the card gets
        // the unselected style.
        if(mSelectedFilter != mDefaultFilter) {
            updateToSelectedDesign()
        } else {
            updateToUnselectedDesign()
        }
    }

    private fun updateToSelectedDesign() {
        mFilterViewComponentBinding.filterViewContainerCardView.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.orange_quameza))

        mFilterViewComponentBinding.filterViewIconImageView.setImageResource(
            R.drawable.ic_filled_select_up)

        mFilterViewComponentBinding.filterViewIconImageView.setColorFilter(
            ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)

        mFilterViewComponentBinding.filterViewNameTextView.setTextColor(
            ContextCompat.getColor(context, R.color.white))

        with(mFilterViewComponentBinding.filterViewNameTextView) {
            setTypeface(typeface, Typeface.BOLD)

            // Builds a label such as "Status (Open)", joining the name with the selected value's
            // toString.
            val filterViewName = String.format(
                Locale.getDefault(),
                "%s (%s)",
                mFilterName,
                mSelectedFilter?.getValueAsString()
            )

            text = filterViewName
        }

    }

    private fun updateToUnselectedDesign() {
        mFilterViewComponentBinding.filterViewContainerCardView.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.gray_light))

        mFilterViewComponentBinding.filterViewIconImageView.setImageResource(
            R.drawable.ic_filled_select_down)

        mFilterViewComponentBinding.filterViewIconImageView.setColorFilter(
            ContextCompat.getColor(context, R.color.gray_dark), PorterDuff.Mode.SRC_IN)

        mFilterViewComponentBinding.filterViewNameTextView.setTextColor(
            ContextCompat.getColor(context, R.color.gray_dark))

        with(mFilterViewComponentBinding.filterViewNameTextView) {
            setTypeface(typeface, Typeface.NORMAL)
            text = mFilterName
        }
    }

    private fun showBottomSheetDialog() {
        mBottomSheetDialog.show()
    }

    private fun hideBottomSheetDialog() {
        // hide keeps the dialog so it can be shown again on the next card click; it is fully
        // dismissed only when the view detaches.
        mBottomSheetDialog.hide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing on detach stops the dialog's window from outliving this view.
        dismissBottomSheetDialog()
    }

    private fun dismissBottomSheetDialog() {
        mBottomSheetDialog.dismiss()
    }
}
