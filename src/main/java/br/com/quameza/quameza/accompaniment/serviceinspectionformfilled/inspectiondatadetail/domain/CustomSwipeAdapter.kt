/*
 * Feeds a ViewPager one inflated swipe page per inspection data image. Each page's root view is
 * also its key object, which isViewFromObject and destroyItem rely on, and replaceData swaps the
 * list and makes the pager recount.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.domain

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.SwipeItemBinding

class CustomSwipeAdapter(private val mContext: Context,
                          private var mImageResources: List<InspectionDataImage> = emptyList()) : PagerAdapter() {
    override fun getCount(): Int = mImageResources.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`


    override fun destroyItem(pager: ViewGroup, position: Int, `object`: Any) {
        pager.removeView(`object` as View)
    }

    override fun instantiateItem(pager: ViewGroup, position: Int): Any {
        // Inflates the page unattached because it is added to the pager by hand below, binds the
        // image at this position, and returns the root as the page key.
        when (val swipeItemBinding: SwipeItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.swipe_item, pager, false)) {
            else -> {
                swipeItemBinding.inspectionDataImage = mImageResources[position]

                // A null or empty caption collapses the label so it takes no space.
                swipeItemBinding.imageCaption.visibility =
                        if (mImageResources[position].caption.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Applies the binding at once, so the page shows its image before it is added.
                swipeItemBinding.executePendingBindings()

                pager.addView(swipeItemBinding.root, 0)

                return swipeItemBinding.root
            }
        }
    }

    fun replaceData(imageResources: List<InspectionDataImage>) {
        mImageResources = imageResources
        notifyDataSetChanged()
    }
}
