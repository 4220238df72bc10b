/*
 * Binds a multiple-choice field row. updateData converts the dto with the select converter, and
 * getDynamicFieldDto reads the field's state back. The FragmentManager passed to the constructor
 * is kept only by the click handler, which uses it to open the field's selection dialog.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import androidx.fragment.app.FragmentManager

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.converter.DynamicFieldConverter
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.modules.multipleselectformfield.MultipleSelectFormField

import kotlinx.android.extensions.LayoutContainer

class MultipleSelectFormFieldViewHolder(
    itemView: View,
    fragmentManager: FragmentManager
) : DynamicFormFieldViewHolder(itemView), LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * The handler is set once per holder and captures fragmentManager, so that same manager opens
     * the dialog for every row this holder is later bound to.
     */
    init {
        containerView.findViewById<MultipleSelectFormField>(R.id.multipleSelectFormField).setClickHandler(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    containerView.findViewById<MultipleSelectFormField>(R.id.multipleSelectFormField)
                        .showDialog(fragmentManager)
                }

            }
        )
    }

    /**
     * This is the same select converter that the single-choice holder uses.
     */
    override fun updateData(dynamicFieldDto: DynamicFieldDto) {
        containerView.findViewById<MultipleSelectFormField>(R.id.multipleSelectFormField)
            .setSelectFormFieldDto(
                DynamicFieldConverter.convertDynamicFieldToSelectFormFieldDto(dynamicFieldDto)
            )
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        return containerView.findViewById<MultipleSelectFormField>(R.id.multipleSelectFormField)
            .getDynamicFieldDto()
    }
}
