/*
 * Pages through a list of image URLs in a ViewPager, with one ImageView per page. instantiateItem
 * inflates a page, loads its URL through GlideUtils and returns the page's root view as the key
 * object. isViewFromObject matches that key by equality and destroyItem removes it. Tapping an
 * image starts MethodItemImageActivity with that page's URL in the image_url extra.
 */
package br.com.quameza.quameza.util.imageutils.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.methoditemimageviewer.MethodItemImageActivity
import br.com.quameza.quameza.databinding.ImageRecyclerItemBinding
import br.com.quameza.quameza.util.glideutils.GlideUtils

class SwipeImageAdapter(private val data: List<String>) : PagerAdapter() {

    override fun instantiateItem(parent: ViewGroup, position: Int): View {

        val binding = DataBindingUtil.inflate<ImageRecyclerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.image_recycler_item,
                parent,
                false
        )

        val holder = PagerViewHolder(binding)
        // The position indexes data directly, so it relies on getCount, which returns data.size.
        holder.updateImageUrl(data[position])
        (parent as ViewPager).addView(holder.root, 0)
        return holder.root
    }

    override fun isViewFromObject(child: View, obj: Any): Boolean {
        return child == obj
    }

    /**
     * The cast expects the key object to be the ImageView root that instantiateItem returned.
     */
    override fun destroyItem(pager: ViewGroup, position: Int, obj: Any) {
        (pager as ViewPager).removeView(obj as ImageView)
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Subclasses RecyclerView.ViewHolder only to carry the binding. Each instantiated page gets a
     * fresh holder, and nothing here reuses holders.
     */
    inner class PagerViewHolder(val imageRecyclerItemBinding: ImageRecyclerItemBinding)
        : RecyclerView.ViewHolder(imageRecyclerItemBinding.root) {

        /**
         * Read when the click happens, so the activity receives the last URL stored by
         * updateImageUrl.
         */
        private var mImageUrl: String? = null

        init {

            imageRecyclerItemBinding.swipeImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    val context = imageRecyclerItemBinding.swipeImageView.getContext()

                    val intent = Intent(context, MethodItemImageActivity::class.java)
                    intent.putExtra("image_url", mImageUrl)

                    context.startActivity(intent)
                }
            })

        }

        fun updateImageUrl(url: String) {
            mImageUrl = url
            updateView(url)

        }


        private fun updateView(url: String?) {
            // Clears the bitmap left by an earlier load before Glide sets its placeholder and the
            // new image.
            imageRecyclerItemBinding.swipeImageView.setImageBitmap(null)
            GlideUtils.putImageResouceOnImageView(imageRecyclerItemBinding.swipeImageView, url, imageSize)
        }

        val root: ImageView
            get() = imageRecyclerItemBinding.root as ImageView
    }

    companion object {
        /**
         * Passed to Glide's override, so each page's bitmap is sized to fit a 300-by-300 box.
         */
        private const val imageSize = 300
    }
}
