/*
 * Binds a free-text field row. It converts the dto for the TextFormField on bind and reads the
 * field's dto back on request.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.converter.DynamicFieldConverter
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField

import kotlinx.android.extensions.LayoutContainer

class TextFieldFormFieldViewHolder(itemView: View) : DynamicFormFieldViewHolder(itemView), LayoutContainer {

    override val containerView: View
        get() = itemView

    override fun updateData(dynamicFieldDto: DynamicFieldDto) {
        containerView.findViewById<TextFormField>(R.id.textFormField)
            .setTextFormFieldDto(
                DynamicFieldConverter.convertDynamicFieldToTextFormFieldDto(dynamicFieldDto)
            )
    }

    /**
     * The field's dto is passed through unchanged, null included. The view is looked up by id on
     * each call rather than held in a field.
     */
    override fun getDynamicFieldDto(): DynamicFieldDto? {
        return containerView.findViewById<TextFormField>(R.id.textFormField).getDynamicFieldDto()
    }
}
