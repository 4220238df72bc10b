/*
 * Shows a list of dynamic values in a RecyclerView, one row each, inflated from the data-binding
 * layout dynamic_value_detail. The adapter owns a private copy of the list, and replaceData swaps
 * it out whole and redraws every row. While binding, it passes each view holder the item together
 * with a running count of "signature" items, which the holder uses to number signatures.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform.domain.adapters.viewholders.DynamicValueViewHolder
import br.com.quameza.quameza.databinding.DynamicValueDetailBinding

class DynamicValueAdapter : RecyclerView.Adapter<DynamicValueViewHolder>() {

    private val dynamicValues = mutableListOf<DynamicValue>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicValueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<DynamicValueDetailBinding>(inflater, R.layout.dynamic_value_detail, parent, false)
        return DynamicValueViewHolder(binding.root)
    }

    override fun getItemCount() = dynamicValues.size

    /**
     * Counts "signature" items in the prefix up to and including this position, so for types
     * [text, signature, text, signature] position 1 gets 1 and position 3 gets 2. Each bind
     * rescans from the start of the list.
     */
    override fun onBindViewHolder(holder: DynamicValueViewHolder, position: Int) =
        holder.updateView(dynamicValues[position], dynamicValues.take(position + 1).count { "signature" == it.type })

    fun replaceData(dynamicValues: List<DynamicValue>) {
        this.dynamicValues.clear()
        this.dynamicValues.addAll(dynamicValues)
        notifyDataSetChanged()
    }
}
