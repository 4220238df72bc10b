/*
 * Contract for every row holder in the dynamic form: updateData pushes a DynamicFieldDto into the
 * row's view, and getDynamicFieldDto reads the row's current state back, possibly null.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto

abstract class DynamicFormFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun updateData(dynamicFieldDto: DynamicFieldDto)
    abstract fun getDynamicFieldDto(): DynamicFieldDto?

}
