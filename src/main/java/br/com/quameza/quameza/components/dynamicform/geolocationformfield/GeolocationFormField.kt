package br.com.quameza.quameza.components.dynamicform.geolocationformfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.DynamicFormComponent
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnConfirmGeolocation
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.databinding.GeolocationFormFieldComponentBinding

/**
 * Dynamic form field holding a location: its button asks the screen (OnGeolocationClickListener)
 * for the device's position, and the position the user confirms becomes the field's value,
 * "latitude, longitude".
 */
class GeolocationFormField : DynamicFormComponent {

    private var mGeolocationFormFieldDto: GeolocationFormFieldDto? = null
    private var mOnGeolocationClickListener: OnGeolocationClickListener? = null
    private val mGeolocationFormFieldComponentBinding: GeolocationFormFieldComponentBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mGeolocationFormFieldComponentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.geolocation_form_field_component, this, true)
        mGeolocationFormFieldComponentBinding.geolocationFormFieldButton.setOnClickListener {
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
            if (it.isLocationConfirmed) "${it.latitude}, ${it.longitude}" else ""
        } ?: ""

    fun addOnGeolocationClickListener(onGeolocationClickListener: OnGeolocationClickListener) {
        mOnGeolocationClickListener = onGeolocationClickListener
    }

    fun setGeolocationFormFieldDto(geolocationFormFieldDto: GeolocationFormFieldDto) {
        mGeolocationFormFieldDto = geolocationFormFieldDto
        mGeolocationFormFieldComponentBinding.geolocationFormFieldDto = geolocationFormFieldDto
        showValue()
    }

    private fun setConfirmedLocation(latitude: Double, longitude: Double) {
        mGeolocationFormFieldDto?.let {
            it.latitude = latitude
            it.longitude = longitude
            it.isLocationConfirmed = true
            it.values = listOf(SelectItemDto("", "$latitude, $longitude", it.order))
        }
        showValue()
    }

    private fun showValue() {
        mGeolocationFormFieldComponentBinding.geolocationFormFieldValueTextView.text = geolocationValue
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? = mGeolocationFormFieldDto

    /**
     * The row's lifecycle calls. This field's layout shows the location as text, with no map
     * view, so there is nothing to create, resume, pause or destroy.
     */
    fun onCreate() {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
