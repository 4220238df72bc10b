/*
 * Required rule for geolocation fields. It supplies
 * SaripaarValidators.GeolocationFormFieldIsNotEmpty as a QuickRule, built with the sequence passed
 * in.
 */
package br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.validators

import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationFormField
import br.com.quameza.quameza.components.validators.SaripaarValidators
import br.com.quameza.quameza.components.validators.Validator

import com.mobsandgeeks.saripaar.QuickRule

class RequiredValidator(private val sequence: Int): Validator<GeolocationFormField>() {
    override fun getQuickRule(): QuickRule<GeolocationFormField> {
        // A new rule object is built on each call, and sequence is passed through unchanged.
        return SaripaarValidators.GeolocationFormFieldIsNotEmpty(sequence)
    }
}
