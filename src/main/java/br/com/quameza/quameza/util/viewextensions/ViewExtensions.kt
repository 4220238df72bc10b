package br.com.quameza.quameza.util.viewextensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Density-independent pixels to pixels on this context's screen.
 */
fun Context.convertDPToPixel(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Shows the image at url (a remote URL or a local file path) cropped to a circle, inside a grey
 * ring borderWidth pixels wide.
 */
fun ImageView.setCircularImageByUrlWithBorder(url: String, borderWidth: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.LTGRAY)
    }
    setPadding(borderWidth, borderWidth, borderWidth, borderWidth)

    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}
