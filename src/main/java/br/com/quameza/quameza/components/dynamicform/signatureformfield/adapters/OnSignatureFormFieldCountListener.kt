/*
 * Callback through which the signature count text, such as "1/1", is reported.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield.adapters

interface OnSignatureFormFieldCountListener {
    fun setOnSaveListener(value: String)
}
