/*
 * Shows place names as checkbox rows in a RecyclerView and tracks which names the user has ticked.
 * Selection is kept by name in a companion-object list. A second list keeps every bound checkbox
 * view so that bulk check and uncheck can reach rows already on screen. Callers call submitList
 * first, may swap the shown names with filterByList, and read results with
 * getListSelectedLocation.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.quameza.R

class SelectPlaceChildrenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lists live in the companion object, so every adapter instance and holder shares one
     * selection and one set of checkbox views.
     */
    companion object {
        private var mPlaceChildrenListCheckBox = arrayListOf<CheckBox>()
        private var mPlaceChildrenListSelected = arrayListOf<String>()
    }

    private var mPlaceChildrenList: List<String>? = null
    private var mPlaceChildrenListClickCheckBox: OnPlaceChildrenClickCheckbox? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.select_place_children_recycler_item, parent, false)
        return SelectPlaceChildrenHolder(view)
    }

    /**
     * Throws if no list has been set, so submitList or filterByList must run before the
     * RecyclerView asks for items.
     */
    override fun getItemCount(): Int = mPlaceChildrenList!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectPlaceChildrenHolder) {
            holder.bind(mPlaceChildrenList?.get(position), mPlaceChildrenListClickCheckBox)
        }
    }

    class SelectPlaceChildrenHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        private val selectPlace = itemView.findViewById<TextView>(R.id.select_place_children_text_view)
        private var selectPlaceCheckbox = itemView.findViewById<CheckBox>(R.id.select_place_children_checkbox)
        private var onPlaceChildrenClickCheckbox: OnPlaceChildrenClickCheckbox? = null

        fun bind(selectPlaceChildren: String?, onPlaceClickCheckbox: OnPlaceChildrenClickCheckbox?) {
            selectPlace.text = selectPlaceChildren
            // Checked state comes from the selection list, not the recycled view, so a reused row
            // shows the state of its new name.
            selectPlaceCheckbox.isChecked =
                selectPlaceChildren != null && mPlaceChildrenListSelected.contains(selectPlaceChildren)
            // Each checkbox view is recorded once, so the list grows with created rows, not with
            // bindings.
            if (!mPlaceChildrenListCheckBox.contains(selectPlaceCheckbox))
                mPlaceChildrenListCheckBox.add(selectPlaceCheckbox)
            onPlaceChildrenClickCheckbox = onPlaceClickCheckbox
            selectPlaceCheckbox.setOnClickListener(this)
        }

        override fun onClick(checkBox: View) {
            // Toggles by the row's shown text, so rows with the same name share one entry.
            if (mPlaceChildrenListSelected.contains(selectPlace.text.toString())) {
                mPlaceChildrenListSelected.remove(selectPlace.text.toString())
            } else
                mPlaceChildrenListSelected.add(selectPlace.text.toString())

            onPlaceChildrenClickCheckbox?.selectPlaceChildrenCheckboxClickListener(adapterPosition)
        }
    }

    /**
     * Walks the current list in order and keeps the selected names, so list [A, B, C] with
     * selection [C, A] gives [A, C].
     */
    fun getListSelectedLocation(): ArrayList<String> {
        val listSelectedOrder = arrayListOf<String>()
        for (location in mPlaceChildrenList!!) {
            if (mPlaceChildrenListSelected.contains(location))
                listSelectedOrder.add(location)
        }
        return listSelectedOrder
    }

    fun submitList(
        listLocation: List<String>,
        onPlaceClickListeners: OnPlaceChildrenClickCheckbox
    ) {
        mPlaceChildrenList = listLocation
        mPlaceChildrenListClickCheckBox = onPlaceClickListeners
        // Forgets the recorded checkbox views but keeps the selection, and does not notify the
        // adapter.
        mPlaceChildrenListCheckBox.clear()
    }

    fun listSelectedIsEmpty() = mPlaceChildrenListSelected.size == 0

    fun clearListSelected() {
        mPlaceChildrenListSelected.clear()
    }

    fun filterByList(filterList: ArrayList<String>) {
        mPlaceChildrenList = filterList
        notifyDataSetChanged()
    }

    private fun addAllItemsToArrayListSelected() {
        clearListSelected()
        for (location in mPlaceChildrenList!!) {
            mPlaceChildrenListSelected.add(location)
        }
    }

    /**
     * Sets every recorded checkbox, then fills the selection with all current names or empties it.
     */
    fun checkedOrUncheckedAllItems(isChecked: Boolean) {
        for (placeCheckbox in mPlaceChildrenListCheckBox) {
            placeCheckbox.isChecked = isChecked
        }
        if (isChecked)
            addAllItemsToArrayListSelected()
        else
            clearListSelected()
    }

    /**
     * Compares counts only, so list [A, B] with two selected names gives true. With no list set it
     * returns false.
     */
    fun verifiedAllCheckBoxIsChecked(): Boolean {
        val listSize = mPlaceChildrenListSelected.size
        mPlaceChildrenList?.let {
            return listSize == mPlaceChildrenList!!.size
        }

        return false
    }

    interface OnPlaceChildrenClickCheckbox {
        fun selectPlaceChildrenCheckboxClickListener(checkBoxPosition: Int)
    }
}
