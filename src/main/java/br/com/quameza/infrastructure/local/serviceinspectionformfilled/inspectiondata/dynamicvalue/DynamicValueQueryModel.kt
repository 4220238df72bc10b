/*
 * Holds one flat row of the joined dynamic value query. Its column names match the aliases in the
 * select, so DBFlow fills each field by name. The three possible value fields are nullable because
 * they come from left outer joins. They stay null when a dynamic value has no linked possible
 * value.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue

import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.QueryModel
import com.raizlabs.android.dbflow.structure.BaseQueryModel

@QueryModel(database = AppDatabase::class)
class DynamicValueQueryModel : BaseQueryModel() {

    @Column(name = "dynamic_value_guid")
    var dynamicValueGuid: String = ""

    @Column(name = "type")
    var type: String = ""

    @Column(name = "name")
    var name: String = ""

    @Column(name = "value")
    var value: String = ""

    @Column(name = "dynamic_field_guid")
    var dynamicFieldGuid: String = ""

    @Column(name = "possible_value_guid")
    var possibleValueGuid: String? = null

    @Column(name = "possible_value")
    var possibleValue: String? = null

    @Column(name = "possible_value_order")
    var possibleValueOrder: Int? = null
}
