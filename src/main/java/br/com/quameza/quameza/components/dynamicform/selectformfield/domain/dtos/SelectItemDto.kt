/*
 * A selectable option whose label is held by PickerItem. toPossibleValue copies the guid, label
 * and order into a PossibleValue.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos

import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.quameza.components.pickerdialog.PickerItem

open class SelectItemDto(val guid:String, value:String, val order:Int): PickerItem(value){

    fun toPossibleValue() = PossibleValue(guid, value, order)
}
