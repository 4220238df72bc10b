/*
 * Provides data binding adapters for ImageView and View. setLocalImage loads a bitmap with Glide,
 * either from a file name resolved against the private temp directory or from a URI string. Both
 * paths go through getImageFromUri with a CustomViewTarget that writes each result onto the view.
 * setVisibility maps a boolean to VISIBLE or GONE.
 */
package br.com.quameza.quameza.util.bindingadapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.BitmapFromFileCallback
import br.com.quameza.quameza.util.FileUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.io.File

object ImageViewBindingAdapter {

    /**
     * With requireAll = false the adapter runs when any of these attributes is bound. Data binding
     * passes null or 0 for unset ones, not the Kotlin defaults below.
     */
    @BindingAdapter(
        "imageUri",
        "imageName",
        "imageSize",
        "imageHolder",
        requireAll = false
    )
    @JvmStatic
    fun ImageView.setLocalImage(
        imageUri: String? = "",
        fileName: String? = "",
        size: Int = 70,
        holder: Drawable? = null
    ) {


        // A non-empty fileName takes priority over imageUri. If both are null or empty, the view
        // is left unchanged.
        if (!fileName.isNullOrEmpty()) {
            val privateTempDirectory = FileUtils.getPrivateTempDirectory(context)

            FileUtils.getBitmapFromFile(
                context, fileName, 1,
                object : BitmapFromFileCallback {
                    override fun onBitmapDecoded(bitmap: Bitmap) {
                        val file = File(privateTempDirectory, fileName)
                        // The Glide load starts only after getBitmapFromFile reports a decode and
                        // the file still exists in the temp directory; otherwise nothing is drawn.
                        if (file.exists()) {

                            getImageFromUri(
                                context, file.toURI().toString(),
                                size, holder,
                                object : CustomViewTarget<ImageView, Bitmap>(this@setLocalImage) {
                                    // The error drawable is the holder set in getImageFromUri, so
                                    // a failed load shows the holder.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        setImageDrawable(errorDrawable)
                                    }

                                    // Runs when Glide clears this request, for example when a new
                                    // load targets the same view.
                                    override fun onResourceCleared(placeholder: Drawable?) {
                                        setImageDrawable(placeholder)
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        setImageBitmap(resource)
                                    }
                                }
                            )
                        }
                    }

                    override fun fileNotFound() {

                    }
                })

        } else if (!imageUri.isNullOrEmpty()) {
            getImageFromUri(context, imageUri,
                size, holder,
                object : CustomViewTarget<ImageView, Bitmap>(this) {

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        setImageDrawable(errorDrawable)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        setImageDrawable(placeholder)

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setImageBitmap(resource)
                    }
                }
            )
        }
    }


    private fun getImageFromUri(
        context: Context,
        imageUri: String,
        size: Int,
        holder: Drawable? = null,
        target: Target<Bitmap>
    ) {

        // holder serves as both placeholder and error image: it shows while loading and stays on
        // failure.
        val options = RequestOptions()
            .placeholder(holder)
            .error(holder)

        // override(size) requests a size by size pixel target, so 70 gives a 70 x 70 box.
        Glide.with(context)
            .asBitmap()
            .apply(options)
            .load(imageUri)
            .override(size)
            .into(target)
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {
        if (isVisible)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }
}
