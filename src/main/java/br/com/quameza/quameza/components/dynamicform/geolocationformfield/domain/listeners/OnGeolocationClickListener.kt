/*
 * Callback for a geolocation click; it receives the confirmation callback to answer.
 */
package br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners

interface OnGeolocationClickListener {
    fun onGeolocationClicked(onConfirmGeolocation: OnConfirmGeolocation)
}
