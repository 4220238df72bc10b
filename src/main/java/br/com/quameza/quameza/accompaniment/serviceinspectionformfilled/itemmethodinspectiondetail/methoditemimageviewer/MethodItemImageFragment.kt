/*
 * Shows one image by URL on its own screen, under a toolbar whose navigation button goes back. The
 * URL is read from the arguments that newInstance sets and is then replaced by the saved-state
 * value on recreation, and onSaveInstanceState writes it back. onCreateView inflates the binding;
 * onViewCreated then uses it to wire the toolbar into the host activity and load the image through
 * GlideUtils.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.methoditemimageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.MethodItemImageFragmentBinding
import br.com.quameza.quameza.util.FragmentUtils
import br.com.quameza.quameza.util.glideutils.GlideUtils

class MethodItemImageFragment : Fragment() {

    private var mImageUrl: String? = null
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMethodItemImageFragmentBinding: MethodItemImageFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            if (FragmentUtils.bundleContainsKeys(it, KEY_IMAGE_URL)) {
                mImageUrl = it.getString(KEY_IMAGE_URL)
            }
        }

        // Runs after the arguments are read, so a URL in the saved state wins over the one in the
        // arguments.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_IMAGE_URL))
            mImageUrl = savedInstanceState?.getString(KEY_IMAGE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mMethodItemImageFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.method_item_image_fragment,
                container,
                false
            )
        setHasOptionsMenu(true)
        return mMethodItemImageFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(activity, mMethodItemImageFragmentBinding.methodItemImageToolbar)
        updateImage()
    }

    /**
     * Does nothing unless the host is an AppCompatActivity. Otherwise it hides the title, shows
     * the up arrow and routes navigation clicks to the host's back handling.
     */
    private fun configureToolbar(fragmentActivity: FragmentActivity?, toolbar: Toolbar) {
        (fragmentActivity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun updateImage() {
        GlideUtils.putImageResouceOnImageView(
            mMethodItemImageFragmentBinding.methodItemImageImageView, mImageUrl, 1400
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads back.
        outState.putString(KEY_IMAGE_URL, mImageUrl)
    }

    companion object {

        /**
         * Same string as the activity's extra key but a separate constant, used only for this
         * fragment's arguments and saved state.
         */
        private const val KEY_IMAGE_URL = "image_url"

        /**
         * Puts the URL into the arguments, which the framework keeps across recreation; a fragment
         * made without this has no URL.
         */
        @JvmStatic
        fun newInstance(imageUrl: String): MethodItemImageFragment =
            MethodItemImageFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IMAGE_URL, imageUrl)
                }
            }
    }
}
