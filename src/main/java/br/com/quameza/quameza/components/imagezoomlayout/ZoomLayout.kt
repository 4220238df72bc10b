/*
 * Lets the user pinch-zoom its first child between 1x and 4x and, once zoomed in, drag it around.
 * A touch listener tracks the gesture mode and passes every event to a ScaleGestureDetector, whose
 * onScale callback on this class changes the scale and shifts the translation toward the pinch
 * focus. After each event in drag or zoom mode, the translation is clamped and written to the
 * child together with the scale. The offset left by the last drag is kept in previousDistanceX/Y
 * so the next drag continues from it.
 */
package br.com.quameza.quameza.components.imagezoomlayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

class ZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScaleGestureDetector.OnScaleGestureListener  {

    private enum class Mode {
        NONE,
        DRAG,
        ZOOM
    }

    private val TAG = "ZoomLayout"

    /**
     * Translation saved when the last gesture ended, so a new drag starts from where the child was
     * left.
     */
    private var previousDistanceX = 0f
    private var previousDistanceY = 0f
    private var initialPositionX = 0f
    private var initialPositionY = 0f
    private var distanceX = 0f
    private var distanceY = 0f
    private val MIN_ZOOM = 1f
    private val MAX_ZOOM = 4f

    /**
     * Factor of the last applied scale step; 0 means none is recorded, which lets the next step
     * apply unconditionally.
     */
    private var lastScaleFactor = 0f

    // The current mode we are in (NONE, DRAG, ZOOM)
    private var mode = Mode.NONE
    private var scale: Float = 1f

    init {
        val scaleDetector = ScaleGestureDetector(context, this)

        setOnTouchListener { _, event ->

            val action = event.action

            when (action and MotionEvent.ACTION_MASK) {

                MotionEvent.ACTION_DOWN -> {
                    Log.i(TAG, "DOWN")
                    if (scale > MIN_ZOOM) {
                        mode = Mode.DRAG
                        // Subtracting the saved offset means that on MOVE, event.x -
                        // initialPositionX equals the saved offset plus the finger's travel.
                        initialPositionX = event.x - previousDistanceX
                        initialPositionY = event.y - previousDistanceY
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (mode == Mode.DRAG) {
                        distanceX = event.x - initialPositionX
                        distanceY = event.y - initialPositionY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    Log.i(TAG, "UP")
                    mode = Mode.NONE
                    previousDistanceX = distanceX
                    previousDistanceY = distanceY
                }
                MotionEvent.ACTION_POINTER_UP -> mode = Mode.NONE
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mode = Mode.ZOOM
                }
            }

            // Every event reaches the detector, which calls onScale on this object during a pinch.
            scaleDetector.onTouchEvent(event)

            // The x range is [-(width * (scale - 1)), 0]; for example, width 100 at scale 2 allows
            // -100..0, so with the top-left pivot the scaled child's edges never move inside its
            // unscaled bounds. Disallowing intercept keeps the parent from taking over the
            // gesture.
            if ((mode == Mode.DRAG && scale >= MIN_ZOOM) || mode == Mode.ZOOM) {
                parent.requestDisallowInterceptTouchEvent(true)
                val maxDistanceX = child().width * (scale - 1)
                distanceX = distanceX.coerceIn(-maxDistanceX, 0f)
                val maxDistanceY = child().height * (scale - 1)
                distanceY = distanceY.coerceIn(-maxDistanceY, 0f)
                applyScaleAndTranslation()
            }
            // Returning true consumes every event, so this listener keeps receiving the whole
            // gesture.
            true
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    private fun child(): View {
        return getChildAt(0)
    }

    override fun onScaleBegin(p0: ScaleGestureDetector): Boolean {
        Log.i(TAG, "onScaleBegin")
        return true
    }

    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleDetector.scaleFactor
        // A step applies only on the first call or when its sign matches the previous factor;
        // otherwise the stored factor resets to 0 and this step is skipped.
        if (lastScaleFactor == 0f || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            val prevScale = scale
            scale *= scaleFactor
            scale = Math.max(MIN_ZOOM, Math.min(scale, MAX_ZOOM))
            lastScaleFactor = scaleFactor

            val focusX = scaleDetector.focusX
            val focusY = scaleDetector.focusY

            // Keeps the point under the pinch focus in place. For example, distance 0, focus 50
            // and scale 1 to 2 give deltaScale 1 and distanceX -50, so child point 50 lands at 50
            // * 2 - 50 = 50.
            val deltaScale = (scale / prevScale) - 1
            distanceX += (distanceX - focusX) * deltaScale
            distanceY += (distanceY - focusY) * deltaScale
        } else {
            lastScaleFactor = 0f
        }
        return true
    }

    override fun onScaleEnd(p0: ScaleGestureDetector) {
        Log.i(TAG, "onScaleEnd")
    }

    private fun applyScaleAndTranslation() {
        child().run {
            scaleX = scale
            scaleY = scale
            // A top-left pivot makes the translation equal the child's top-left corner, which the
            // clamping in the touch listener relies on.
            pivotX = 0f
            pivotY = 0f
            translationX = distanceX
            translationY = distanceY
        }
    }
}
