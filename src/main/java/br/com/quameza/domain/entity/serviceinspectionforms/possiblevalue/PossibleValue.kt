/*
 * Immutable option carrying a guid, display value and sort order.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue

data class PossibleValue(
    val guid: String,
    val value: String,
    val order: Int
)
