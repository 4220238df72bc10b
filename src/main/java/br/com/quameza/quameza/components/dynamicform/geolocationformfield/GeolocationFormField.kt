/*
 * Couples a DynamicFormComponent with a map view. The dto given to setGeolocationFormFieldDto
 * holds the coordinates and a confirmed flag, and showValue redraws the text, the map's visibility
 * and a single marker from it. The button hands a confirm callback to the listener set by
 * addOnGeolocationClickListener; when the screen calls it back, setConfirmedLocation writes the
 * coordinates into the dto and redraws. The host must relay create, resume, pause and destroy to
 * the map view through the matching methods, in that order.
 */
package br.com.quameza.quameza.components.dynamicform.geolocationformfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.DynamicFormComponent
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnConfirmGeolocation
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.databinding.GeolocationFormFieldComponentBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Dynamic form field holding a location: its button asks the screen (OnGeolocationClickListener)
 * for the device's position, and the position the user confirms becomes the field's value,
 * "latitude, longitude", shown with a marker on the field's map.
 */
class GeolocationFormField : DynamicFormComponent {

    /**
     * Zoom passed to newLatLngZoom when the camera centres on the marker.
     */
    private val DEFAULT_ZOOM = 15f

    /**
     * Null until setGeolocationFormFieldDto is called. Every read is null-safe, and a null dto
     * behaves as no confirmed location.
     */
    private var mGeolocationFormFieldDto: GeolocationFormFieldDto? = null
    /**
     * Without a listener, a click on the button does nothing.
     */
    private var mOnGeolocationClickListener: OnGeolocationClickListener? = null
    private val mGeolocationFormFieldComponentBinding: GeolocationFormFieldComponentBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so on every path the layout is inflated once and
     * attached as this view's child.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mGeolocationFormFieldComponentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.geolocation_form_field_component, this, true)
        mGeolocationFormFieldComponentBinding.geolocationFormFieldButton.setOnClickListener {
            // A new confirm callback is built for each click. It calls setConfirmedLocation on the
            // field, so it writes to whichever dto is set when it fires.
            mOnGeolocationClickListener?.onGeolocationClicked(object : OnConfirmGeolocation {
                override fun onGeolocationConfirmed(latitude: Double, longitude: Double) {
                    setConfirmedLocation(latitude, longitude)
                }
            })
        }
    }

    /**
     * The confirmed location's text; empty while no location was confirmed.
     */
    val geolocationValue: String
        get() = mGeolocationFormFieldDto?.let {
            // Example: latitude -23.55 and longitude -46.63 give "-23.55, -46.63".
            if (it.isLocationConfirmed) "${it.latitude}, ${it.longitude}" else ""
        } ?: ""

    fun addOnGeolocationClickListener(onGeolocationClickListener: OnGeolocationClickListener) {
        mOnGeolocationClickListener = onGeolocationClickListener
    }

    fun setGeolocationFormFieldDto(geolocationFormFieldDto: GeolocationFormFieldDto) {
        mGeolocationFormFieldDto = geolocationFormFieldDto
        // The dto is also handed to the layout's binding, so the bound views read it directly.
        mGeolocationFormFieldComponentBinding.geolocationFormFieldDto = geolocationFormFieldDto
        showValue()
    }

    private fun setConfirmedLocation(latitude: Double, longitude: Double) {
        // With no dto set, the location is dropped, and showValue then hides the map.
        mGeolocationFormFieldDto?.let {
            it.latitude = latitude
            it.longitude = longitude
            it.isLocationConfirmed = true
            // values becomes a single item whose text matches geolocationValue and carries the
            // field's order; any earlier value is replaced.
            it.values = listOf(SelectItemDto("", "$latitude, $longitude", it.order))
        }
        showValue()
    }

    private fun showValue() {
        mGeolocationFormFieldComponentBinding.geolocationFormFieldValueTextView.text = geolocationValue
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.visibility =
            if (geolocationValue.isEmpty()) View.GONE else View.VISIBLE
        // The block runs once the map is ready. Clearing first means repeated confirmations leave
        // only one marker.
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.getMapAsync { googleMap ->
            googleMap.clear()
            mGeolocationFormFieldDto?.takeIf { it.isLocationConfirmed }?.let {
                // The !! assertions rely on the confirmed flag, which setConfirmedLocation raises
                // only after it stores both coordinates.
                val position = LatLng(it.latitude!!, it.longitude!!)
                googleMap.addMarker(MarkerOptions().position(position))
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM))
            }
        }
    }

    /**
     * Returns the same object that setConfirmedLocation changes, so the form reads the confirmed
     * values through it.
     */
    override fun getDynamicFieldDto(): DynamicFieldDto? = mGeolocationFormFieldDto

    /**
     * The row's lifecycle calls drive the field's map view (started while resumed).
     */
    fun onCreate() {
        // No saved state is passed, so the map view starts without restored state.
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onCreate(null)
    }

    fun onResume() {
        // The map is started and resumed together; onPause reverses both, in the opposite order.
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onStart()
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onResume()
    }

    fun onPause() {
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onPause()
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onStop()
    }

    fun onDestroy() {
        // Last call of the sequence; it ends the map view's lifecycle.
        mGeolocationFormFieldComponentBinding.geolocationFormFieldMapView.onDestroy()
    }
}
