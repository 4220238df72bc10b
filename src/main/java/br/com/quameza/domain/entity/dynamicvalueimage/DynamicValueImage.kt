/*
 * Serializable image attached to a dynamic value, holding an optional remote URL, an optional
 * local path and timestamps.
 */
package br.com.quameza.domain.entity.dynamicvalueimage

import java.io.Serializable
import java.util.Date

class DynamicValueImage(
    val guid: String,
    val dynamicValueGuid: String,
    val imageUrl: String?,
    val localPath: String?,
    val createdAt: Date?,
    val updatedAt: Date?
) : Serializable {
}
