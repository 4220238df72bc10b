/*
 * Wraps two Glide bitmap loads. The first fills an ImageView through its own target and falls back
 * to a fixed drawable while loading or on failure. The second delivers a circle-cropped bitmap to
 * a target the caller supplies.
 */
package br.com.quameza.quameza.util.glideutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import br.com.quameza.quameza.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideUtils {
    companion object {

        fun putImageResouceOnImageView(
            imageView: ImageView,
            url: String?,
            size: Int
        ) {
            Glide
                .with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.quameza_city)
                .error(R.drawable.quameza_city)
                .override(size)
                .timeout(60000)
                .into(object : CustomTarget<Bitmap>() {
                    // When Glide clears the request, the view shows the given placeholder, which
                    // may be null. It then no longer holds a bitmap Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                })
        }

        fun getCircleBitmapFromURL(
            context: Context?,
            width: Int,
            height: Int,
            src: String?,
            target: CustomTarget<Bitmap>
        ) {

            // With a null context nothing is loaded and the caller's target gets no callback at
            // all.
            if (context != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(src)
                    .apply(RequestOptions().override(width, height))
                    .apply(RequestOptions.circleCropTransform())
                    .into(target)
            }

        }


    }
}
