/*
 * Describes one text input of a dynamic form on top of DynamicFieldDto and builds the validators
 * that apply to it. The initial text is stored as the single entry of the inherited values list.
 * Validators are numbered from 1 in the order they are added. When both are added, the required
 * check gets 1 and the length check gets 2.
 */
package br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos

import android.text.InputType
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.validators.RequiredValidator
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.validators.TextLengthLowerThanMaximumLimitValidator
import br.com.quameza.quameza.components.validators.Validator

class TextFormFieldDto(
    guid: String,
    dynamicFieldType: DynamicFieldType,
    title: String,
    order: Int,
    value: String = "",
    required: Boolean = true,
    val characterLimit: Int = 0,
    val inputType: Int = InputType.TYPE_CLASS_TEXT
) : DynamicFieldDto(
    guid = guid,
    type = dynamicFieldType,
    name = title,
    order = order
) {
    val validators: MutableList<Validator<TextFormField>>

    init {
        // The text is wrapped as the one element of values, so anything that reads the field's
        // text goes through that list.
        values = (listOf(
            SelectItemDto(
                "",
                value,
                0
            )
        ))

        validators = mutableListOf()
        // Numbering example: required=true with characterLimit=50 gives RequiredValidator(1) and
        // length validator(2). With required=false only the length validator is added, with 1.
        var sequence = 1

        if(required) {
            val requiredValidator = RequiredValidator(sequence++)
            validators.add(requiredValidator)
        }

        // A limit of 0 (the default) or below adds no length check. The validator receives only
        // the sequence number, not characterLimit.
        if(characterLimit > 0) {
            val textLengthLowerThanMaximumLimitValidator =
                TextLengthLowerThanMaximumLimitValidator(sequence)

            validators.add(textLengthLowerThanMaximumLimitValidator)
        }
    }
}
