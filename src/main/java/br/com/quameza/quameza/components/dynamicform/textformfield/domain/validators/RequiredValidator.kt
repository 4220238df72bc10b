/*
 * Wraps the Saripaar non-empty rule for a TextFormField in a Validator. It forwards the sequence
 * number that TextFormFieldDto assigned when building the field's validators.
 */
package br.com.quameza.quameza.components.dynamicform.textformfield.domain.validators

import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.components.validators.SaripaarValidators
import br.com.quameza.quameza.components.validators.Validator

import com.mobsandgeeks.saripaar.QuickRule

class RequiredValidator(private val sequence: Int) : Validator<TextFormField>() {

    override fun getQuickRule(): QuickRule<TextFormField> {
        return SaripaarValidators.TextFormFieldIsNotEmpty(sequence = sequence)
    }
}
