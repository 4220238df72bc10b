/*
 * Binds a signature field row. updateData converts the dto for the SignatureFormField,
 * getDynamicFieldDto reads it back, and an extra accessor exposes the field's current signature
 * values.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.converter.DynamicFieldConverter
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.SignatureFormField
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto

import kotlinx.android.extensions.LayoutContainer

class SignatureFormFieldViewHolder(itemView: View) : DynamicFormFieldViewHolder(itemView), LayoutContainer  {

    override val containerView: View
        get() = itemView

    override fun updateData(dynamicFieldDto: DynamicFieldDto) {
        containerView.findViewById<SignatureFormField>(R.id.signatureFormField)
            .setSignatureFormFieldDto(
                DynamicFieldConverter.convertDynamicFieldToSignatureFormFieldDto(dynamicFieldDto)
            )
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        return containerView.findViewById<SignatureFormField>(R.id.signatureFormField).getDynamicFieldDto()
    }

    /**
     * This is not part of the DynamicFormFieldViewHolder contract, so callers holding the base
     * type must cast to this class to reach it. It returns the list the field currently holds,
     * with no conversion.
     */
    fun getCurrentSignatureFormFieldValueDtoList(): List<SignatureFormFieldValueDto> {
        return containerView.findViewById<SignatureFormField>(R.id.signatureFormField)
            .getCurrentSignatureFormFieldValueDtoData()
    }

}
