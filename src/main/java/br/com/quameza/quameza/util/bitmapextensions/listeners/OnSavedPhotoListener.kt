/*
 * Single-method callback that hands a path string to its implementer.
 */
package br.com.quameza.quameza.util.bitmapextensions.listeners

interface OnSavedPhotoListener {
    fun onSaved(path: String)
}
