/*
 * Keeps every stroke in one Path. Touch down starts a new sub-path, moves and lifts extend it, and
 * each change triggers a redraw that paints white and then the whole path. saveFigure renders the
 * view through the same onDraw into a bitmap, so the PNG holds the white background and every
 * stroke made since the last resetView.
 */
package br.com.quameza.quameza.components.drawontouch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import br.com.quameza.quameza.util.FileUtils
import br.com.quameza.quameza.util.bitmapextensions.listeners.OnSavedPhotoListener
import java.io.File
import java.io.FileOutputStream

/**
 * A white surface the user draws on with a finger (signatures, sketches). saveFigure writes the
 * drawing as a PNG into the app's private temp directory and reports the file's full path.
 */
class CustomCanvasForDraw @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val mPath = Path()
    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // Width is given in dp and scaled to pixels: on a density 2.0 screen, 3 dp becomes 6 px.
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Painting white on every frame gives a solid background, and the saved image gets it too.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(mPath, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // moveTo starts a new stroke without clearing the earlier ones.
            MotionEvent.ACTION_DOWN -> mPath.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> mPath.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        // Returning true for ACTION_DOWN is what lets the view receive the move and up events that
        // follow.
        return true
    }

    /**
     * Clears the drawing.
     */
    fun resetView() {
        mPath.reset()
        invalidate()
    }

    fun saveFigure(onSavedPhotoListener: OnSavedPhotoListener) {
        // A view not yet laid out has zero size, and createBitmap rejects a zero width or height,
        // so each side is at least 1 px.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))

        val directory = FileUtils.getPrivateTempDirectory(context)
        directory.mkdirs()
        val file = File(directory, "drawing_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws. A write failure propagates, and the
        // listener is not called.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Frees the pixel memory once the file is written; the bitmap is not used after this.
        bitmap.recycle()

        onSavedPhotoListener.onSaved(file.absolutePath)
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
    }
}
