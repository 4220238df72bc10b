/*
 * Holds the data for a select field. The options go to the parent as possibleValues, and the
 * preselected defaults become values. Required fields also get one rule from the text-field
 * package.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.validators.RequiredValidator
import br.com.quameza.quameza.components.validators.Validator

class SelectFormFieldDto(guid:String,
                         dynamicFieldType: DynamicFieldType,
                         title: String, order:Int,
                         options: List<SelectItemDto>,
                         defaultOptions: List<SelectItemDto>? = emptyList(),
                         required:Boolean = true

) : DynamicFieldDto(guid,dynamicFieldType,title, order, options) {

    /**
     * Rules are typed for TextFormField. MultipleSelectFormField turns them into QuickRules.
     */
    val validators = mutableListOf<Validator<TextFormField>>()

    init {
        // A null defaultOptions leaves values null. The default is an empty list.
        this.values = defaultOptions
        if(required)
            validators.add(RequiredValidator(1))
    }

    /**
     * Returns only the option labels, in list order. If possibleValues is null, the result is an
     * empty list.
     */
    fun getOptionAsString(): List<String> = this.possibleValues?.map { selectItem -> selectItem.value } ?: emptyList()
}
