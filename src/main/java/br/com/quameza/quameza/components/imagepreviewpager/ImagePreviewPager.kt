/*
 * Shows a swipeable set of images from a list of URLs, with a row of dots and a text counter for
 * the current page. addImageUrls builds fresh adapters for the ViewPager and the dots list, or
 * hides the whole view when the list is empty. A page-change listener registered in init keeps the
 * other two parts in step on every page change. On each change it updates the counter, scrolls the
 * dots list a little past the new page, and then marks that page's dot as selected. The user
 * cannot scroll the dots list, so only that listener moves it.
 */
package br.com.quameza.quameza.components.imagepreviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.ImagePreviewPagerComponentBinding
import br.com.quameza.quameza.util.imageutils.adapters.SingleSelectedDotAdapter
import br.com.quameza.quameza.util.imageutils.adapters.SwipeImageAdapter
import java.util.Locale

class ImagePreviewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Extra dots to scroll beyond the new page: negative when paging back, positive when
         * paging forward, so up to two dots ahead in the direction of travel come into view.
         */
        private const val SCROLLED_EXTRA_TO_THE_LEFT = -2
        private const val SCROLLED_EXTRA_TO_THE_RIGHT = 2
    }

    private val mBinding: ImagePreviewPagerComponentBinding
    private var mSwipeImageAdapter: SwipeImageAdapter? = null
    private var mSingleSelectedDotAdapter: SingleSelectedDotAdapter? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child without a
        // separate addView.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.image_preview_pager_component,
            this,
            true
        )

        val linearLayoutManager = getDefaultLayoutManager(context)
        mBinding.imagePreviewPagerDotsRecyclerView.run {
            // This manager refuses horizontal scrolling, so the dots list moves only through
            // scrollToPosition from the page listener.
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
        }

        val pageListener = getPageChangeListener()
        mBinding.imagePreviewPagerImageRecyclerView.addOnPageChangeListener(pageListener)
    }

    private fun getDefaultLayoutManager(context: Context) : LinearLayoutManager {
        return object: LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally() : Boolean {
                return false
            }
        }
    }

    private fun getPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the swipe adapter's count, or 0 if no URLs have been added yet.
                updateCounterValue(position, mSwipeImageAdapter?.count ?: 0)
                // Must run before selected is updated on the next line, because
                // getPositionToScroll compares the new page with the previously selected dot to
                // choose the direction.
                mBinding.imagePreviewPagerDotsRecyclerView.scrollToPosition(getPositionToScroll(position))
                mSingleSelectedDotAdapter?.selected = position
            }
        }
    }

    /**
     * Example: moving from dot 3 to page 2 gives 2 - 2 = 0; moving from dot 0 to page 1 gives 1 +
     * 2 = 3; moving from dot 2 to page 1 gives -1, which is raised to 0.
     */
    fun getPositionToScroll(position: Int): Int {
        var scrollToPosition = (position + getScrollOffset(position))
        if (scrollToPosition < 0)
            scrollToPosition = 0
        return scrollToPosition
    }

    private fun getScrollOffset(position: Int): Int {
        return if (isScrollToTheLeft(position))
            SCROLLED_EXTRA_TO_THE_LEFT
        else
            SCROLLED_EXTRA_TO_THE_RIGHT
    }

    private fun isScrollToTheLeft(position: Int): Boolean {
        // With no dots adapter the previous selection counts as 0, so every move is treated as
        // going right.
        val selected = mSingleSelectedDotAdapter?.selected ?: 0
        return selected > position
    }

    /**
     * Each non-empty call replaces both adapters with new instances. An empty list only hides the
     * view and leaves the old adapters attached.
     */
    fun addImageUrls(urls: List<String>) {
        if (urls.isEmpty()) {
            hidePreviewPager()
        } else {
            showPreviewPager()
            updateSwipeImageAdapter(urls)
            updateDotsAdapter(urls)
        }
    }

    private fun hidePreviewPager() {
        visibility = View.GONE
    }

    private fun showPreviewPager() {
        visibility = View.VISIBLE
    }

    private fun updateSwipeImageAdapter(urls: List<String>) {
        mSwipeImageAdapter = SwipeImageAdapter(urls)
        mSwipeImageAdapter?.let {
            setImageRecyclerViewAdapter(it)
        }
        // Resets the counter to the first image to match the newly attached adapter.
        updateCounterValue(0, mSwipeImageAdapter?.count ?: 0)
    }

    private fun setImageRecyclerViewAdapter(swipeImageAdapter: SwipeImageAdapter) {
        mBinding.imagePreviewPagerImageRecyclerView.adapter = swipeImageAdapter
    }

    private fun updateDotsAdapter(urls: List<String>) {
        mSingleSelectedDotAdapter = SingleSelectedDotAdapter()
        mSingleSelectedDotAdapter?.let {
            setDotsRecyclerViewAdapter(it)
        }
        // The adapter is attached first and then given its dot count, one per URL.
        mSingleSelectedDotAdapter?.updateQuantity(urls.size)
    }

    private fun setDotsRecyclerViewAdapter(dotsAdapter: SingleSelectedDotAdapter) {
        mBinding.imagePreviewPagerDotsRecyclerView.adapter = dotsAdapter
    }

    fun updateCounterValue(position: Int, total: Int) {
        val convertedPosition: Int
        // Converts the zero-based position to one-based for display. For example, position 0 of 5
        // formats 1 and 5 into the template, while a total of 0 formats 0 and 0.
        if (total > 0) {
            convertedPosition = position + 1
        } else {
            convertedPosition = 0
        }
        mBinding.imagePreviewPagerCounterTextView.text = String.format(
            Locale.getDefault(),
            context.getString(R.string.image_preview_pager_counter_template),
            convertedPosition,
            total
        )
    }
}
