package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules

import android.content.Context

import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views.QuantityTextView

import com.mobsandgeeks.saripaar.QuickRule

/**
 * QuickRule specific for QuantityTextView saripaar validation.
 * Validates if a quantity has been set in a quantity text view.
 */
class QuantityWasSelected(sequence: Int) : QuickRule<QuantityTextView>(sequence) {
    override fun isValid(textView: QuantityTextView): Boolean {
        // Only a strictly positive quantity passes. Zero, which is the initial value of quantity,
        // fails, as do negative values and NaN.
        return textView.quantity > 0
    }

    override fun getMessage(context: Context): String {
        return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_quantity_selected)
    }
}
