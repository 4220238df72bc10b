/*
 * Turns a named list of possible values into display text. getAsDetailString joins the values with
 * commas through getValuesAsString. It then passes the result to
 * convertNameAndValuesToSpannableString, which adds the name and a colon in front and makes only
 * the name bold.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan

import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue

class DynamicValue(
    val guid: String,
    val type: String,
    val name: String,
    val dynamicFieldGuid: String,
    val values: List<PossibleValue>?
) {
    fun getAsDetailString(): SpannableString {

        return convertNameAndValuesToSpannableString(
            name = name,
            values = getValuesAsString()
        )
    }

    private fun getValuesAsString(): String {
        // A null list gives an empty string, so the text is just the name and a colon.
        values ?: return ""

        var result = ""

        if (values.isEmpty()) return result

        // The first value has no leading separator, so values A, B, C give "A, B, C".
        result = "${values[0].value}"

        for (i in 1 until values.size) {
            result += ", ${values[i].value}"
        }

        return result
    }

    private fun convertNameAndValuesToSpannableString(name: String, values: String): SpannableString {
        val string = SpannableString("$name: $values")

        // Only the name part is shown in bold
        string.setSpan(
            StyleSpan(BOLD),
            0,
            name.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        return string
    }
}
