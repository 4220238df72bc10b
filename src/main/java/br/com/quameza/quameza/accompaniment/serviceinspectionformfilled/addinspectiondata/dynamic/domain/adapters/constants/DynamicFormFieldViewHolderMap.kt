/*
 * Builds the view holder for one field type. Each type string maps to a holder class over its
 * inflated data-binding layout, and the entry for the requested type is returned. Text and numeric
 * fields share one layout, as do signature and sketch, which also share the holder class. Layouts
 * are inflated against the parent without being attached, leaving RecyclerView to add the view. A
 * type without an entry, or a geolocation request without a listener, ends in RuntimeException.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.DynamicFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.GeolocationFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.MultipleSelectFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.NumberFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.SignatureFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.SingleSelectFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.TextFieldFormFieldViewHolder
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener
import br.com.quameza.quameza.databinding.GeolocationFormFieldViewHolderBinding
import br.com.quameza.quameza.databinding.MultipleSelectFormFieldViewHolderBinding
import br.com.quameza.quameza.databinding.SignatureFormFieldViewHolderBinding
import br.com.quameza.quameza.databinding.SingleSelectFormFieldViewHolderBinding
import br.com.quameza.quameza.databinding.TextFormFieldViewHolderBinding

class DynamicFormFieldViewHolderMap {
    companion object {
        /**
         * The listener defaults to null, which makes the geolocation entry null, so asking for
         * that type throws. The multiple-select entry casts the parent's context to
         * AppCompatActivity to reach its fragment manager, and any other context makes that cast
         * throw ClassCastException.
         */
        fun getDynamicFormFieldViewHolder(
            dynamicFieldType: DynamicFieldType,
            parent: ViewGroup,
            onGeolocationClickListener: OnGeolocationClickListener? = null
        ): DynamicFormFieldViewHolder = mapOf(
            DynamicFieldType.TEXT to TextFieldFormFieldViewHolder(
                getTextFormFieldViewHolderBinding(parent).root
            ),
            DynamicFieldType.NUMERIC to NumberFormFieldViewHolder(
                getTextFormFieldViewHolderBinding(parent).root
            ),
            DynamicFieldType.SELECTION to SingleSelectFormFieldViewHolder(
                getSingleSelectFormFieldViewHolderBinding(parent).root
            ),
            DynamicFieldType.MULTIPLE to MultipleSelectFormFieldViewHolder(
                getMultipleSelectFormFieldViewHolderBinding(parent).root,
                (parent.context as AppCompatActivity).supportFragmentManager
            ),
            DynamicFieldType.GEOLOCATION to onGeolocationClickListener?.let {
                // Built only when a listener is present, and handed that same listener.
                GeolocationFormFieldViewHolder(
                    getGeolocationFormFieldViewHolderBinding(parent).root, it
                )
            },
            DynamicFieldType.SIGNATURE to SignatureFormFieldViewHolder(
                getSignatureFormFieldViewHolderBinding(parent).root
            ),
            DynamicFieldType.SKETCH to SignatureFormFieldViewHolder(
                getSignatureFormFieldViewHolderBinding(parent).root
            ),
        )[dynamicFieldType.type] ?: throw RuntimeException()

        /**
         * Used by both TEXT and NUMERIC, so those two differ only in their holder classes.
         */
        private fun getTextFormFieldViewHolderBinding(parent: ViewGroup): TextFormFieldViewHolderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.text_form_field_view_holder,
                parent, false
            )

        /**
         * Shared by SIGNATURE and SKETCH, both bound by SignatureFormFieldViewHolder. The adapter
         * also treats both as image-valued.
         */
        private fun getSignatureFormFieldViewHolderBinding(parent: ViewGroup): SignatureFormFieldViewHolderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.signature_form_field_view_holder,
                parent, false
            )

        /**
         * Like the other inflaters, this passes false for attachToParent, so the returned root
         * gets layout params from the parent but has no parent yet.
         */
        private fun getSingleSelectFormFieldViewHolderBinding(parent: ViewGroup): SingleSelectFormFieldViewHolderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.single_select_form_field_view_holder,
                parent, false
            )

        /**
         * Its root goes to MultipleSelectFormFieldViewHolder together with the activity's
         * supportFragmentManager.
         */
        private fun getMultipleSelectFormFieldViewHolderBinding(parent: ViewGroup): MultipleSelectFormFieldViewHolderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.multiple_select_form_field_view_holder,
                parent, false
            )

        /**
         * Inflated only when the geolocation entry has a listener.
         */
        private fun getGeolocationFormFieldViewHolderBinding(parent: ViewGroup): GeolocationFormFieldViewHolderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.geolocation_form_field_view_holder,
                parent, false
            )
    }
}
