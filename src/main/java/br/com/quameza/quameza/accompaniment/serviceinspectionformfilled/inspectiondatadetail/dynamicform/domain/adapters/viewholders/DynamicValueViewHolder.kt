/*
 * Writes one dynamic value into the row's description text view, looking the view up by id on
 * every bind so that a recycled holder is fully overwritten.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform.domain.adapters.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.quameza.R

import kotlinx.android.extensions.LayoutContainer

class DynamicValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView = itemView

    /**
     * Keeps the number from the last signature this holder bound; a non-signature bind leaves it
     * unchanged.
     */
    private var mCountSignatures: Int = 0

    fun updateView(dynamicValue: DynamicValue, signatureNumber: Int) {
        // A signature shows no content, only "Assinatura: n", where n counts the signatures in the
        // list up to this item, starting at 1.
        if ("signature" == dynamicValue.type) {
            mCountSignatures = signatureNumber
            containerView.findViewById<TextView>(R.id.formattedDetailDescriptionTextView).text =
                "Assinatura: $mCountSignatures"
        } else {
            containerView.findViewById<TextView>(R.id.formattedDetailDescriptionTextView).text =
                dynamicValue.getAsDetailString()
        }
    }
}
