/*
 * Saripaar rule that accepts the TextView only when its text is non-empty and differs from a fixed
 * placeholder, reporting the same error string as ResponsibleWasSelected.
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
class ResponsibleWasSelectedMultisite(sequence: Int) : QuickRule<TextView>(sequence) {
    override fun isValid(textView: TextView): Boolean {
        // Unlike ResponsibleWasSelected, empty text fails here.
        return textView.text.isNotEmpty() && textView.text != "Unselected Responsible"
    }

    override fun getMessage(context: Context): String {
        return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_select_responsible)
    }
}
