/*
 * Wraps the Saripaar maximum-length rule for a TextFormField in a Validator. It forwards only the
 * sequence number, so the limit itself is not passed through here.
 */
package br.com.quameza.quameza.components.dynamicform.textformfield.domain.validators

import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.components.validators.SaripaarValidators
import br.com.quameza.quameza.components.validators.Validator

import com.mobsandgeeks.saripaar.QuickRule

class TextLengthLowerThanMaximumLimitValidator(private val sequence: Int) : Validator<TextFormField>() {

    override fun getQuickRule(): QuickRule<TextFormField> {
        return SaripaarValidators.TextFormFieldTextLengthLowerThanMaximumLimit(sequence = sequence)
    }
}
