/*
 * Shows a map centered on one coordinate pair with a marker there, and returns that pair to the
 * calling activity when the confirm button is pressed. The coordinates come from the arguments
 * built by newInstance and are copied into mLatitude and mLongitude in onCreate. onMapReady draws
 * them once the map loads, and onConfirmButtonClicked sends them back. View setup runs in
 * onViewCreated, after onCreateView has inflated the binding, so the toolbar and button lookups
 * find their views.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.confirmgeolocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.ConfirmGeolocationFragmentBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import br.com.quameza.quameza.util.FragmentUtils

import java.io.Serializable

/**
 * Fragment responsible to show a map - A SupportMapFragment found among the child fragments of this fragment.
 * The center of the map will move to the given geolocation, and a marker is placed there to indicate this location.
 * This fragment will also show a button to allow the user to confirm the geolocation.
 */
class ConfirmGeolocationFragment : Fragment(), OnMapReadyCallback {

    companion object {
        private const val KEY_GEOLOCATION_LATITUDE = "geolocation-latitude"
        private const val KEY_GEOLOCATION_LONGITUDE = "geolocation-longitude"

        /**
         * Create a new instance of this Fragment, setting missing coordinates at zero.
         */
        fun newInstance(latitude: Double?, longitude: Double?): ConfirmGeolocationFragment {
            return ConfirmGeolocationFragment().apply {
                arguments = Bundle().apply {
                    // A null coordinate is stored as 0.0, so both keys are always present in the
                    // arguments.
                    latitude?.let { putDouble(KEY_GEOLOCATION_LATITUDE, it) } ?: putDouble(KEY_GEOLOCATION_LATITUDE, 0.0)
                    longitude?.let { putDouble(KEY_GEOLOCATION_LONGITUDE, it) } ?: putDouble(KEY_GEOLOCATION_LONGITUDE, 0.0)
                }
            }
        }
    }

    private val DEFAULT_ZOOM = 15f

    var mConfirmGeolocationFragmentBinding: ConfirmGeolocationFragmentBinding? = null
    /**
     * These start at 0.0, and onMapReady skips the camera move and the marker while either one is
     * null.
     */
    var mLatitude: Double? = 0.0
    var mLongitude: Double? = 0.0
    private var mGoogleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        unwrapBundle(savedInstanceState)
        unwrapBundle(arguments)
    }

    private fun unwrapBundle(bundle: Bundle?) {
        // Both keys must be present; otherwise the current values are kept, so a bundle holding
        // only one coordinate changes nothing.
        if (FragmentUtils.bundleContainsKeys(bundle, KEY_GEOLOCATION_LATITUDE, KEY_GEOLOCATION_LONGITUDE)) {
            mLatitude = arguments?.getDouble(KEY_GEOLOCATION_LATITUDE)
            mLongitude = arguments?.getDouble(KEY_GEOLOCATION_LONGITUDE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for the later configure steps, and attachToRoot is false because the
        // fragment manager attaches the returned view.
        mConfirmGeolocationFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.confirm_geolocation_fragment, container, false)
        return mConfirmGeolocationFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureActionBar()
        configureMap()
        configureConfirmButton()
    }

    private fun configureActionBar() {
        (activity as AppCompatActivity?)?.apply {
            // The fragment's toolbar becomes the host activity's action bar, with the title hidden
            // and the up arrow replaced by ic_arrow_left.
            setSupportActionBar(mConfirmGeolocationFragmentBinding?.confirmGeolocationToolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)

                mConfirmGeolocationFragmentBinding?.confirmGeolocationToolbar
                        ?.navigationIcon = context?.run {
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_left)
                }

                mConfirmGeolocationFragmentBinding?.confirmGeolocationToolbar?.setNavigationOnClickListener {
                    // This resolves to the host activity's onBackPressed, which closes the screen
                    // without setting RESULT_OK.
                    onBackPressed()
                }
            }
        }
    }

    private fun configureMap() {
        // The non-null cast throws if the layout has no SupportMapFragment with this id;
        // getMapAsync later calls onMapReady on this fragment.
        val supportMapFragment: SupportMapFragment = childFragmentManager
                .findFragmentById(R.id.confirm_geolocation_map_fragment) as SupportMapFragment

        supportMapFragment.getMapAsync(this)
    }

    private fun configureConfirmButton() {
        mConfirmGeolocationFragmentBinding?.confirmGeolocationButton?.setOnClickListener {
            onConfirmButtonClicked()
        }
    }

    private fun onConfirmButtonClicked() {
        // Prepare data intent
        val data = Intent()
        // The coordinates go back under the same keys used for the arguments, cast to Serializable
        // so that a null value can still be put.
        data.putExtra(KEY_GEOLOCATION_LATITUDE, mLatitude as Serializable?)
        data.putExtra(KEY_GEOLOCATION_LONGITUDE, mLongitude as Serializable?)

        // RESULT_OK is set before finish so that the launching activity receives the data.
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(requireContext())

        mGoogleMap = googleMap.also { it.mapType = GoogleMap.MAP_TYPE_NORMAL }

        if (mLatitude != null && mLongitude != null) {
            // The camera and the marker use the same point, e.g. (0.0, 0.0) when newInstance got
            // null coordinates, at DEFAULT_ZOOM 15.
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mLatitude!!, mLongitude!!), DEFAULT_ZOOM))

            mGoogleMap?.addMarker(MarkerOptions().position(LatLng(mLatitude!!, mLongitude!!)))
        }
    }
}
