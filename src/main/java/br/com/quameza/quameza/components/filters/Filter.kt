/*
 * Holds a filter value with its id; the default filter keeps -1.
 */
package br.com.quameza.quameza.components.filters

data class Filter<T>(
    val id: Int = -1,
    val value: T
) {

    fun getValueAsString(): String {
        return value.toString()
    }
}
