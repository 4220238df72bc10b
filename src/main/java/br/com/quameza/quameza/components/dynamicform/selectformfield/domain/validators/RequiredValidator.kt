/*
 * Required rule for select fields. It supplies SaripaarValidators.SelectFormFieldIsNotEmpty as a
 * QuickRule for SelectFormField, carrying the given sequence.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.domain.validators

import br.com.quameza.quameza.components.dynamicform.selectformfield.SelectFormField
import br.com.quameza.quameza.components.validators.SaripaarValidators
import br.com.quameza.quameza.components.validators.Validator

import com.mobsandgeeks.saripaar.QuickRule

class RequiredValidator(private val sequence: Int): Validator<SelectFormField>() {
    override fun getQuickRule(): QuickRule<SelectFormField> {
        // A fresh rule is created on every call.
        return SaripaarValidators.SelectFormFieldIsNotEmpty(sequence)
    }
}
