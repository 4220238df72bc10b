/*
 * Receives the file path of a drawing saved by the draw dialog.
 */
package br.com.quameza.quameza.draw

interface OnDrawSaveListener {
    fun setOnSaveListener(path: String)
}
