/*
 * Base view for dynamic-form select fields. Subclasses receive a SelectFormFieldDto with the
 * options and preselected values, and they report the user's current choice.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield

import android.content.Context
import android.util.AttributeSet

import br.com.quameza.quameza.components.dynamicform.DynamicFormComponent
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto

abstract class SelectFormField(context: Context, attrs: AttributeSet?, defStyle:Int) : DynamicFormComponent(context, attrs, defStyle){
    abstract fun setSelectFormFieldDto(selectFormFieldDto: SelectFormFieldDto)
    /**
     * Returns the current selection held by the view, which may differ from the DTO's values.
     */
    abstract fun getSelectedData(): List<SelectItemDto>
}
