/*
 * Binds a geolocation field row. The click listener is attached once, when the holder is built.
 * updateData converts the incoming dto through DynamicFieldConverter before handing it to the
 * field, and getDynamicFieldDto reads it back. As a ViewActionHandler, the holder also relays map
 * lifecycle calls to the field.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder

import android.view.View

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.converter.DynamicFieldConverter
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationFormField
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.ViewActionHandler
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener

import kotlinx.android.extensions.LayoutContainer

class GeolocationFormFieldViewHolder(
    itemView: View,
    onGeolocationClickListener: OnGeolocationClickListener
) : DynamicFormFieldViewHolder(itemView), LayoutContainer, ViewActionHandler {

    override val containerView: View
        get() = itemView

    /**
     * The listener is registered once per holder, not on every bind, so a recycled holder keeps
     * the same listener for every row it later shows.
     */
    init {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField)
            .addOnGeolocationClickListener(onGeolocationClickListener)
    }

    override fun updateData(dynamicFieldDto: DynamicFieldDto) {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField)
            .setGeolocationFormFieldDto(
                DynamicFieldConverter.convertDynamicFieldToGeolocationFormFieldDto(dynamicFieldDto)
            )
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        return containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField).getDynamicFieldDto()
    }

    /**
     * Nothing in this class calls the four map methods. Each one only forwards to the matching
     * onCreate, onResume, onPause or onDestroy of the field, so whoever drives the holder as a
     * ViewActionHandler decides when and in what order they run.
     */
    override fun createMap() {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField).onCreate()
    }

    override fun resumeMap() {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField).onResume()
    }

    override fun pauseMap() {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField).onPause()
    }

    override fun destroyMap() {
        containerView.findViewById<GeolocationFormField>(R.id.geolocationFormField).onDestroy()
    }
}
