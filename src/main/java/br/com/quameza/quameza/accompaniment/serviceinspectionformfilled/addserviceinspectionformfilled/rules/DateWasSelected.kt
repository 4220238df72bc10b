package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules

import android.content.Context
import android.widget.TextView

import br.com.quameza.quameza.R

import com.mobsandgeeks.saripaar.QuickRule

/**
 * QuickRule specific for TextView saripaar validation.
 * Validates if the start and end dates was selected.
 */
class DateWasSelected(sequence: Int) : QuickRule<TextView>(sequence) {
    /**
     * The field counts as unselected only while its text equals "00/00/00", ignoring case; any
     * other text, including empty, passes.
     */
    override fun isValid(textView: TextView): Boolean {
        return !textView.getText().toString().equals("00/00/00", ignoreCase = true)
    }

    override fun getMessage(context: Context): String {
        return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_dates_selected)
    }
}
