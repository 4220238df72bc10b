/*
 * Converts between field type strings and the RecyclerView view type integers 0 to 6 in both
 * directions, and throws RuntimeException for anything unknown. The two maps must stay mirror
 * images. For example, SIGNATURE gives 5, and 5 gives back a DynamicFieldType holding SIGNATURE,
 * as a new object on each call.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants

class DynamicFieldViewTypeMap {
    companion object {
        fun getViewType(dynamicFieldType: DynamicFieldType) =
            mapOf(
                DynamicFieldType.TEXT to 0,
                DynamicFieldType.NUMERIC to 1,
                DynamicFieldType.SELECTION to 2,
                DynamicFieldType.MULTIPLE to 3,
                DynamicFieldType.GEOLOCATION to 4,
                DynamicFieldType.SIGNATURE to 5,
                DynamicFieldType.SKETCH to 6
            )[dynamicFieldType.type] ?: throw RuntimeException()

        fun getDynamicFieldType(viewType: Int) =
            mapOf(
                0 to DynamicFieldType(DynamicFieldType.TEXT),
                1 to DynamicFieldType(DynamicFieldType.NUMERIC),
                2 to DynamicFieldType(DynamicFieldType.SELECTION),
                3 to DynamicFieldType(DynamicFieldType.MULTIPLE),
                4 to DynamicFieldType(DynamicFieldType.GEOLOCATION),
                5 to DynamicFieldType(DynamicFieldType.SIGNATURE),
                6 to DynamicFieldType(DynamicFieldType.SKETCH)
            )[viewType] ?: throw RuntimeException()
    }
}
