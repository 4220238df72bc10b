/*
 * Dynamic form field for a signature, passing title to the base as its name and keeping optional
 * image paths. hasSignatureValue builds a "filled/total" text from the values list.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto

class SignatureFormFieldDto (
    guid: String,
    dynamicFieldType: DynamicFieldType,
    val title: String,
    order: Int,
    var imageLocalPath: String?,
    var imageUrl: String?,
    values: MutableList<SignatureFormFieldValueDto>
): DynamicFieldDto(
    guid = guid,
    type = dynamicFieldType,
    name = title,
    order = order,
    values = values
) {

    /**
     * For example, two values with only one holding a localPath give "1/2".
     */
    fun hasSignatureValue(): String =
        "${getTotalSignatureImages()}/${values?.size ?: 1}"

    @Suppress("UNCHECKED_CAST")
    private fun getTotalSignatureImages(): Int {
        // The cast requires every entry to be a SignatureFormFieldValueDto. An entry counts when
        // it has a non-empty local path or remote URI.
        return (values as List<SignatureFormFieldValueDto>)
            .count { it.localPath.isNullOrEmpty().not() || it.remoteUri.isNullOrEmpty().not() }
    }
}
