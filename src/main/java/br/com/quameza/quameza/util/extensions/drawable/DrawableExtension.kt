/*
 * Tints a drawable with a color resource, using SRC_ATOP so only the drawable's painted pixels
 * take the color.
 */
package br.com.quameza.quameza.util.extensions.drawable

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable.withColorFilter(context: Context, @ColorRes colorId: Int): Drawable {
    // mutate() stops the filter from reaching other drawables that share this one's constant
    // state.
    val newDrawable = mutate()
    newDrawable.setColorFilter(
        ContextCompat.getColor(context, colorId),
        PorterDuff.Mode.SRC_ATOP
    )
    return newDrawable
}
