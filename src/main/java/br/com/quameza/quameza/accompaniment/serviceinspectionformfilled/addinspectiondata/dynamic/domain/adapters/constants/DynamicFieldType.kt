/*
 * Names the seven field kinds as string constants and wraps one in a plain class whose type
 * accepts any string. The source-only Type annotation marks these strings for lint.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants

import androidx.annotation.StringDef

class DynamicFieldType(val type: String) {
    companion object {
        const val TEXT = "text"
        const val NUMERIC = "numeric"
        const val SELECTION = "selection"
        const val MULTIPLE = "multiple"
        const val GEOLOCATION = "geolocalization"
        const val SIGNATURE = "signature"
        const val SKETCH = "sketch"
    }

    @StringDef(TEXT, NUMERIC, SELECTION, MULTIPLE, GEOLOCATION, SIGNATURE, SKETCH)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
