/*
 * Saripaar rule that fails while the TextView still shows either of two fixed placeholder
 * captions, one Portuguese and one English, and then reports the not-selected-responsible error
 * string.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules

import android.content.Context
import android.widget.TextView

import br.com.quameza.quameza.R

import com.mobsandgeeks.saripaar.QuickRule

/**
 * QuickRule specific for TextView saripaar validation.
 * Validates if a responsible was selected.
 */
class ResponsibleWasSelected(sequence: Int) : QuickRule<TextView>(sequence) {
    override fun isValid(textView: TextView): Boolean {
        val text = textView.getText().toString()
        // The comparison is exact and case-sensitive, so any other text, even an empty one, counts
        // as a selection.
        return !(text.equals("Selecione o responsável")
                || text.equals("Select Responsible"))
    }

    override fun getMessage(context: Context): String {
        return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_select_responsible)
    }
}
