/*
 * Binds a single-choice field row. updateData feeds the dto through the select converter into the
 * SingleSelectFormField, and getDynamicFieldDto returns the field's current dto.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.converter.DynamicFieldConverter
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.modules.singleselectformfield.SingleSelectFormField

import kotlinx.android.extensions.LayoutContainer

class SingleSelectFormFieldViewHolder(itemView: View) : DynamicFormFieldViewHolder(itemView), LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Unlike the multiple-choice holder, this holder sets up no click handler and takes no
     * FragmentManager, so it attaches no interaction of its own.
     */
    override fun updateData(dynamicFieldDto: DynamicFieldDto) {
        containerView.findViewById<SingleSelectFormField>(R.id.singleSelectFormField)
            .setSelectFormFieldDto(
                DynamicFieldConverter.convertDynamicFieldToSelectFormFieldDto(dynamicFieldDto)
            )
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        return containerView.findViewById<SingleSelectFormField>(R.id.singleSelectFormField)
            .getDynamicFieldDto()
    }
}
