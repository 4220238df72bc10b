package br.com.quameza.quameza.components.dynamicform.geolocationformfield

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the screen's lifecycle and passes create, resume, pause and destroy on to every
 * registered handler. A handler added after the screen was created is created at once.
 */
class GeolocationLifecycleObserver(private val lifecycle: Lifecycle) : LifecycleEventObserver {

    private val handlers = mutableListOf<ViewActionHandler>()

    init {
        lifecycle.addObserver(this)
    }

    fun addHandler(handler: ViewActionHandler) {
        handlers.add(handler)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            handler.createMap()
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            handler.resumeMap()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> handlers.forEach { it.createMap() }
            Lifecycle.Event.ON_RESUME -> handlers.forEach { it.resumeMap() }
            Lifecycle.Event.ON_PAUSE -> handlers.forEach { it.pauseMap() }
            Lifecycle.Event.ON_DESTROY -> {
                handlers.forEach { it.destroyMap() }
                handlers.clear()
                lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
