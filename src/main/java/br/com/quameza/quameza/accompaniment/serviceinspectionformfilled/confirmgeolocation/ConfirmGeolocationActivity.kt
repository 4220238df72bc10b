/*
 * Hosts the confirm-geolocation fragment in R.id.confirm_geolocation_content_frame and passes it
 * the coordinates from the launching intent. On a fresh start, onCreate builds and adds a new
 * fragment. After recreation it only looks that fragment up again, because the fragment manager
 * has already restored it, so no second copy is added.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.confirmgeolocation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils

import com.annimon.stream.Optional

/**
 * Activity hosting [ConfirmGeolocationFragment], which shows a map centered on the given geolocation,
 * with a marker to indicate this location.
 * The [ConfirmGeolocationFragment] will also show a button to allow the user to confirm the geolocation.
 */
class ConfirmGeolocationActivity : AppCompatActivity() {

    private var mConfirmGeolocationFragment: ConfirmGeolocationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirm_geolocation_activity)

        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(
                        {
                            mConfirmGeolocationFragment = supportFragmentManager
                                    .findFragmentById(R.id.confirm_geolocation_content_frame) as ConfirmGeolocationFragment?
                        },
                        {
                            createNewFragmentInstance(intent.extras)
                        }
                )
    }

    private fun createNewFragmentInstance(extras: Bundle?) {
        // Nothing is added if a fragment reference is already held.
        Optional.ofNullable(mConfirmGeolocationFragment)
                .executeIfAbsent {
                    // These are null when the intent has no extras, and newInstance then stores
                    // 0.0. When extras exist but a key is missing, getDouble already returns 0.0.
                    val latitude = extras?.getDouble("geolocation-latitude")
                    val longitude = extras?.getDouble("geolocation-longitude")

                    mConfirmGeolocationFragment = ConfirmGeolocationFragment.newInstance(latitude, longitude)

                    mConfirmGeolocationFragment?.let { confirmGeolocationFragment ->
                        ActivityUtils.addFragmentToActivity(supportFragmentManager, confirmGeolocationFragment, R.id.confirm_geolocation_content_frame)
                    }
                }
    }
}
