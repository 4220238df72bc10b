/*
 * TextView that stores a numeric quantity and a unit label and shows them together as "quantity
 * unit"; each update method rebuilds the whole text from both stored parts, with the quantity
 * shown at two decimals.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import java.util.Locale

/**
 * Custom [TextView] with quantity support.
 */
class QuantityTextView(context: Context, attributeSet: AttributeSet)
    : TextView(context, attributeSet) {

    /**
     * QuantityWasSelected passes only when this is above zero, and it stays 0.0 until
     * updateQuantity runs.
     */
    var quantity: Double = 0.0
        private set
    private var quantityString: String = "0"
    var unitMeasurement: String = ""
        private set

    fun updateQuantity(quantity: Double) {

        val quantityAsStringFormattedTwoDecimalDigits = String.format(Locale.getDefault(), "%.2f", quantity)
        // Forces a dot separator in every locale, e.g. 3.5 formats as "3,50" under a comma locale
        // and is shown as "3.50".
        val newQuantityAsString = quantityAsStringFormattedTwoDecimalDigits.replace(",",".")

        this.quantity = quantity
        quantityString = newQuantityAsString
        text = formattedQuantityWithUnitMeasurement()
    }

    fun updateUnitMeasurement(unitMeasurement: String) {
        this.unitMeasurement = unitMeasurement
        text = formattedQuantityWithUnitMeasurement()
    }

    private fun formattedQuantityWithUnitMeasurement() = "$quantityString $unitMeasurement"
}
