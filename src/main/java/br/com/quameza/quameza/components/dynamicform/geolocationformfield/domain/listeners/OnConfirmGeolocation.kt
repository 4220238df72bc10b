/*
 * Callback that receives a confirmed latitude and longitude pair.
 */
package br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners

interface OnConfirmGeolocation {
    fun onGeolocationConfirmed(latitude:Double, longitude:Double)
}
