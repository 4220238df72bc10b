/*
 * Holds Saripaar QuickRule checks for the dynamic form field views. Each isValid reads a count or
 * length from its field and compares it with zero or a character limit. The sequence number is
 * handed straight to QuickRule. Each rule checks a single field and shares no state with the
 * others.
 */
package br.com.quameza.quameza.components.validators

import android.content.Context

import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationFormField
import br.com.quameza.quameza.components.dynamicform.selectformfield.SelectFormField
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField

import com.mobsandgeeks.saripaar.QuickRule

object SaripaarValidators {
    class SelectFormFieldIsNotEmpty(sequence: Int) : QuickRule<SelectFormField>(sequence) {
        override fun getMessage(context: Context?): String {
            TODO("not implemented")
        }

        override fun isValid(view: SelectFormField): Boolean {
            // Valid only when at least one item is selected; an empty selection fails.
            val selectedDataSize = view.getSelectedData().size
            return selectedDataSize > 0
        }
    }

    class TextFormFieldTextLengthLowerThanMaximumLimit(sequence: Int) :
        QuickRule<TextFormField>(sequence) {
        override fun getMessage(context: Context?): String {
            TODO("not implemented")
        }

        override fun isValid(view: TextFormField): Boolean {
            // Fallback limit used when the field has no positive character limit
            val maximumLimit = 100000
            val textLength = view.getTextLength()
            val characterLimit = view.getCharacterLimit()
            // A limit of zero or less falls back to 100000. With a limit of 50, 50 characters pass
            // and 51 fail, since the comparison is inclusive.
            val tempLimit = if (characterLimit > 0) {
                characterLimit
            } else maximumLimit
            return textLength <= tempLimit
        }
    }

    class GeolocationFormFieldIsNotEmpty(sequence: Int) :
        QuickRule<GeolocationFormField>(sequence) {
        override fun getMessage(context: Context?): String {
            TODO("not implemented")
        }

        override fun isValid(view: GeolocationFormField): Boolean {
            // An empty geolocation string fails; any non-empty value passes without checking its
            // format.
            val geolocationCharacterSize = view.geolocationValue.length
            return geolocationCharacterSize > 0
        }
    }

    class TextFormFieldIsNotEmpty(sequence: Int) : QuickRule<TextFormField>(sequence) {
        override fun getMessage(context: Context?): String {
            TODO("not implemented")
        }

        override fun isValid(view: TextFormField): Boolean {
            // Any length of at least 1 is valid.
            val textSize = view.getTextLength()
            return textSize > 0
        }
    }
}
