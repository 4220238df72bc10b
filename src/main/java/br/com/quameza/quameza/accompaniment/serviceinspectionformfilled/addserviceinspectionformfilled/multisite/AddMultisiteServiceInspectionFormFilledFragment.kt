/*
 * Runs the form that creates an inspection record for a planning, where verified units can be
 * picked from the children of a planning's place. onCreate reads the arguments, builds the
 * presenter and asks it to load the planning. The presenter then calls back the show* and update*
 * methods to fill in the planning, service, place, unit and picker lists. Those callbacks write to
 * the binding, which exists only after onCreateView, so they must arrive after it. Tapping save
 * runs the Saripaar validator, whose rules showService registers. Success builds the record plus
 * its person rows for the presenter; failure styles each failing field, found by its parent
 * container's id.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import br.com.quameza.domain.entity.constructionsite.Place
import br.com.quameza.domain.entity.planning.Planning
import br.com.quameza.domain.entity.planning.UnitMeasurement
import br.com.quameza.domain.entity.service.Service
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonTypeEnum
import br.com.quameza.domain.enums.service.ServiceTypeEnum
import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbar
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum
import br.com.quameza.quameza.R
import br.com.quameza.quameza.QuamezaApplication
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog.PickerDialog
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog.ResponsiblePickerDialog
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog.TeamMembersPickerDialog
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace.SelectPlaceChildrenDialog
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace.SelectPlaceChildrenDialogContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialogViewContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.DateWasSelected
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.QuantityWasSelected
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.ResponsibleWasSelectedMultisite
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto
import br.com.quameza.quameza.databinding.AddMultisiteServiceInspectionFormFilledFragmentBinding
import br.com.quameza.quameza.domain.builder.DatePickerDialogBuilder
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder
import br.com.quameza.quameza.domain.validator.ValidationErrorWrapper
import br.com.quameza.quameza.injections.InjectionUseCase

import com.annimon.stream.Optional
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

/**
 * Acts as the presenter's multisite view, as the listener that receives Saripaar results, and as
 * the target of the place-children dialog's callbacks.
 */
class AddMultisiteServiceInspectionFormFilledFragment : Fragment(), AddServiceInspectionFormFilledContract.MultisiteView, Validator.ValidationListener, SelectPlaceChildrenDialogContract.Fragment {
    companion object {
        /**
         * The bundle keys here must match those read in unwrapArguments. Saving later dereferences
         * the planning guid and the form guid with !!, so both must be passed non-null for a save
         * to succeed.
         */
        fun newInstance(planningGuid: String?, serviceInspectionFormFilled: ServiceInspectionFormFilled?, serviceInspectionFormGuid: String): AddMultisiteServiceInspectionFormFilledFragment {
            val args = Bundle()
            val fragment = AddMultisiteServiceInspectionFormFilledFragment()
            args.putString("planning_guid", planningGuid)
            args.putParcelable("service_inspection_form_filled", serviceInspectionFormFilled)
            args.putString("service_inspection_form_guid", serviceInspectionFormGuid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAddMultisiteServiceInspectionFormFilledFragmentBinding: AddMultisiteServiceInspectionFormFilledFragmentBinding
    /**
     * Each date dialog's field has a watcher that narrows the other dialog's range: the start date
     * becomes the end picker's minimum, and the end date becomes the start picker's maximum.
     */
    private var mEndAtDatePickerDialog: DatePickerDialog? = null
    /**
     * Disabled when save is tapped and again on validation success; in this class only
     * onValidationFailed turns it back on.
     */
    private var mMenuSaveOptionItem: MenuItem? = null
    /**
     * Filled by showPlanning; supplies the place guid for the children dialog and the planned and
     * remaining quantities.
     */
    private var mPlanning: Planning? = null
    private var mPlanningGuid: String? = null
    /**
     * Stays null until the presenter's constructor calls setPresenter, so calls made through it
     * before then are skipped silently.
     */
    private var mPresenter: AddServiceInspectionFormFilledContract.MultisitePresenter? = null
    /**
     * Its selectedData is where the save step reads the responsible person.
     */
    private var mResponsiblePickerDialog: ResponsiblePickerDialog? = null
    private var mSelectQuantityDialog: SelectQuantityDialog? = null
    private var mService: Service? = null
    private var mServiceInspectionFormFilled: ServiceInspectionFormFilled? = null
    private var mServiceInspectionFormGuid: String? = null
    private var mStartAtDatePickerDialog: DatePickerDialog? = null
    /**
     * Its selectedData holds the whole list last returned, with both selected and unselected
     * members; the save step filters it.
     */
    private var mTeamMembersPickerDialog: TeamMembersPickerDialog? = null
    /**
     * Has no rules until configureValidations adds them once the service is known.
     */
    private var mValidator = Validator(this)

    /**
     * Set to true when a place-children list arrives or is cleared, and back to false on a switch
     * to free typing or on an empty selection.
     */
    private var checkIfTheListHasAlreadyBeenSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before the presenter is built, because the presenter receives
        // mServiceInspectionFormFilled, which this step fills.
        unwrapArguments(arguments)

        mValidator.setValidationListener(this)

        // The presenter registers itself through setPresenter
        AddMultisiteServiceInspectionFormFilledPresenter(this,
                mServiceInspectionFormFilled,
                InjectionUseCase.provideGetPlanning(context),
                InjectionUseCase.provideGetService(context),
                InjectionUseCase.proviceGetPlace(context),
                InjectionUseCase.provideGetUnitMeasurement(context),
                InjectionUseCase.provideGetTeamMembers(context),
                InjectionUseCase.provideGetRole(context),
                InjectionUseCase.provideAddServiceInspectionFormFilled(context))
        
        // Must come after the presenter is constructed, since mPresenter is set only inside that
        // constructor; the planning guid may be null here.
        mPresenter?.loadPlanning(mPlanningGuid)
    }

    /**
     * A null bundle leaves all three fields null.
     */
    private fun unwrapArguments(args: Bundle?) {
        args?.let {
            mPlanningGuid = it.getString("planning_guid")
            mServiceInspectionFormFilled = it.getParcelable("service_inspection_form_filled")
            mServiceInspectionFormGuid = it.getString("service_inspection_form_guid")
        }
    }

    /**
     * The quantity dialog and the validation rules both depend on the service type, so they are
     * set up here and not in onCreate.
     */
    override fun showService(service: Service?) {
        mService = service
        // A null service shows a fixed fallback label instead of a title.
        val serviceName: CharSequence = service?.title ?: "Could not find service"
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectServiceTextView.text = serviceName
        configureSelectQuantityDialog()
        configureValidations()
    }

    /**
     * `info` is a string resource id, resolved before the snackbar is shown over the root view.
     */
    override fun showSnackbarInfo(info: Int, simpleRequestInfoSnackbarTypeEnum: SimpleRequestInfoSnackbarTypeEnum?) {
        val viewFront = mAddMultisiteServiceInspectionFormFilledFragmentBinding.root
        val snackbarText = this.requireContext().resources.getString(info)
        Optional.ofNullable(this.context).ifPresent {
            SimpleRequestInfoSnackbar(this.requireContext(), viewFront, snackbarText, simpleRequestInfoSnackbarTypeEnum).showSnackbar()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mAddMultisiteServiceInspectionFormFilledFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.add_multisite_service_inspection_form_filled_fragment, container, false)
        // Exposes this fragment to the layout as `handler`, so layout expressions can reach the
        // public show*Dialog methods.
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.handler = this

        setToolbarTitle(R.string.add_service_inspection_form_filled_frag_create_service_inspection_filled)
        configureSoftInputMode(activity)
        configureToolbar(activity, mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledToolbar)
        // Runs after inflation because the date pickers are tied to text views in the binding; the
        // quantity dialog is built later, in showService.
        configureDialogs()
        configureServiceInspectionFormFilledSelectPlaceChildrenCircularImage()

        return mAddMultisiteServiceInspectionFormFilledFragmentBinding.root
    }


    private fun configureServiceInspectionFormFilledSelectPlaceChildrenCircularImage() {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.serviceInspectionFormFilledSelectPlaceCircularImage.setOnClickListener {
            configureSelectPlaceChildrenDialog()
        }
    }

    private fun configureSelectPlaceChildrenDialog() {
        // Uses mPlanning with !!, so the planning must have been delivered before the place image
        // is tapped.
        SelectPlaceChildrenDialog(activity, requireContext(), this, mPlanning!!.placeGuid).show()
    }

    private fun setToolbarTitle(titleId: Int) {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledToolbarTitleTextView.setText(titleId)
    }

    private fun configureSoftInputMode(activity: FragmentActivity?) {
        activity?.let {
            // With adjust-resize, the layout shrinks when the keyboard opens, so the fields below
            // stay reachable.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun configureToolbar(activity: FragmentActivity?, toolbarView: Toolbar?) {
        activity?.let {
            // Assumes the host is an AppCompatActivity. The navigation arrow hands back presses to
            // the activity.
            val appCompatActivity = it as AppCompatActivity
            toolbarView?.let { toolbar ->
                appCompatActivity.setSupportActionBar(toolbar)
                appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                appCompatActivity.supportActionBar!!.setDisplayShowHomeEnabled(true)
                toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
                toolbar.setNavigationOnClickListener { appCompatActivity.onBackPressed() }
            }
        }
    }

    private fun configureDialogs() {
        configureResponsiblePickerDialog()
        configureTeamMembersPickerDialog()
        configureStartAtDatePicker(mAddMultisiteServiceInspectionFormFilledFragmentBinding)
        configureEndAtDatePicker(mAddMultisiteServiceInspectionFormFilledFragmentBinding)
    }

    /**
     * Installs a first listener. showResponsiblePickerDialog replaces it before each show, but
     * both listeners end in updateSelectedResponsible.
     */
    private fun configureResponsiblePickerDialog() {
        mResponsiblePickerDialog = ResponsiblePickerDialog()
        mResponsiblePickerDialog?.setOnDataSelectedListener(object : PickerDialog.PickerListener<TeamMemberDto?> {
            override fun onDataSelected(responsible: TeamMemberDto?) {
                updateSelectedResponsible(responsible)
            }
        })
    }

    private fun configureTeamMembersPickerDialog() {
        mTeamMembersPickerDialog = TeamMembersPickerDialog()
        mTeamMembersPickerDialog?.setOnDataSelectedListener(object : PickerDialog.PickerListener<List<TeamMemberDto>?> {
            override fun onDataSelected(selectedTeam: List<TeamMemberDto>?) {
                // Passes the dialog's full returned list on; updateSelectedTeam does the filtering
                // by isSelected.
                updateSelectedTeam(selectedTeam as MutableList<TeamMemberDto>)
            }
        })
    }

    private fun configureSelectQuantityDialog() {
        // With no service the dialog stays null, and every later use goes through a safe call, so
        // the quantity dialog simply does not open.
        mSelectQuantityDialog = mService?.let { SelectQuantityDialog(requireContext(), getOnPressSaveQuantityOnDialog(), it.serviceType) }
    }

    private fun getOnPressSaveQuantityOnDialog(): SelectQuantityDialogViewContract.OnPressSaveQuantity {
        return object : SelectQuantityDialogViewContract.OnPressSaveQuantity {
            /**
             * Writes the chosen value into the quantity field, where save and the next dialog
             * opening read it, then closes the dialog.
             */
            override fun onSave(quantity: Double ) {
                updateQuantityValueIntoField(quantity )
                mSelectQuantityDialog?.dismiss()
            }
        }
    }

    private fun updateQuantityValueIntoField(newQuantityValue: Double ) {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.updateQuantity(newQuantityValue)
    }

    private fun configureStartAtDatePicker(fragmentBinding: AddMultisiteServiceInspectionFormFilledFragmentBinding) {
        // The dd/MM/yy pattern here must match the pattern used by the watchers and by
        // getServiceInspectionFormFilledToAdd when the text is parsed back into a Date.
        mStartAtDatePickerDialog = DatePickerDialogBuilder(fragmentBinding.addMultisiteServiceInspectionFormFilledBeginAtTextView, context).withFormat("dd/MM/yy").build()


        fragmentBinding.addMultisiteServiceInspectionFormFilledBeginAtTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Parses the new start text and sets it as the end picker's minDate, so days before
            // the chosen start cannot be picked as the end. Text set by code, as in showPlanning,
            // triggers this too.
            override fun afterTextChanged(chars: Editable?) {
                mEndAtDatePickerDialog?.let {
                    it.datePicker?.let { datePicker ->
                        datePicker.minDate = DateUtils.stringToDate("dd/MM/yy", chars.toString()).time
                    }
                }
            }
        })
    }

    private fun configureEndAtDatePicker(fragmentBinding: AddMultisiteServiceInspectionFormFilledFragmentBinding) {
        mEndAtDatePickerDialog = DatePickerDialogBuilder(fragmentBinding.addMultisiteServiceInspectionFormFilledEndAtTextView, context).withFormat("dd/MM/yy").build()

        fragmentBinding.addMultisiteServiceInspectionFormFilledEndAtTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirror of the start watcher: the chosen end becomes the start picker's maxDate, so
            // the start cannot be picked after it.
            override fun afterTextChanged(chars: Editable?) {
                mStartAtDatePickerDialog?.let {
                    it.datePicker?.let { datePicker ->
                        datePicker.maxDate= DateUtils.stringToDate("dd/MM/yy", chars.toString()).time
                    }
                }

            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuInflater = this.activity?.menuInflater
        // Inflates through the activity's inflater rather than the given one, and keeps the save
        // item so its enabled state can be toggled.
        menuInflater!!.inflate(R.menu.save_menu, menu)
        mMenuSaveOptionItem = menu.findItem(R.id.action_save)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // The item is disabled before validating so a second tap cannot start a second
                // save; the result comes back through onValidationSucceeded or onValidationFailed.
                mMenuSaveOptionItem?.isEnabled = false
                cleanErrors()
                mValidator.validate()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets the styling that configShowError may have applied. The start-at label is recoloured
     * here by hand because its error path colours only that label and has no bottom line of its
     * own.
     */
    private fun cleanErrors() {
        hideError(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView)

        hideError(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView)

        hideError(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectDateErrorTextView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView,
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView)

        this.context?.let {
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView.setTextColor(ContextCompat.getColor(it, R.color.black))
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    /**
     * Undoes showError: hides the message, turns the underline gray and the label black; colours
     * are skipped when the fragment has no context.
     */
    private fun hideError(errorTextView: TextView?, bottomLineView: View?, fieldNameTextView: TextView?) {
        errorTextView?.visibility = View.GONE
        this.context?.let { context ->
            bottomLineView?.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
            fieldNameTextView?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * The responsible and both date fields are always validated. The quantity field is validated
     * only when the service type is not MANAGEABLE.
     */
    private fun configureValidations() {
        mValidator.put(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView, ResponsibleWasSelectedMultisite(1))
        mValidator.put(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtTextView, DateWasSelected(1))
        mValidator.put(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledBeginAtTextView, DateWasSelected(1))

        val serviceType = mService!!.serviceType
        if (!isServiceManageable(serviceType))
            mValidator.put(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView, QuantityWasSelected(1))
    }

    private fun isServiceManageable(serviceType: Int): Boolean {
        return serviceType == ServiceTypeEnum.MANAGEABLE.value
    }

    override fun showPlace(place: Place?) {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectPlaceTextView.text = place?.description ?: "Could not find place"
    }

    /**
     * Stores the planning. The form is prefilled only when an existing record was passed in:
     * verified units and observation come from that record, while quantity and dates come from the
     * planning.
     */
    override fun showPlanning(planning: Planning?) {
        mPlanning = planning

        mServiceInspectionFormFilled?.let {

            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.setText(it.verifiedUnit)

            // Prefills the planning's remaining quantity, or 0.0 without a planning. Setting the
            // date texts next also fires the watchers, which narrow both pickers.
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.updateQuantity(mPlanning?.quantityRemaining ?: 0.0)
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledBeginAtTextView.text = mPlanning?.startAtFormatted ?: ""
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtTextView.text = mPlanning?.endAtFormatted ?: ""
            // A blank or null observation leaves the field as it was instead of writing an empty
            // value.
            if (!it.observation.isNullOrBlank()) mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledObservationEditText.setText(it.observation)
        }
    }

    override fun closeAddServiceInspectionFormFilledWithError() {
        QuamezaToastBuilder(context, getString(R.string.cant_add_service_inspection_form_filled)).asFailure().build().show()
        // Ends the host activity after the failure toast, so the form closes without a result
        // being set.
        activity?.finish()
    }

    override fun updateTeamMembersPickerData(teamMembersDto: List<TeamMemberDto>?) {
        mTeamMembersPickerDialog?.updateData(teamMembersDto)
    }

    override fun updateResponsiblePickerData(teamMembersDto: List<TeamMemberDto>?) {
        mResponsiblePickerDialog?.updateData(teamMembersDto)
    }

    /**
     * The binding variable drives the layout's responsible display. A non-null choice is also
     * stored in the dialog, where save reads it. Both branches set the gray text colour, which
     * also undoes the red that configShowError applies to this field.
     */
    override fun updateSelectedResponsible(responsible: TeamMemberDto?) {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.setResponsible(responsible)
        if (responsible != null) {
            mResponsiblePickerDialog?.selectedData = responsible

            this.context?.let {
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.setTextColor(ContextCompat.getColor(it, R.color.gray_text_light))
            }

        } else {
            this.context?.let {
                // On null, resets the image and text to the "select responsible" placeholder.
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledResponsibleCircularImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.select_const_site_user))
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.setTextColor(ContextCompat.getColor(it, R.color.gray_text_light))
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.text = getString(R.string.add_service_inspection_form_filled_frag_select_responsible)
            }

        }
    }

    /**
     * Stores the full list in the dialog, then labels the field with the selected members only.
     * With three selected, the label is the first one's limitedName followed by the hint formatted
     * with 2. With one selected, it is the name and a trailing space. With none, it is the
     * empty-team hint.
     */
    override fun updateSelectedTeam(selectedTeam: List<TeamMemberDto>) {
        val filteredTeam = ArrayList<TeamMemberDto>()
        mTeamMembersPickerDialog?.selectedData = selectedTeam
        for (member in selectedTeam) {
            if (member.isSelected) {
                filteredTeam.add(member)
            }
        }
        if (filteredTeam.size == 0) {
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamTextView.text = resources.getString(R.string.empty_team_members_hint)
        } else {
            val othersCount = filteredTeam.size - 1
            // The hint is always built but is only appended when more than one member is selected.
            val otherHint = resources.getString(R.string.team_members_hint, othersCount)
            var fieldTextValue = filteredTeam[0].limitedName + " "
            if (filteredTeam.size > 1) {
                fieldTextValue += otherHint
            }
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamTextView.text = fieldTextValue
        }

    }

    override fun showSelectStartAt() {
        mStartAtDatePickerDialog?.show()
    }

    override fun showSelectEndAt() {
        mEndAtDatePickerDialog?.show()
    }

    override fun showLocalLoader() {
        TODO("not implemented")
    }

    override fun hideLocalLoader() {
        TODO("not implemented")
    }

    override fun getOriginalTeamMembers(teamMembers: List<ServiceInspectionFormFilledPerson>?) {
        TODO("not implemented")
    }

    /**
     * Executed quantity is planned minus remaining: planned 100 and remaining 40 give 60. Without
     * a planning it is 0.0. The current field value and unit are passed so the dialog opens on
     * them.
     */
    override fun showSelectQuantityDialog(view: View?) {
        val quantityValue = mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.quantity
        val unitMeasurement = mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.unitMeasurement
        configureQuantityField(mPlanning?.let { it.quantity - it.quantityRemaining } ?: 0.0, unitMeasurement, quantityValue)
    }

    private fun configureQuantityField(executedQuantity: Double, unitMeasurement: String?, quantityValue: Double) {
        // A missing service is treated like any non-MANAGEABLE service.
        if (mService == null || mService?.serviceType != ServiceTypeEnum.MANAGEABLE.value) {
            configureStandardService(executedQuantity, unitMeasurement, quantityValue)
        } else {
            configureManageableService(executedQuantity, unitMeasurement, quantityValue)
        }
    }

    /**
     * Passes the executed amount, the planned total and the unit, preselects the current value and
     * shows the dialog. It does nothing if the dialog was never built because no service arrived.
     */
    private fun configureStandardService(executedQuantity: Double, unitMeasurement: String?, quantityValue: Double) {
        mSelectQuantityDialog?.apply {
            setQuantities(executedQuantity, mPlanning?.quantity, unitMeasurement)
            setSelectedQuantity(quantityValue)
            show()
        }
    }

    private fun configureManageableService(executedQuantity: Double, unitMeasurement: String?, quantityValue: Double) {
        // For a MANAGEABLE service with a planned quantity of exactly 0.0, the field is set to "0
        // <unit>" and disabled, and no dialog opens. A null planning fails this test and falls
        // through to the standard dialog.
        if (mPlanning?.quantity == 0.0) {
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.apply {
                text = "0 $unitMeasurement"
                isEnabled = false
            }
        } else {
            configureStandardService(executedQuantity, unitMeasurement, quantityValue)
        }
    }

    /**
     * Re-registers the listener before every show. When fragmentManager is null, as on a detached
     * fragment, nothing is shown.
     */
    fun showResponsiblePickerDialog(view: View) {
        mResponsiblePickerDialog?.setOnDataSelectedListener(object : PickerDialog.PickerListener<TeamMemberDto?> {
            override fun onDataSelected(responsible: TeamMemberDto?) {
                onResponsibleSelected(responsible)
            }
        })
        fragmentManager?.let { mResponsiblePickerDialog?.show(it, "") }
    }

    fun onResponsibleSelected(responsible: TeamMemberDto?) {
        updateSelectedResponsible(responsible)
    }

    /**
     * Layout entry points; the clicked view is ignored.
     */
    fun showSelectStartAtDialog(view: View) = showSelectStartAt()
    fun showSelectEndAtDialog(view: View) = showSelectEndAt()

    /**
     * Same pattern as the responsible picker: a fresh listener, then a show only if a
     * fragmentManager exists.
     */
    fun showTeamMembersPickerDialog(view: View) {
        mTeamMembersPickerDialog?.setOnDataSelectedListener(object : PickerDialog.PickerListener<List<TeamMemberDto>?> {
            override fun onDataSelected(selectedTeam: List<TeamMemberDto>?) {
                onTeamMembersSelected(selectedTeam)
            }
        })
        fragmentManager?.let { mTeamMembersPickerDialog?.show(it, "") }
    }

    fun onTeamMembersSelected(selectedTeam: List<TeamMemberDto>?) {
        updateSelectedTeam(selectedTeam as MutableList<TeamMemberDto>)
    }

    /**
     * Without a unit, "__" stands in for the symbol, both in the label and inside the value view,
     * so the displayed quantity always carries some suffix.
     */
    override fun updateUnitMeasurement(unitMeasurement: UnitMeasurement?) {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView.text = String.format(resources.getString(R.string.service_inspection_form_filled_detail_frag_quantity), unitMeasurement?.symbol ?: "__")
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.updateUnitMeasurement(unitMeasurement?.symbol ?: "__")
    }

    /**
     * Sets RESULT_OK on the host, opens the detail screen for the new record with the planning
     * guid, and finishes the host so back does not return to this form.
     */
    override fun closeAddServiceInspectionFormFilledAtSuccess(serviceInspectionFormFilledGuid: String?) {
        activity?.setResult(android.app.Activity.RESULT_OK)
        val detailIntent = Intent(context, ServiceInspectionFormFilledDetailActivity::class.java)
        detailIntent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid)
        detailIntent.putExtra("planning_guid", mPlanningGuid)

        startActivity(detailIntent)
        activity?.finish()
    }

    override fun setPresenter(presenter: AddServiceInspectionFormFilledContract.MultisitePresenter?) {
        mPresenter = presenter
    }

    /**
     * Builds the record first, because its generated guid links every person row. The rows go in
     * this order: responsible, the filtered team, then the creator.
     */
    override fun onValidationSucceeded(){
        mMenuSaveOptionItem?.isEnabled = false

        val serviceInspectionFormFilled = getServiceInspectionFormFilledToAdd()
        val personsToAdd = ArrayList<ServiceInspectionFormFilledPerson>()
        personsToAdd.add(getServiceInspectionFormFilledPersonToAdd(serviceInspectionFormFilled.guid!!))
        personsToAdd.addAll(getSelectedTeamAsServiceInspectionFormFilledPeople(serviceInspectionFormFilled.guid!!))
        personsToAdd.add(getServiceInspectionFormFilledCreator(serviceInspectionFormFilled.guid!!))

        mPresenter?.addServiceInspectionFormFilled(serviceInspectionFormFilled, personsToAdd )
    }

    private fun getServiceInspectionFormFilledToAdd(): ServiceInspectionFormFilled {
        // Generates a new guid and reads observation, quantity, verified units and both dates from
        // the form. Planning and form guids use !!, so both must be set. The date texts are parsed
        // with the same dd/MM/yy pattern the pickers write.
        return ServiceInspectionFormFilled(
            GuidGenerator.generate(),
            null,
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledObservationEditText.text.toString(),
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.quantity,
            0,
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.text.toString(),
            mPlanningGuid!!,
            mServiceInspectionFormGuid!!,
            null,
            null,
            null,
            java.util.Date(),
            java.util.Date(),
            DateUtils.stringToDateWithFormat(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledBeginAtTextView.text.toString(), "dd/MM/yy"),
            DateUtils.stringToDateWithFormat(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtTextView.text.toString(),"dd/MM/yy"),0,
            false
        )
    }

    /**
     * The responsible row takes the picked member's personGuid and worked days, with 0 days when
     * nothing is picked. Validation normally guarantees a pick before this runs.
     */
    private fun getServiceInspectionFormFilledPersonToAdd(serviceInspectionFormFilledGuid: String): ServiceInspectionFormFilledPerson {
        val responsible = mResponsiblePickerDialog?.selectedData
        return ServiceInspectionFormFilledPerson(
            GuidGenerator.generate(),
            serviceInspectionFormFilledGuid,
            responsible?.personGuid,
            true,
            ServiceInspectionFormFilledPersonTypeEnum.RESPONSIBLE.value,
            java.util.Date(),
            java.util.Date(),
            responsible?.workedDays ?: 0
        )
    }

    /**
     * The creator row uses the current session's person but copies the responsible's worked days,
     * falling back to 0 like the responsible row.
     */
    private fun getServiceInspectionFormFilledCreator(serviceInspectionFormFilledGuid: String): ServiceInspectionFormFilledPerson {
        val responsible = mResponsiblePickerDialog?.selectedData
        return ServiceInspectionFormFilledPerson(
                GuidGenerator.generate(),
                serviceInspectionFormFilledGuid,
                QuamezaApplication.currentUserSession().personGuid,
                false,
                ServiceInspectionFormFilledPersonTypeEnum.CREATOR.value,
                java.util.Date(),
                java.util.Date(),
                responsible?.workedDays ?: 0
        )
    }

    private fun getSelectedTeamAsServiceInspectionFormFilledPeople(serviceInspectionFormFilledGuid: String): ArrayList<ServiceInspectionFormFilledPerson> {
        val list = ArrayList<ServiceInspectionFormFilledPerson>()
        val members = mTeamMembersPickerDialog?.selectedData
        members?.let {
            for (member in it) {
                val guid = GuidGenerator.generate()
                // Unselected members and members flagged isInCharge are left out of the team list;
                // each remaining member gets its own fresh guid.
                if (member.isSelected && !member.isInCharge) list.add(ServiceInspectionFormFilledPerson(guid, serviceInspectionFormFilledGuid, member.personGuid, false, ServiceInspectionFormFilledPersonTypeEnum.TEAM.value, java.util.Date(), java.util.Date(), member.workedDays))
            }
        }
        return list
    }


    /**
     * Re-enables save so the user can retry, then styles each failing field. The cast requires
     * each validated view's direct parent to be a LinearLayout; its id picks the branch in
     * configShowError.
     */
    override fun onValidationFailed(errors: List<ValidationError>?){
        mMenuSaveOptionItem?.isEnabled = true
        errors?.let {
            for (error: ValidationError in it) {
                val errorWrapper = ValidationErrorWrapper(error, context)
                val view = error.view
                val linearLayout = view.parent as LinearLayout
                val parentId = linearLayout.id
                // Only the first message of each error is shown.
                val errorMessage = errorWrapper.firstErrorMessage
                configShowError(errorMessage, parentId)
            }
        }
    }


    private fun configShowError(errorMessage: String, parentId: Int) {
        // Hides the keyboard first so the error is visible. It requires both the activity and the
        // fragment's view to exist, because of the !!. An id that matches no branch only hides the
        // keyboard.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        when (parentId) {
            R.id.add_multisite_service_inspection_form_filled_responsible_container_linear_layout -> {
                // The responsible field has no separate error line, so the message replaces the
                // field's own text in red until updateSelectedResponsible rewrites it.
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.text = errorMessage
                this.context?.let {
                    mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.setTextColor(ContextCompat.getColor(it, R.color.red_error))
                }
            }

            R.id.add_multisite_service_inspection_form_filled_select_quantity_container_linear_layout -> {
                showError(errorMessage,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView)
            }

            // Start and end share one date error line, so a start error writes there too. Only the
            // start label turns red, and the shared bottom line is left unchanged.
            R.id.add_multisite_service_inspection_form_filled_select_start_at_container_linear_layout -> {
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectDateErrorTextView.visibility = View.VISIBLE
                mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectDateErrorTextView.text = errorMessage

                this.context?.let {
                    mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView.setTextColor(ContextCompat.getColor(it, R.color.red_error))
                }
            }

            // Uses the shared date error line and bottom line and colours the end label red.
            R.id.add_multisite_service_inspection_form_filled_select_end_at_container_linear_layout -> {
                showError(errorMessage,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectDateErrorTextView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView)

                this.context?.let {
                    mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView.setTextColor(ContextCompat.getColor(it, R.color.red_error))
                }
            }

            R.id.add_multisite_service_inspection_form_filled_select_team_container_linearLayout -> {
                showError(errorMessage,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView,
                        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView)
            }
        }
    }

    /**
     * The inverse of hideError: shows the message, turns the underline and the label red; colours
     * are skipped when the fragment has no context.
     */
    private fun showError(errorMessage: String, errorTextView: TextView?, bottomLineView: View?, fieldNameTextView: TextView?) {
        errorTextView?.let {
            it.visibility = View.VISIBLE
            it.text = errorMessage
        }
        this.context?.let {context ->
            bottomLineView?.setBackgroundColor(ContextCompat.getColor(context, R.color.red_error))
            fieldNameTextView?.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        }
    }

    /**
     * Called with the places chosen in the children dialog: ["A","B"] becomes "A, B" in the
     * verified-unit field, and null clears the field. Either way focus leaves the field and the
     * flag records that the dialog supplied the value.
     */
    override fun getPlaceChildrenList(listPlaceChildren: ArrayList<String>?) {
        if (listPlaceChildren != null) {
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.setText(TextUtils.join(", ", listPlaceChildren))
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.clearFocus()
            checkIfTheListHasAlreadyBeenSelected = true
        } else {
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.setText(null)
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.clearFocus()
            checkIfTheListHasAlreadyBeenSelected = true
        }
    }

    /**
     * Switches the verified-unit field to free typing: asks for the soft keyboard, empties the
     * field, sets plain-text input and focuses it.
     */
    override fun configureVerifiedUnitEditText() {
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText, InputMethodManager.SHOW_IMPLICIT)
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.apply {
            setText("")
            inputType = InputType.TYPE_CLASS_TEXT
            requestFocus()
        }
        checkIfTheListHasAlreadyBeenSelected = false
    }

    override fun clearFocusVerifiedUnitEditText() {
        mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.clearFocus()
    }

    /**
     * Only an empty selection changes state, restoring plain-text input and clearing the flag; a
     * non-empty selection leaves the field untouched here.
     */
    override fun checkEmptyListPlaceChildren(selectedList: ArrayList<String>) {
        val isEmpty = selectedList.isEmpty()
        if (isEmpty){
            checkIfTheListHasAlreadyBeenSelected = false
            mAddMultisiteServiceInspectionFormFilledFragmentBinding.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }
}
