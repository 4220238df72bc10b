package br.com.quameza.quameza.components.dynamicform.geolocationformfield

/**
 * A form row that follows its screen's lifecycle (registered with GeolocationLifecycleObserver).
 */
interface ViewActionHandler {
    fun createMap()
    fun resumeMap()
    fun pauseMap()
    fun destroyMap()
}
