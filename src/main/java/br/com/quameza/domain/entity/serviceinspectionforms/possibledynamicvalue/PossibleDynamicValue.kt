/*
 * Holds two mutable String fields that pair a dynamic value with a possible value.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.possibledynamicvalue

class PossibleDynamicValue(
        var dynamicValueGuid: String,
        var possibleValueGuid: String
)
