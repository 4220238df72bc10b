/*
 * Hosts a MethodItemImageFragment that displays one image, whose URL arrives in the launching
 * intent under KEY_IMAGE_URL. On first creation it builds the fragment from the extras and adds it
 * to the content frame. On recreation it takes back the fragment the FragmentManager already
 * restored, so no second copy gets stacked.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.methoditemimageviewer

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils

import com.annimon.stream.Optional

class MethodItemImageActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key that callers must use to pass the image URL.
         */
        const val KEY_IMAGE_URL = "image_url"
    }

    private var mMethodItemImageFragment: MethodItemImageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.method_item_image_activity)
        val savedInstanceStateOptional = Optional.ofNullable(savedInstanceState)
        // A non-null bundle means the system is recreating this activity and has already re-added
        // the fragment.
        savedInstanceStateOptional.ifPresentOrElse(
            {
                mMethodItemImageFragment =
                    supportFragmentManager.findFragmentById(
                        R.id.method_item_image_content_frame
                    ) as MethodItemImageFragment
            },
            {
                // With no extras, no fragment is added and the frame stays empty.
                intent.extras?.let {
                    createNewFragmentInstance(it)
                }
            }
        )
    }

    private fun createNewFragmentInstance(extra: Bundle) {
        if (mMethodItemImageFragment == null) {
            // Requires the extras to hold a URL under KEY_IMAGE_URL; without one this is null and
            // the !! below throws NullPointerException.
            mMethodItemImageFragment =
                extra.getString(KEY_IMAGE_URL)?.let {
                    MethodItemImageFragment.newInstance(it)
                }
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                mMethodItemImageFragment!!,
                R.id.method_item_image_content_frame
            )
        }
    }
}
