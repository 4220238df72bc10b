/*
 * Shows a dynamic inspection form for one method item, lets the user fill its fields, attach
 * photos, sign and confirm a location, and saves the result through the presenter as approved
 * inspection data. When the view is created, the toolbar, recycler view, picture card and save
 * button are set up, and then the presenter is asked for the method item. showMethodItem fills the
 * adapter and, when an inspection-data GUID was passed, asks for that data; showInspectionData
 * then writes it back into the fields and the picture card. On save, the attached view holders are
 * read into an InspectionData, signature values are queued as dynamic value images to save or
 * delete, and the card's current, added and removed images are mapped. The presenter then updates
 * or inserts, depending on whether loaded data with a GUID exists. Geolocation fields call back
 * into this fragment, which finds a location, opens ConfirmGeolocationActivity and hands the
 * confirmed coordinates to the waiting field in onActivityResult.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage
import br.com.quameza.quameza.AppPermissions
import br.com.quameza.quameza.R
import br.com.quameza.quameza.QuamezaApplication
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.DynamicFormAdapter
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.DynamicFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.SignatureFormFieldViewHolder
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.AddInspectionDataConverters
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.confirmgeolocation.ConfirmGeolocationActivity
import br.com.quameza.quameza.components.dynamicform.domain.dto.toDto
import br.com.quameza.quameza.components.dynamicform.domain.dto.toValue
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationLifecycleObserver
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnConfirmGeolocation
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto
import br.com.quameza.quameza.databinding.AddDynamicFormFragmentBinding
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.util.FragmentUtils

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar

import java.util.Date

/**
 * Serves as the presenter's view and as the geolocation click listener that the adapter passes to
 * its geolocation fields.
 */
class AddDynamicFormInspectionDataFragment : Fragment(), AddDynamicFormInspectionDataContract.View,
    OnGeolocationClickListener {

    companion object {

        /**
         * Bundle keys shared by newInstance, onSaveInstanceState and unwrapBundle, so the three
         * GUIDs are stored under the same names in every place.
         */
        private const val KEY_VERIFIED_METHOD_GUID = "verified-method-guid"
        private const val KEY_METHOD_ITEM_GUID = "method-item-guid"
        private const val KEY_INSPECTION_DATA_GUID = "inspection-data-guid"
        /**
         * Request code for ConfirmGeolocationActivity; onActivityResult reads coordinates only
         * when it sees this code together with RESULT_OK.
         */
        private const val GEOLOCATION_ACTIVITY_REQUEST_CODE = 0

        /**
         * Any of the GUIDs may be null; requestData loads nothing while the method-item GUID is
         * null.
         */
        fun newInstance(
            verifiedMethodGuid: String?,
            methodItemGuid: String?,
            inspectionDataGuid: String?
        ): AddDynamicFormInspectionDataFragment {
            return AddDynamicFormInspectionDataFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VERIFIED_METHOD_GUID, verifiedMethodGuid)
                    putString(KEY_METHOD_ITEM_GUID, methodItemGuid)
                    putString(KEY_INSPECTION_DATA_GUID, inspectionDataGuid)
                }
            }
        }
    }

    /**
     * GUIDs of signature values that are not marked as added; each is passed to
     * removeDynamicValueImage on save, and null entries are skipped there.
     */
    private val mDynamicValueImageListToDelete = mutableListOf<String?>()
    /**
     * Signature images to persist on save; the list is replaced with an empty one only when the
     * inspection data is first built from the fields.
     */
    private var mDynamicValueImageListToSave = mutableListOf<DynamicValueImage>()
    /**
     * Created with this fragment's lifecycle and handed to the adapter together with this fragment
     * as the geolocation click listener.
     */
    private val mGeolocationLifecycleObserver = GeolocationLifecycleObserver(lifecycle)
    /**
     * The field that asked for a location; it is held until ConfirmGeolocationActivity returns, so
     * onActivityResult can deliver the coordinates to it.
     */
    private var currentGeolocation: OnConfirmGeolocation? = null
    /**
     * The listener last registered by forceLocation; it is kept so that a later call and onDestroy
     * can remove it from the location manager.
     */
    private var mForceLocationListener: LocationListener? = null
    private val mAdapter = DynamicFormAdapter(onGeolocationClickListener = this, geolocationLifecycleObserver = mGeolocationLifecycleObserver)
    private lateinit var mAddDynamicFormFragmentBinding: AddDynamicFormFragmentBinding
    /**
     * Map stored by loadDynamicValueImage and passed to the adapter in showInspectionData; it
     * stays null until that call.
     */
    private var mDynamicValueImageList: Map<String, List<DynamicValueImage>>? = null
    /**
     * Set to true once a signature field with a value is read in getDynamicFieldDtoListFromFields.
     */
    private var mHasImageDynamicValue: Boolean = false
    /**
     * Inspection data loaded through the presenter; a non-empty GUID here switches saving from
     * insert to update and supplies the GUID and the creation date.
     */
    private var mInspectionData: InspectionData? = null
    /**
     * Inspection data built from the fields on the first save click and reused on later clicks,
     * for example after onFailedToSave re-enables the button.
     */
    private var mInspectionDataByFields: InspectionData? = null
    private var mInspectionDataGuid: String? = null
    private var mMethodItemGuid: String? = null
    private var mPresenter: AddDynamicFormInspectionDataContract.Presenter? = null
    private var mVerifiedMethodGuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unwrapBundle(savedInstanceState)
        unwrapBundle(arguments)
        // The presenter receives this view and one use case per data operation; the instance is
        // not stored here, and mPresenter is filled only through setPresenter.
        AddDynamicFormInspectionDataPresenter(
            view = this,
            getMethodItem = InjectionUseCase.provideGetMethodItem(context),
            getInspectionData = InjectionUseCase.provideGetInspectionData(context),
            getInspectionDataImages = InjectionUseCase.provideGetInspectionDataImages(context),
            saveApprovedInspectionLocalUseCase = InjectionUseCase.provideSaveApprovedInspectionLocalUseCase(
                context
            ),
            updateApprovedInspectionLocalUseCase = InjectionUseCase.provideUpdateApprovedInspectionLocalUseCase(
                context
            ),
            updateAllInspectionDataImages = InjectionUseCase.provideUpdateAllInspectionDataImages(context),
            getDynamicValueImageUseCase = InjectionUseCase.provideGetDynamicValueImageUseCase(context),
            saveDynamicValueImageUseCase = InjectionUseCase.provideSaveDynamicValueImageUseCase(context),
            removeDynamicValueImageUseCase = InjectionUseCase.provideRemoveDynamicValueImageUseCase(context)
        )
    }

    /**
     * Assigns the three GUID fields only when the given bundle holds all three keys; otherwise the
     * fields keep their current values.
     */
    private fun unwrapBundle(bundle: Bundle?) {
        if (FragmentUtils.bundleContainsKeys(
                bundle,
                KEY_VERIFIED_METHOD_GUID,
                KEY_METHOD_ITEM_GUID,
                KEY_INSPECTION_DATA_GUID
            )
        ) {
            mVerifiedMethodGuid = arguments?.getString(KEY_VERIFIED_METHOD_GUID)
            mMethodItemGuid = arguments?.getString(KEY_METHOD_ITEM_GUID)
            mInspectionDataGuid = arguments?.getString(KEY_INSPECTION_DATA_GUID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mAddDynamicFormFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_dynamic_form_fragment,
            container,
            false
        )
        return mAddDynamicFormFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and picture card are set up before requestData because showMethodItem and
        // showInspectionData write into them.
        configureActionBar()
        configureRecyclerView()
        configureCardShowTakenPictureView()
        configureSaveButton()
        requestData()
    }

    /**
     * Installs the fragment's toolbar as the activity's action bar with a left-arrow up icon; the
     * title is hidden, and the up button calls the activity's onBackPressed.
     */
    private fun configureActionBar() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(mAddDynamicFormFragmentBinding.addDynamicFormToolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
                mAddDynamicFormFragmentBinding.addDynamicFormToolbar
                    .navigationIcon = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_arrow_left
                    )
                }
                mAddDynamicFormFragmentBinding.addDynamicFormToolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun configureRecyclerView() {
        mAddDynamicFormFragmentBinding.addDynamicFormRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }


    /**
     * Sets up the picture card with captions, drag and drop, a stroke color and a save-only mode
     * with its icons and snackbar texts, and caps it at 100 images with a toast message for the
     * limit.
     */
    private fun configureCardShowTakenPictureView() {
        mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.enableCaption(true)
        mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.setFragment(this)
        context?.let {
            mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.setStrokeColor(
                ContextCompat.getColor(it, R.color.gray_dark)
            )
        }
        mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.enableDragAndDrop()
        mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.setImagesQuantityLimit(
            100
        ) {
            QuamezaToastBuilder(
                context,
                resources.getString(R.string.add_dynamic_form_can_not_add_more_images)
            )
                .build()
                .show()
        }
        context?.let {
            mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.enableSaveOnlyMode(
                saveOnlyModeEnabledIcon = ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_save_only_mode_enabled
                ),
                saveOnlyModeEnabledSnackbarMessage = getString(R.string.camera_snackbar_save_only_mode_message_enabled),
                saveOnlyModeDisabledIcon = ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_save_only_mode_disabled
                ),
                saveOnlyModeDisabledSnackbarMessage = getString(R.string.camera_snackbar_save_only_mode_message_disabled)
            )
        }
    }

    /**
     * A click saves only when every attached signature field has at least one value; otherwise the
     * button stays enabled and a long toast warns the user.
     */
    private fun configureSaveButton() {
        mAddDynamicFormFragmentBinding.addDynamicFormSaveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isSignatureFormFieldNotNull()) {
                    onSaveButtonClicked()
                } else {
                    mAddDynamicFormFragmentBinding.addDynamicFormSaveButton.isEnabled = true
                    Toast.makeText(context, R.string.add_dynamic_form_inspection_data_warning, Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
    }

    private fun requestData() {
        // Nothing is requested when no method-item GUID is known.
        mMethodItemGuid?.let { mPresenter?.loadMethodItem(it) }
    }

    /**
     * Resolves a location for the tapped field. With GPS enabled and permission granted, it takes
     * the fused provider's last location, falls back to forceLocation when that is null, and
     * passes any result to confirmLocation. Without permission it only requests it, and with GPS
     * off it shows an alert.
     */
    override fun onGeolocationClicked(onConfirmGeolocation: OnConfirmGeolocation) {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (AppPermissions.hasLocationPermissions(requireContext())) {
                var locationTask: Task<Location>? = null
                activity?.let {
                    locationTask = LocationServices.getFusedLocationProviderClient(it).lastLocation
                }
                // The success listener runs later on the main thread; if both the last location
                // and forceLocation yield null, nothing is shown.
                locationTask?.addOnSuccessListener { location ->
                    location?.let {
                        confirmLocation(location, onConfirmGeolocation)
                    } ?: run {
                        val loc = forceLocation(locationManager)
                        if (loc != null) {
                            confirmLocation(loc, onConfirmGeolocation)
                        }
                    }
                }
            } else {
                AppPermissions.requestPermissions(activity)
            }
        }else {
            // The dialog only informs the user; its single button just dismisses it.
            val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
            dialog.setTitle(getString(R.string.geolocation_location_not_enabled_alert_title))
            dialog.setMessage(getString(R.string.geolocation_location_not_enabled_alert_text))
            dialog.setNeutralButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.create().show()
        }
    }


    /**
     * Stores the callback before starting ConfirmGeolocationActivity with the coordinates, so
     * onActivityResult knows which field to update; a second tap before the result replaces it.
     */
    private fun confirmLocation(location: Location, onConfirmGeolocation: OnConfirmGeolocation) {
        val latitude = location.latitude
        val longitude = location.longitude
        val intent = Intent(context, ConfirmGeolocationActivity::class.java)
        intent.putExtra("geolocation-latitude", latitude)
        intent.putExtra("geolocation-longitude", longitude)
        currentGeolocation = onConfirmGeolocation
        startActivityForResult(intent, GEOLOCATION_ACTIVITY_REQUEST_CODE)
    }

    // Asks the location manager for updates and falls back to the last known location of the best provider
    private fun forceLocation(locationManager: LocationManager): Location? {
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {}
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 20000L
        }
        // When neither fine nor coarse location permission is granted, a long toast shows the
        // permission message.
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) } != PackageManager.PERMISSION_GRANTED
            &&  context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) } != PackageManager.PERMISSION_GRANTED){
            Toast.makeText(context, context?.getString(R.string.permission_information_dialog_message), Toast.LENGTH_LONG).show()
        }
        // getBestProvider with an empty Criteria and enabledOnly set to true picks among enabled
        // providers; when none is enabled, the empty string becomes the provider name.
        val provider = locationManager.getBestProvider(Criteria(), true) ?: ""
        // Only one forced listener is registered at a time: the previous one is removed before the
        // new one is stored.
        mForceLocationListener?.let { locationManager.removeUpdates(it) }
        mForceLocationListener = locationListener
        // A zero time and zero distance ask for updates as often as possible; the listener's
        // callbacks are empty, so the returned value comes from getLastKnownLocation and may be
        // null.
        locationManager.requestLocationUpdates(
            provider.toString(),
            0L,
            0f,
            locationListener
        )
        return locationManager.getLastKnownLocation(provider.toString())
    }

    override fun onDestroy() {
        // Removes the forced-location listener so the location manager no longer delivers updates
        // to it after this fragment is destroyed.
        mForceLocationListener?.let {
            (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(it)
        }
        super.onDestroy()
    }

    /**
     * Disables the button until onFailedToSave re-enables it or onSavedSuccessfully finishes the
     * activity. The form is read into mInspectionDataByFields only on the first click. Image lists
     * are mapped from the picture card on every click and tagged with that data's GUID. Both
     * branches then send the queued signature removals and saves.
     */
    private fun onSaveButtonClicked() {
        mAddDynamicFormFragmentBinding.addDynamicFormSaveButton.isEnabled = false
        if (isInspectionDataNull()) {
            // Reading the fields below appends signature images to this list, so it is replaced
            // first.
            mDynamicValueImageListToSave = mutableListOf()
            mInspectionDataByFields = getInspectionDataByFields()
        }
        val currentInspectionDataImages = getCurrentInspectionDataImages(
            inspectionDataGuid = mInspectionDataByFields?.guid
        )
        val addedInspectionDataImages = getAddedInspectionDataImages(currentInspectionDataImages)
        val removedInspectionDataImages = getRemovedInspectionDataImages(
            inspectionDataGuid = mInspectionDataByFields?.guid
        )
        // Updates when loaded inspection data has a GUID and inserts otherwise;
        // getInspectionDataGuidToAddOrUpdate used the same rule to choose the GUID.
        if (inspectionShouldBeUpdated()) {
            mInspectionDataByFields?.let {
                mPresenter?.updateInspectionData(
                    it,
                    currentInspectionDataImages,
                    addedInspectionDataImages,
                    removedInspectionDataImages
                )
            }

            // Each queued GUID is sent in its own call after the inspection request; null entries
            // are skipped.
            for (value in mDynamicValueImageListToDelete) {
                value?.let {
                    mPresenter?.removeDynamicValueImage(it)
                }
            }

            for (value in mDynamicValueImageListToSave) {
                value?.let {
                    mPresenter?.saveDynamicValueImage(it)
                }
            }
        } else {
            mInspectionDataByFields?.let {
                // A new record without an inspection time gets the moment of saving.
                if (it.inspectableAt == null) it.inspectableAt = Date()

                mPresenter?.saveInspectionData(
                    inspectionData = it,
                    inspectionDataCurrentImages = currentInspectionDataImages,
                    inspectionDataImagesAsAdded = addedInspectionDataImages,
                    inspectionDataImagesAsRemoved = removedInspectionDataImages
                )
            }
            for (value in mDynamicValueImageListToDelete) {
                value?.let {
                    mPresenter?.removeDynamicValueImage(it)
                }
            }

            for (value in mDynamicValueImageListToSave) {
                value?.let {
                    mPresenter?.saveDynamicValueImage(it)
                }
            }
        }
    }

    /**
     * True until the first save click builds data from the fields.
     */
    private fun isInspectionDataNull(): Boolean = mInspectionDataByFields == null

    /**
     * Creation time is kept from loaded data when present, the update time is now, and the person
     * comes from the current session; rows whose holder gave no value are dropped.
     */
    private fun getInspectionDataByFields(): InspectionData {
        val dynamicFields = getDynamicFieldDtoListFromFields()
        return createInspectionDataWithDynamicField(
            createdAt = getInspectionDataCreatedAtToAddOrUpdate(),
            updatedAt = Date(),
            personGuid = QuamezaApplication.currentUserSession().personGuid,
            dynamicValues = dynamicFields.filterNotNull()
        )
    }

    private fun createInspectionDataWithDynamicField(
        createdAt: Date,
        updatedAt: Date,
        personGuid: String,
        dynamicValues: List<DynamicValue>
    ): InspectionData {
        // Every record built here is marked APPROVED and tied to the verified-method GUID.
        return InspectionData(
            getInspectionDataGuidToAddOrUpdate(),
            InspectionDataSituationEnum.APPROVED.value,
            mVerifiedMethodGuid,
            createdAt,
            updatedAt,
            personGuid,
            dynamicValues
        )
    }

    /**
     * True when no attached signature holder has an empty value list, which includes the case
     * where none is attached. Example: two signature fields, one with a value and one empty, gives
     * false.
     */
    private fun isSignatureFormFieldNotNull(): Boolean {
        return getSignatureFormFieldViewHolderList().firstOrNull {
            it.getCurrentSignatureFormFieldValueDtoList().isEmpty()
        } == null
    }

    /**
     * Only holders attached as children are found; RecyclerView detaches rows that are scrolled
     * away, so such a signature field is not part of this list.
     */
    private fun getSignatureFormFieldViewHolderList(): List<SignatureFormFieldViewHolder> =
        mutableListOf<SignatureFormFieldViewHolder>().apply {
            mAddDynamicFormFragmentBinding.addDynamicFormRecyclerView.apply {
                repeat(childCount) { index ->
                    val viewHolder =
                        getChildViewHolder(getChildAt(index)) as? SignatureFormFieldViewHolder
                    viewHolder?.also { add(it) }
                }
            }
        }



    private fun validationFields(): Boolean {
        val dynamicFields = getDynamicFieldDtoListFromFields()
        val listOfValidation = mutableListOf<Boolean>()
        for (value in dynamicFields) {
            if (value?.values!!.isNotEmpty() &&
                value?.values?.get(0)?.value != "" &&
                value?.values?.get(0)?.value != "null, null") {
                listOfValidation.add(true)
            }
        }

        return listOfValidation.size == dynamicFields.size
    }

    private fun getCurrentDynamicFields(): List<DynamicValue> =
        mutableListOf<DynamicValue>().apply {
            mAddDynamicFormFragmentBinding.addDynamicFormRecyclerView.apply {
                repeat(childCount) { index ->
                    val viewHolder = getChildViewHolder(getChildAt(index)) as DynamicFormFieldViewHolder
                    val dto = viewHolder.getDynamicFieldDto()?.toValue()
                    dto?.let { add(it) }
                }
            }
        }

    /**
     * Walks the attached rows in order and returns one entry per row, with null where a holder has
     * no value; every child must be a DynamicFormFieldViewHolder, or the cast throws. For a
     * signature row with a value, each signature entry is queued: added entries become images
     * under the value's GUID, and the rest are queued for deletion by GUID.
     */
    private fun getDynamicFieldDtoListFromFields(): MutableList<DynamicValue?> {
        val list = mutableListOf<DynamicValue?>()
        mAddDynamicFormFragmentBinding.addDynamicFormRecyclerView.apply {
            repeat(childCount) { index ->
                val viewHolder = getChildViewHolder(getChildAt(index)) as DynamicFormFieldViewHolder
                var dynamicValue = viewHolder.getDynamicFieldDto()?.toValue()
                if (viewHolder is SignatureFormFieldViewHolder && dynamicValue != null) {
                    mHasImageDynamicValue = true
                    // The stored value for the same field from the loaded data replaces the form's
                    // value, so its GUID is kept and queued signature images attach to the
                    // existing dynamic value.
                    dynamicValue = mInspectionData?.dynamicValues?.find { it.dynamicFieldGuid == dynamicValue?.dynamicFieldGuid } ?: dynamicValue
                    @Suppress("UNCHECKED_CAST")
                    (viewHolder.getDynamicFieldDto()?.values as? List<SignatureFormFieldValueDto>)?.forEach { value ->
                            if(value.isAdded){
                                dynamicValueImageToSave(
                                    dynamicValueGuid = dynamicValue.guid,
                                    dynamicValueImageGuid = value.guid,
                                    dynamicValueImageLocalPath = value.value
                                )
                            } else {
                                setDynamicValueToDelete(
                                    dynamicValueImageSignatureGuid = value.guid
                                )
                            }
                    }
                }
                list.add(
                    dynamicValue
                )
            }
        }
        return list
    }

    private fun setDynamicValueToDelete(
        dynamicValueImageSignatureGuid: String?
    ){
        mDynamicValueImageListToDelete.add(
            element = dynamicValueImageSignatureGuid
        )
    }

    private fun dynamicValueImageToSave(
        dynamicValueGuid: String?,
        dynamicValueImageGuid: String?,
        dynamicValueImageLocalPath: String?
    ){
        setDynamicValueImageToSave(
            dynamicValueGuid = dynamicValueGuid,
            dynamicValueImageGuid = dynamicValueImageGuid,
            dynamicValueImageLocalPath = dynamicValueImageLocalPath
        )
    }

    private fun setDynamicValueImageToSave(
        dynamicValueGuid: String?,
        dynamicValueImageGuid: String?,
        dynamicValueImageLocalPath: String?
    ) {
        // Both GUIDs must be non-null, or this throws NullPointerException; imageUrl stays null
        // and localPath is the signature value's path.
        val dynamicValueImage = DynamicValueImage(
            guid = dynamicValueImageGuid!!,
            dynamicValueGuid = dynamicValueGuid!!,
            imageUrl = null,
            localPath = dynamicValueImageLocalPath,
            createdAt = Date(),
            updatedAt = Date()
        )
        mDynamicValueImageListToSave.add(
            element = dynamicValueImage
        )
    }

    /**
     * An update keeps the loaded GUID; an insert gets a fresh one from GuidGenerator.
     */
    private fun getInspectionDataGuidToAddOrUpdate(): String {
        return if (inspectionShouldBeUpdated()) {
            mInspectionData?.guid ?: ""
        } else {
            GuidGenerator.generate()
        }
    }

    /**
     * Null and empty GUIDs both count as a new record.
     */
    private fun inspectionShouldBeUpdated(): Boolean =
        !mInspectionData?.guid.isNullOrEmpty()

    private fun getInspectionDataCreatedAtToAddOrUpdate(): Date {
        return mInspectionData?.createdAt ?: Date()
    }

    /**
     * Maps every image currently on the picture card to an InspectionDataImage tagged with the
     * given GUID.
     */
    private fun getCurrentInspectionDataImages(inspectionDataGuid: String?): List<InspectionDataImage> {
        val cardShowTakenImages =
            mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.getCardImages()

        return AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(
            cardShowTakenImages,
            inspectionDataGuid
        )
    }

    /**
     * Keeps the current images whose local file matches an added card's filename, then renumbers
     * them. Example: current A, B, C with B and C added gives B order 0 and C order 1, and B and C
     * in the current list carry these orders too, because the objects are changed in place.
     */
    private fun getAddedInspectionDataImages(currentInspectionDataImages: List<InspectionDataImage>):
            List<InspectionDataImage> {
        return mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.getCardImagesAsAdded().let {
            val addedInspectionDataImages = currentInspectionDataImages
                .filter { currentInspectionDataImages -> isCurrentInspectionDataImageAtList(currentInspectionDataImages, it) }
            updateInspectionDataImagesOrders(addedInspectionDataImages)
        }
    }

    private fun isCurrentInspectionDataImageAtList(
        inspectionDataImage: InspectionDataImage,
        cardShowTakenImages: List<CardShowTakenImage>
    ): Boolean = cardShowTakenImages.find { cardShowTakenImage ->
        cardShowTakenImage.localImageFilename == inspectionDataImage.localImage
    } != null


    /**
     * Sets each image's order to its position in the given list and returns the same objects.
     */
    private fun updateInspectionDataImagesOrders(inspectionDataImages: List<InspectionDataImage>) =
        inspectionDataImages.mapIndexed { index, inspectionDataImage ->
            inspectionDataImage.order = index
            inspectionDataImage
        }

    /**
     * Maps the images removed from the card, tagged with the given GUID.
     */
    private fun getRemovedInspectionDataImages(inspectionDataGuid: String?): List<InspectionDataImage> {
        return mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.getCardImagesAsRemoved()
            .let {
                AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(
                    it,
                    inspectionDataGuid
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the picture card first so it can handle its image results; the
        // geolocation branch below then needs request code 0 and RESULT_OK, and missing extras
        // become 0.0.
        mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.addImageOnActivityResult(
            requestCode,
            resultCode,
            data
        )
        if(requestCode == GEOLOCATION_ACTIVITY_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK) {
            val latitude = data?.getDoubleExtra("geolocation-latitude", 0.0) ?: 0.0
            val longitude = data?.getDoubleExtra("geolocation-longitude", 0.0) ?: 0.0
            currentGeolocation?.onGeolocationConfirmed(latitude, longitude)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same keys that newInstance uses for the arguments.
        outState.putString(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid)
        outState.putString(KEY_METHOD_ITEM_GUID, mMethodItemGuid)
        outState.putString(KEY_INSPECTION_DATA_GUID, mInspectionDataGuid)
    }

    /**
     * Replaces the adapter rows with the method item's fields, then asks for existing inspection
     * data only when a GUID was passed, so a new form stays empty.
     */
    override fun showMethodItem(methodItem: MethodItem) {
        val dynamicFields = methodItem.dynamicFields?.map { it.toDto() }
        mAdapter.replaceData(dynamicFields)
        mInspectionDataGuid?.also {
            mPresenter?.loadInspectionData(
                inspectionDataGuid = it
            )
        }
    }

    /**
     * Keeps the data for decisions made at save time, loads its images into the card and fills the
     * fields; setValues receives the map that loadDynamicValueImage stored, or null if it has not
     * run yet.
     */
    override fun showInspectionData(inspectionData: InspectionData) {
        mInspectionData = inspectionData
        showInspectionDataImage(inspectionData.inspectionDataImages)
        mAdapter.setValues(inspectionData.dynamicValues, mDynamicValueImageList)
    }

    override fun loadDynamicValueImage(dynamicValueImageList: Map<String, List<DynamicValueImage>>) {
        mDynamicValueImageList = dynamicValueImageList
    }

    /**
     * An empty list leaves the card as it is rather than clearing it.
     */
    private fun showInspectionDataImage(inspectionDataImages: List<InspectionDataImage>) {
        if (inspectionDataImages.isNotEmpty()) {
            mAddDynamicFormFragmentBinding.addDynamicFormCardShowTakenPictureView.setCardImages(
                cardShowTakenImages = AddInspectionDataConverters.mapperInspectionDataImagesToCardShowTakenImages(
                    inspectionDataImages
                )
            )
        }
    }

    /**
     * Closes the host activity with RESULT_OK.
     */
    override fun onSavedSuccessfully() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onFailedToSave() {
        // Re-enables the button that onSaveButtonClicked disabled; mInspectionDataByFields is
        // kept, so a retry reuses the same GUID and field values.
        mAddDynamicFormFragmentBinding.addDynamicFormSaveButton.isEnabled = true
        Snackbar.make(
            /* view = */ mAddDynamicFormFragmentBinding.root,
            /* text = */ getString(R.string.add_dynamic_form_fail_on_saving_inspection),
            /* duration = */ Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showLocalLoader() {
        // loading is a data-binding variable of the layout, set here and cleared in
        // hideLocalLoader.
        mAddDynamicFormFragmentBinding.loading = true
    }

    override fun hideLocalLoader() {
        mAddDynamicFormFragmentBinding.loading = false
    }

    override fun setPresenter(presenter: AddDynamicFormInspectionDataContract.Presenter?) {
        mPresenter = presenter
    }
}
