/*
 * Maps a generic DynamicFieldDto onto the DTO of one concrete field kind: text, select,
 * geolocation or signature. Each converter copies guid, name as title, and order, and resolves the
 * field type from viewType through DynamicFieldViewTypeMap. Stored answers come from the values
 * list, and its first element is read only after valueListIsValid confirms the list is non-empty.
 * The converters keep no state, so they can be called in any order.
 */
package br.com.quameza.quameza.components.dynamicform.domain.converter

import android.text.InputType
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldViewTypeMap
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldViewTypeMap.Companion.getDynamicFieldType
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos.TextFormFieldDto

object DynamicFieldConverter {

    /**
     * Only the first element of values becomes the text, and a null or empty list gives an empty
     * text.
     */
    fun convertDynamicFieldToTextFormFieldDto(dynamicFieldDto: DynamicFieldDto) : TextFormFieldDto {
        var value = ""

        if(valueListIsValid(dynamicFieldDto)){
           value = dynamicFieldDto.values?.get(0)?.value ?: ""
        }

        // A field whose mapped type is "numeric" gets a number input that accepts decimals and no
        // explicit character limit, so the DTO default applies.
        if (
            getDynamicFieldType(dynamicFieldDto.viewType).type == "numeric"
        ) {
            return TextFormFieldDto(
                guid = dynamicFieldDto.guid,
                dynamicFieldType = getDynamicFieldType(dynamicFieldDto.viewType),
                title = dynamicFieldDto.name,
                order = dynamicFieldDto.order,
                value = value,
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
        }

        // Any other type keeps the default inputType and caps the text at 254 characters.
        return TextFormFieldDto(
            guid = dynamicFieldDto.guid,
            dynamicFieldType = getDynamicFieldType(dynamicFieldDto.viewType),
            title = dynamicFieldDto.name,
            order = dynamicFieldDto.order,
            value = value,
            characterLimit = 254
        )
    }

    /**
     * A null possibleValues becomes an empty option list, while values is passed unchanged as the
     * preselected options and may be null.
     */
    fun convertDynamicFieldToSelectFormFieldDto(dynamicFieldDto: DynamicFieldDto) : SelectFormFieldDto {
        return SelectFormFieldDto(
            guid = dynamicFieldDto.guid,
            dynamicFieldType = getDynamicFieldType(dynamicFieldDto.viewType),
            title = dynamicFieldDto.name,
            order = dynamicFieldDto.order,
            options = dynamicFieldDto.possibleValues ?: listOf(),
            defaultOptions = dynamicFieldDto.values
        )
    }

    /**
     * Parses the first stored value into coordinates, so "-23.5,-46.6" gives latitude -23.5,
     * longitude -46.6 and a confirmed location.
     */
    fun convertDynamicFieldToGeolocationFormFieldDto(dynamicFieldDto: DynamicFieldDto) : GeolocationFormFieldDto {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var valid = false

        // The stored value has the form "latitude,longitude"
        if(valueListIsValid(dynamicFieldDto)) {
            val value = dynamicFieldDto.values?.get(0)?.value ?: ""
            val position = value.split(",")
            // Exactly two comma-separated parts are required, and the literal "null, null" counts
            // as no location.
            if(position.size == 2 && value != "null, null") {
                latitude = position[0].toDouble()
                longitude = position[1].toDouble()
                valid = true
            }
        }

        // Without a parsed pair, latitude, longitude and isLocationConfirmed keep the DTO's defaults.
        return if (!valid) {
            GeolocationFormFieldDto(
                guid = dynamicFieldDto.guid,
                dynamicFieldType = DynamicFieldViewTypeMap.getDynamicFieldType(dynamicFieldDto.viewType),
                title = dynamicFieldDto.name,
                order = dynamicFieldDto.order
            )
        } else {
            GeolocationFormFieldDto(
                guid = dynamicFieldDto.guid,
                dynamicFieldType = DynamicFieldViewTypeMap.getDynamicFieldType(dynamicFieldDto.viewType),
                title = dynamicFieldDto.name,
                order = dynamicFieldDto.order,
                latitude = latitude,
                longitude = longitude,
                isLocationConfirmed = true
            )
        }
    }

    fun convertDynamicFieldToSignatureFormFieldDto(dynamicFieldDto: DynamicFieldDto) : SignatureFormFieldDto {
        // A null values list becomes an empty list. Element types are not checked here because of
        // type erasure.
        val signature: MutableList<SignatureFormFieldValueDto> =
            (dynamicFieldDto.values as MutableList<SignatureFormFieldValueDto>?) ?: mutableListOf()

        // Both image references start null, so the signature is carried only by the values list.
        return SignatureFormFieldDto(
            guid = dynamicFieldDto.guid,
            dynamicFieldType = getDynamicFieldType(dynamicFieldDto.viewType),
            title = dynamicFieldDto.name,
            order = dynamicFieldDto.order,
            imageLocalPath = null,
            imageUrl = null,
            values = signature
        )
    }

    /**
     * True only for a non-null list with at least one element, which guards every get(0) above.
     */
    private fun valueListIsValid(dynamicFieldDto: DynamicFieldDto) : Boolean {
        return !dynamicFieldDto.values.isNullOrEmpty()
    }
}
