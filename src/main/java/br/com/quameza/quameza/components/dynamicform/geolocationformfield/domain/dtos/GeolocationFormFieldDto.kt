/*
 * Holds the data for a geolocation form field. Its values start as one SelectItemDto with an empty
 * guid. That item's label is "latitude, longitude" when isLocationConfirmed is true, and "0.0,
 * 0.0" otherwise. A required rule is added unless required is false.
 */
package br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationFormField
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.validators.RequiredValidator
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.validators.Validator

class GeolocationFormFieldDto(guid: String, dynamicFieldType: DynamicFieldType, val title: String, order:Int,
                              var latitude: Double? = null,
                              var longitude: Double? = null,
                              required:Boolean = true, var isLocationConfirmed:Boolean= false
): DynamicFieldDto(guid, dynamicFieldType, title,order) {

    /**
     * Rules typed for GeolocationFormField; at most one entry comes from the init block.
     */
    val validators = mutableListOf<Validator<GeolocationFormField>>()

    init {
        // Confirmed at -23.5 and -46.6, the label reads "-23.5, -46.6". The item reuses the
        // field's order.
        this.values = if(isLocationConfirmed) listOf(SelectItemDto("","$latitude, $longitude", order)) else  listOf(SelectItemDto("","0.0, 0.0", order))
        if(required)
            // The required rule is tagged with sequence 1.
            validators.add(RequiredValidator(1))
    }

}
