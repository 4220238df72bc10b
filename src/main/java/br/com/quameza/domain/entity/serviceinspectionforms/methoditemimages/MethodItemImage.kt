/*
 * Image link for a method item; Gson reads the method_guid and image_url keys, and guid may be
 * null.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages

import com.google.gson.annotations.SerializedName

data class MethodItemImage(
    val guid: String?,

    @SerializedName("method_guid")
    val methodItemGuid: String,

    @SerializedName("image_url")
    val imageUrl: String,
)
