/*
 * Wraps a value with an id and optional image URI; a negative id makes getValue return an empty
 * string.
 */
package br.com.quameza.quameza.omnisearch.item

open class Item<T>(
        val id: Int = -1,
        var value: T,
        val imageUri: String? = null
) {
    fun getValue(): String = if(id<0){""} else {getValueAsString()}

    open fun getValueAsString(): String {
        return value.toString()
    }
}
