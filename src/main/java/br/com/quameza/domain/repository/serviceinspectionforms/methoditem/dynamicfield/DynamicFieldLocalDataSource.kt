/*
 * Declares local storage for dynamic fields: a save of the fields belonging to a MethodItem, with
 * a nullable list result, and a lookup by the method item's guid.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem.dynamicfield

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface DynamicFieldLocalDataSource : BaseLocalDataSource {

    fun saveDynamicFieldsFromMethodItem(methodItem: MethodItem): List<DynamicField>?

    fun allByMethodItemGuid(methodItemGuid: String): List<DynamicField>

}
