/*
 * Drives the screen that creates or edits one filled service inspection form, acting as the view
 * of an AddServiceInspectionFormFilledContract presenter built in onCreate. onCreateView asks the
 * presenter for the planning and, in edit mode, the stored form. The presenter answers through the
 * show and update callbacks, which fill the fields; showService also registers the Saripaar rules.
 * Pickers, date dialogs, the place-children dialogs and the quantity dialog write their choices
 * back into fields and into members such as mResponsible, mTeam and mQuantityValue. Tapping save
 * clears old errors and validates: success builds the form entity and its people list and passes
 * them to the presenter's add or edit call, while failure routes each message to its field by
 * container id.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonTypeEnum;
import br.com.quameza.domain.enums.service.ServiceTypeEnum;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbar;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog.ResponsiblePickerDialog;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.pickerdialog.TeamMembersPickerDialog;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace.SelectPlaceChildrenAlertDialog;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace.SelectPlaceChildrenDialog;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace.SelectPlaceChildrenDialogContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialogViewContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.DateWasSelected;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.QuantityWasSelected;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.ResponsibleWasSelected;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.UnitMeasurementDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddFragBinding;
import br.com.quameza.quameza.domain.builder.DatePickerDialogBuilder;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.domain.validator.ValidationErrorWrapper;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Edit mode is chosen by a non-null mServiceInspectionFormFilledGuid, while add mode needs the
 * form guid instead. The three guids travel only in fields and the saved-state bundle, not in
 * fragment arguments, so onSaveInstanceState and onCreate must keep the same keys.
 */
public class AddStandardServiceInspectionFormFilledFragment extends Fragment
        implements AddServiceInspectionFormFilledContract.View, Validator.ValidationListener,
        SelectPlaceChildrenDialogContract.Fragment {

    /**
     * Built in onCreateView. showService later sets this fragment as its listener and attaches the
     * rules, so showService must not run before onCreateView.
     */
    private Validator mValidator;
    /**
     * Team list last handed over by the team picker, with selected and unselected entries alike;
     * justMembers and configTeamMembersHolder filter it by isSelected. updateSelectedTeam replaces
     * it, and sets it to null when given null.
     */
    private List<TeamMemberDto> mTeam;
    /**
     * Guid and symbol of the planning's unit. The quantity dialog and the quantity field read the
     * symbol, so updateUnitMeasurement has to run before either is used.
     */
    private UnitMeasurementDto mUnitMeasurementDto;
    /**
     * Chosen responsible, or null. onValidationSucceeded reads its person guid and worked days,
     * and cleanErrors resets the responsible label only while it is null.
     */
    private TeamMemberDto mResponsible;
    /**
     * Save action kept from onCreateOptionsMenu so onValidationSucceeded can disable it.
     */
    private MenuItem menuSaveOptionItem;
    /**
     * Guid of the stored form being edited; null means the screen creates a new one.
     */
    private String mServiceInspectionFormFilledGuid;
    private String mServiceInspectionFormGuid;
    private String mPlanningGuid;
    private Planning mPlanning;
    /**
     * Both pickers are built in configScreenDialogs, and each has its listener registered again
     * whenever it is opened from the field handlers.
     */
    private ResponsiblePickerDialog mResponsiblePickerDialog;
    private TeamMembersPickerDialog mTeamMembersPickerDialog;
    private LocalRequestLoader mLocalRequestLoader;
    private DatePickerDialog startAtDatePickerDialog;
    private DatePickerDialog endAtDatePickerDialog;
    /**
     * Assigned only through setPresenter; onCreateView, onValidationSucceeded and the quantity and
     * edit paths all call it.
     */
    private AddServiceInspectionFormFilledContract.Presenter mPresenter;
    /**
     * Built in showService for the service type; showSelectQuantityDialog and the save callback
     * both use it.
     */
    private SelectQuantityDialog mSelectQuantityDialog;
    /**
     * Quantity picked in the dialog or loaded in edit mode. It is boxed so null can mean not
     * chosen yet, and showSelectQuantityDialog turns null into 0 before opening the dialog.
     */
    private Double mQuantityValue;
    private Service mService;
    /**
     * Stored form loaded for editing. isEditing checks its presence rather than the guid, and
     * onValidationSucceeded copies its id, status, guids and creation time.
     */
    private ServiceInspectionFormFilled mServiceInspectionFormFilled;
    private ServiceInspectionFormFilledAddFragBinding serviceInspectionFormFilledAddFragBinding;
    /**
     * Creator entry found among the previous people by getOriginalTeamMembers; the edit path
     * appends it to the people it sends.
     */
    private ServiceInspectionFormFilledPerson mServiceInspectionFormFilledPersonCreator;
    /**
     * True once place children have been written into the verified-unit field; while true,
     * focusing that field blocks typing by switching it to TYPE_NULL.
     */
    private boolean checkIfTheListHasAlreadyBeenSelected = false;
    /**
     * Entry guids (not person guids) of the previous non-creator people, passed to the edit call.
     */
    private List<String> mOriginalTeamGuids;

    /**
     * Add mode. Preconditions throws a NullPointerException if either guid is null, and the
     * filled-form guid stays null so that onCreateView and onValidationSucceeded take the create
     * path.
     */
    public static AddStandardServiceInspectionFormFilledFragment newInstanceToAdd(String planningGuid, String serviceInspectionFormGuid) {
        AddStandardServiceInspectionFormFilledFragment fragment = new AddStandardServiceInspectionFormFilledFragment();
        fragment.mPlanningGuid = Preconditions.checkNotNull(planningGuid);
        fragment.mServiceInspectionFormGuid = Preconditions.checkNotNull(serviceInspectionFormGuid);
        return fragment;
    }

    /**
     * Edit mode. The form guid is not set here; onValidationSucceeded takes it from the loaded
     * form instead.
     */
    public static AddStandardServiceInspectionFormFilledFragment newInstanceToEdit(String mServiceInspectionFormFilledGuid, String planningGuid) {
        AddStandardServiceInspectionFormFilledFragment fragment = new AddStandardServiceInspectionFormFilledFragment();
        fragment.mServiceInspectionFormFilledGuid = Preconditions.checkNotNull(mServiceInspectionFormFilledGuid);
        fragment.mPlanningGuid = Preconditions.checkNotNull(planningGuid);
        return fragment;
    }

    /**
     * Restores the guids from saved state before building the presenter, so a recreated fragment
     * reloads the same form. The presenter receives this view and the use cases from
     * InjectionUseCase, all built on the application context. mPresenter itself is assigned only
     * in setPresenter, and onCreateView calls it, so it must be set by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Restores only when FragmentUtils.bundleContainsKeys accepts the bundle for these keys;
        // onSaveInstanceState writes all three, null values included.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "planning_guid",
                "service_inspection_form_filled_guid", "service_inspection_form_guid")) {
            mPlanningGuid = savedInstanceState.getString("planning_guid");
            mServiceInspectionFormFilledGuid = savedInstanceState.getString("service_inspection_form_filled_guid");
            mServiceInspectionFormGuid = savedInstanceState.getString("service_inspection_form_guid");
        }
        new AddServiceInspectionFormFilledPresenter(this,
                InjectionUseCase.provideGetServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetPlanning(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetTeamMembers(QuamezaApplication.getAppContext()),
                InjectionUseCase.proviceGetPlace(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetService(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideAddServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetUnitMeasurement(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideEditServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetRole(QuamezaApplication.getAppContext()));
    }

    /**
     * Called by the presenter with the form's service. Besides showing its title, it builds the
     * quantity dialog for the service type and registers these rules: responsible chosen, end on
     * or after start, start chosen, and a quantity only for non-manageable services. For
     * manageable services, showSelectQuantityDialog can instead disable the field at 0. mValidator
     * must already exist, and each call puts the rules again.
     */
    @Override
    public void showService(Service service) {
        String serviceTitle = service.getTitle();
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectServiceTextView.setText(serviceTitle);
        mService = service;
        configureQuantityDialog();
        mValidator.setValidationListener(this);
        mValidator.put(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView, new ResponsibleWasSelected(1));
        // The DateValidation rule hangs on the end-at view, so its failure is routed through the
        // end-at container in configShowError.
        mValidator.put(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView, new DateValidation(1));
        mValidator.put(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView, new DateWasSelected(1));
        if (!isServiceManageable(mService.getServiceType()))
            mValidator.put(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityValueTextView, new QuantityWasSelected(1));
    }

    /**
     * Rebuilt on every showService call. The save callback dismisses whatever dialog
     * mSelectQuantityDialog holds at that moment.
     */
    private void configureQuantityDialog() {
        mSelectQuantityDialog = new SelectQuantityDialog(getContext(), getOnPressSaveQuantityOnDialog(),
                mService.getServiceType());
    }

    /**
     * Builds the binding and everything that depends on it (validator, toolbar, listeners) before
     * asking the presenter for data. In edit mode both the stored form and the planning are
     * requested, and the title becomes the create text only when there is no form guid.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        serviceInspectionFormFilledAddFragBinding = DataBindingUtil.inflate(inflater,
                R.layout.service_inspection_form_filled_add_frag, container, false);
        serviceInspectionFormFilledAddFragBinding.setHandler(this);
        // Resizing the window for the soft keyboard keeps the lower fields reachable while typing.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Starts with an empty team so the save path can iterate it even if the team picker is
        // never used.
        mTeam = new ArrayList<>();
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        mValidator = new Validator(this);

        // The binding's toolbar field may be null, so this setup runs only when it is present; the
        // back arrow delegates to the activity's back handling.
        Optional.ofNullable(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragToolbarBackSaveToolbar)
                .ifPresent(toolbar -> {
                    ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
                    Optional.ofNullable(((AppCompatActivity) this.getActivity()).getSupportActionBar())
                            .ifPresent(actionBar -> {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                actionBar.setDisplayShowHomeEnabled(true);
                            });
                    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
                    toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
                });

        // Edit mode sets the edit title and loads the stored form.
        Optional.ofNullable(mServiceInspectionFormFilledGuid)
                .ifPresent(guid -> {
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragToolbarTitleTextView.setText(R.string.add_service_inspection_form_filled_frag_edit_service_inspection_filled);
                    mPresenter.loadServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
                });

        // The planning is loaded in both modes; showPlanning or
        // showPlanningAndServiceInspectionFormFilled stores it for the quantity dialog and the
        // place dialog.
        Optional.ofNullable(mPlanningGuid)
                .ifPresent(planning -> {
                    if (mServiceInspectionFormFilledGuid == null)
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragToolbarTitleTextView.setText(R.string.add_service_inspection_form_filled_frag_create_service_inspection_filled);
                    mPresenter.loadPlanning(mPlanningGuid);
                });

        // Creates the pickers and date dialogs, then wires the place icon and the focus handling
        // of the verified-unit field.
        configScreenDialogs();
        configureServiceInspectionFormFilledSelectPlaceChildrenCircularImage();
        verifiedIfVerifiedUnitTextViewContainsPlaceChildrenList();

        // Enter on key down, or the IME Next action, hides the keyboard and opens the quantity
        // dialog. The listener returns true for every action, so no editor action reaches the
        // default handling.
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(serviceInspectionFormFilledAddFragBinding.getRoot().getWindowToken(),
                        0);
                showSelectQuantityDialog(serviceInspectionFormFilledAddFragBinding.getRoot());
            }
            return true;
        });
        return serviceInspectionFormFilledAddFragBinding.getRoot();
    }

    /**
     * Tapping the place icon opens the place-children dialog; the dialog needs mPlanning, so this
     * works only once the planning has arrived.
     */
    private void configureServiceInspectionFormFilledSelectPlaceChildrenCircularImage() {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledSelectPlaceCircularImage.setOnClickListener(v ->
                configureSelectPlaceChildrenDialog()
        );
    }

    /**
     * While a place-children list is in the field, focusing it builds a
     * SelectPlaceChildrenAlertDialog with this fragment as its contract and sets TYPE_NULL input,
     * so the keyboard cannot edit the joined list. configureVerifiedUnitEditText and
     * checkEmptyListPlaceChildren reset the flag and restore text input.
     */
    public void verifiedIfVerifiedUnitTextViewContainsPlaceChildrenList() {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (checkIfTheListHasAlreadyBeenSelected & hasFocus) {
                SelectPlaceChildrenAlertDialog selectPlaceChildrenAlertDialog =
                        new SelectPlaceChildrenAlertDialog(getContext(), this);
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setInputType(InputType.TYPE_NULL);
            }
        });
    }

    /**
     * Passes the planning's place guid; the chosen names come back through getPlaceChildrenList.
     */
    private void configureSelectPlaceChildrenDialog() {
        SelectPlaceChildrenDialog selectPlaceChildrenDialog =
                new SelectPlaceChildrenDialog(getActivity(), getContext(), this, mPlanning.getPlaceGuid());
        selectPlaceChildrenDialog.show();
    }

    private void updateTestQuantityValue(Integer testsQuantity) {
        serviceInspectionFormFilledAddFragBinding.setTestsQuantity(testsQuantity);

    }

    /**
     * Summarises the selected team in the team field, leaving out creator entries but keeping
     * members with no person type. With three selected non-creator members, it shows the first
     * member's limited name, a space, and the team_members_hint string formatted with 2. With one
     * member it shows just the name and trailing space, and with none it shows the empty-team
     * hint.
     */
    private void configTeamMembersHolder() {

        List<TeamMemberDto> filteredMembersWithoutCreator = new ArrayList<>();

        for (TeamMemberDto member : mTeam) {
            if (member.isSelected()) {
                if (member.getPersonType() != null) {
                    if (member.getPersonType() != ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue()) {
                        filteredMembersWithoutCreator.add(member);
                    }
                } else {
                    filteredMembersWithoutCreator.add(member);
                }
            }
        }

        if (filteredMembersWithoutCreator.size() == 0) {
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamTextView.setText(getResources().getString(R.string.empty_team_members_hint));
        } else {
            int totalMembers = filteredMembersWithoutCreator.size();
            // The count passed is the number of members beyond the one named.
            String moreMembers = getResources().getString(R.string.team_members_hint, (totalMembers - 1));
            String lastMemberName = filteredMembersWithoutCreator.get(0).getLimitedName() + " ";
            String nameToUpdate = totalMembers > 1 ? lastMemberName + moreMembers : lastMemberName;
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamTextView.setText(nameToUpdate);
        }
    }

    /**
     * Uses the activity's inflater for the save menu and keeps the save item so
     * onValidationSucceeded can disable it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = this.getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.save_menu, menu);
        menuSaveOptionItem = menu.findItem(R.id.action_save);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Save first clears every visible error, so only the current validation's messages show, then
     * runs the validator. The result comes back through onValidationSucceeded or
     * onValidationFailed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {

            case R.id.action_save:
                cleanErrors();
                mValidator.validate();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * These four handlers take a View so they can be bound as click handlers; the calendar icon
     * and the date text both open the same date dialog.
     */
    public void onSelectStartAtCalendar(View v) {
        showSelectStartAt();
    }

    public void onSelectEndAtCalendar(View v) {
        showSelectEndAt();
    }

    public void onTextSelectStartAt(View v) {
        showSelectStartAt();
    }

    public void onTextSelectEndAt(View v) {
        showSelectEndAt();
    }

    /**
     * The listener is set again on each open, and the dialog is shown only while a fragment
     * manager is available. The choice goes to updateSelectedResponsible.
     */
    public void onTextSelectResponsible(View v) {
        mResponsiblePickerDialog.setOnDataSelectedListener(this::onResponsibleSelected);
        Optional.ofNullable(getFragmentManager())
                .ifPresent(fragm -> {
                    mResponsiblePickerDialog.show(fragm, "");
                });
    }

    public void onResponsibleSelected(TeamMemberDto responsibleDto) {
        updateSelectedResponsible(responsibleDto);
    }

    /**
     * Same pattern as the responsible picker; the picked list goes to updateSelectedTeam.
     */
    public void onTextSelectTeam(View v) {
        mTeamMembersPickerDialog.setOnDataSelectedListener(this::onTeamMembersSelected);
        Optional.ofNullable(getFragmentManager())
                .ifPresent(fragm -> {
                    mTeamMembersPickerDialog.show(fragm, "");
                });
    }

    public void onTeamMembersSelected(List<TeamMemberDto> teamMembers) {
        updateSelectedTeam(teamMembers);
    }

    @Override
    public void showPlace(Place place) {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectPlaceTextView.setText(place.getDescription());
    }

    /**
     * Stored for the quantity limits and the place dialog; nothing is shown.
     */
    @Override
    public void showPlanning(Planning planning) {
        mPlanning = planning;
    }

    /**
     * Shows a failure toast with the add error message and finishes the host activity.
     */
    @Override
    public void closeAddServiceInspectionFormFilledWithError() {
        String mErrorMessage = getString(R.string.cant_add_service_inspection_form_filled);
        new QuamezaToastBuilder(getContext(), mErrorMessage)
                .asFailure()
                .build()
                .show();
        getActivity().finish();
    }

    /**
     * Fills the form for editing: it keeps the planning and stored form, takes the performed
     * quantity as the current quantity, and writes the verified unit, dates and quantity into the
     * fields. Dates use the form's own formatting, which onValidationSucceeded parses with
     * DateUtils.stringToDate in edit mode. The observation is written only when non-empty.
     */
    @Override
    public void showPlanningAndServiceInspectionFormFilled(Planning planning, ServiceInspectionFormFilled serviceInspectionFormFilled) {
        this.mServiceInspectionFormFilled = serviceInspectionFormFilled;
        this.mPlanning = planning;
        // The local double shadows the field; the next line boxes it into the field.
        double mQuantityValue = this.mServiceInspectionFormFilled.getPerformedQuantity();
        this.mQuantityValue = mQuantityValue;
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setText(this.mServiceInspectionFormFilled.getVerifiedUnit());
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.updateQuantity(mQuantityValue);
        String startAt = serviceInspectionFormFilled.getBeginAtFormatted();
        String endAt = serviceInspectionFormFilled.getEndAtFormatted();
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView.setText(startAt);
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView.setText(endAt);
        if (serviceInspectionFormFilled.getObservation() != null && !serviceInspectionFormFilled.getObservation().isEmpty()) {
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragObservationEditText.setText(serviceInspectionFormFilled.getObservation());
        }
    }

    /**
     * Data from this callback goes to the responsible picker, while showTeamResponsible feeds the
     * team picker.
     */
    @Override
    public void showTeamMembers(List<TeamMemberDto> teamMembers) {
        mResponsiblePickerDialog.updateData(teamMembers);
    }

    @Override
    public void showTeamResponsible(List<TeamMemberDto> teamMembers) {
        mTeamMembersPickerDialog.updateData(teamMembers);
    }

    /**
     * Null resets the avatar, label colour and label text to the select prompt. A member is bound
     * into the layout and marked as the picker's selection, and gets the default avatar only when
     * it has no photo. Both branches recolour the label, which clears any red error state.
     */
    @Override
    public void updateSelectedResponsible(TeamMemberDto responsibleDto) {
        mResponsible = responsibleDto;
        Optional.ofNullable(responsibleDto).ifPresentOrElse(justResponsibleDto -> {
                    serviceInspectionFormFilledAddFragBinding.setResponsible(responsibleDto);
                    mResponsiblePickerDialog.setSelectedData(responsibleDto);
                    if (!justResponsibleDto.hasPhoto())
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragResponsibleCircularImage
                            .setImageDrawable(getResources().getDrawable(R.drawable.select_const_site_user));
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setTextColor(getResources().getColor(R.color.gray_text_light));

                },
                () -> {
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragResponsibleCircularImage
                            .setImageDrawable(getResources().getDrawable(R.drawable.select_const_site_user));
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setTextColor(getResources().getColor(R.color.gray_text_light));
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView
                            .setText(getResources().getString(R.string.add_service_inspection_form_filled_frag_select_responsible));
                }
        );

    }


    /**
     * Host activity for the presenter; like getActivity, this is null while the fragment is
     * detached.
     */
    @Override
    public FragmentActivity getActivityFragment() {
        return this.getActivity();
    }


    /**
     * The team picker's list becomes mTeam as is. A non-empty list is summarised by
     * configTeamMembersHolder, and an empty one shows the select hint. Null stores null in mTeam
     * and greys the label.
     */
    @Override
    public void updateSelectedTeam(List<TeamMemberDto> teamMembers) {
        Optional.ofNullable(teamMembers).ifPresentOrElse(justTeamMembers -> {
                    mTeamMembersPickerDialog.setSelectedData(justTeamMembers);
                    this.mTeam = justTeamMembers;

                    if (justTeamMembers.size() > 0) {
                        configTeamMembersHolder();
                    } else {
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamTextView
                                .setText(R.string.add_service_inspection_form_filled_frag_hint_select);
                    }

                },
                () -> {
                    this.mTeam = null;
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamTextView.setTextColor(getResources().getColor(R.color.gray_text_light));
                    serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamTextView
                            .setText(getResources().getString(R.string.add_service_inspection_form_filled_frag_hint_select));
                }
        );

    }

    /**
     * Both dialogs are built in configScreenDialogs, so these calls require onCreateView to have
     * run.
     */
    @Override
    public void showSelectStartAt() {
        startAtDatePickerDialog.show();
    }

    @Override
    public void showSelectEndAt() {
        endAtDatePickerDialog.show();
    }

    /**
     * Reports RESULT_OK to the caller and finishes. When openDetail is true, it also starts the
     * detail screen with the saved form's guid and the planning guid, under the same keys this
     * fragment saves.
     */
    @Override
    public void closeAddServiceInspectionFormFilledAtSuccess(String serviceInspectionFormFilledGuid, boolean openDetail) {
        this.getActivity().setResult(Activity.RESULT_OK);
        this.getActivity().finish();
        if (openDetail) {
            Intent intent = new Intent(this.getContext(), ServiceInspectionFormFilledDetailActivity.class);
            intent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid);
            intent.putExtra("planning_guid", mPlanningGuid);
            startActivity(intent);
        }
    }

    /**
     * Keeps the unit's guid and symbol, and puts the symbol into the quantity label through the
     * format string.
     */
    @Override
    public void updateUnitMeasurement(UnitMeasurement unitMeasurement) {
        mUnitMeasurementDto = mapperUnitMeasurementDto(unitMeasurement);
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView
                .setText(String.format(getResources()
                        .getString(R.string.service_inspection_form_filled_detail_frag_quantity),
                        mUnitMeasurementDto.getSymbol()));
    }

    private UnitMeasurementDto mapperUnitMeasurementDto(UnitMeasurement unitMeasurement) {
        return new UnitMeasurementDto(unitMeasurement.getGuid(), unitMeasurement.getSymbol());
    }

    /**
     * Builds the form and its people from the fields. Add mode generates a guid, takes the form
     * and planning guids from the fields, parses dates with dd/MM/yy, and sets status 0, creation
     * time now and no submitter, finisher or approver. Edit mode copies id, status, those three
     * guids, the form and planning guids and the creation time from the loaded form. In both modes
     * the update time is now and the quantity is mQuantityValue.
     */
    @Override
    public void onValidationSucceeded() {
        // Disabled before any work so a second tap cannot submit the form twice.
        menuSaveOptionItem.setEnabled(false);
        ServiceInspectionFormFilled filled;
        Integer id = null;
        Integer status = 0;
        // These locals shadow the fields of the same name; the add branch reaches the fields with
        // this.
        String submitterGuid, finisherGuid, approverGuid = null, guid, verifiedUnit, observation, mServiceInspectionFormGuid, mPlanningGuid;
        Date createdAt;
        Date beginAt;
        Date endAt;
        if (mServiceInspectionFormFilledGuid == null) {
            id = null;
            guid = GuidGenerator.generate();
            mServiceInspectionFormGuid = this.mServiceInspectionFormGuid;
            mPlanningGuid = this.mPlanningGuid;
            verifiedUnit = serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.getText().toString();
            observation = serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragObservationEditText.getText().toString();
            beginAt = DateUtils.stringToDateWithFormat(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView.getText().toString(), "dd/MM/yy");
            endAt = DateUtils.stringToDateWithFormat(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView.getText().toString(), "dd/MM/yy");
            createdAt = new Date();
            status = 0;
            submitterGuid = null;
            finisherGuid = null;
            approverGuid = null;
        } else {
            id = mServiceInspectionFormFilled.getId();
            status = mServiceInspectionFormFilled.getStatus();
            approverGuid = mServiceInspectionFormFilled.getApproverGuid();
            finisherGuid = mServiceInspectionFormFilled.getFinisherGuid();
            submitterGuid = mServiceInspectionFormFilled.getSubmitterGuid();
            guid = mServiceInspectionFormFilled.getGuid();
            mServiceInspectionFormGuid = mServiceInspectionFormFilled.getServiceInspectionFormGuid();
            verifiedUnit = serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.getText().toString();
            observation = serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragObservationEditText.getText().toString();
            mPlanningGuid = mServiceInspectionFormFilled.getPlanningGuid();
            // Edit mode parses the date text with DateUtils.stringToDate, instead of the explicit
            // dd/MM/yy pattern used for new forms.
            beginAt = DateUtils.stringToDate(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView.getText().toString());
            endAt = DateUtils.stringToDate(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView.getText().toString());
            createdAt = mServiceInspectionFormFilled.getCreatedAt();
        }
        Double quantity = mQuantityValue;
        Date updatedAt = new Date();
        filled = new ServiceInspectionFormFilled(guid, id, observation, quantity, status, verifiedUnit, mPlanningGuid, mServiceInspectionFormGuid, approverGuid, finisherGuid, submitterGuid, createdAt, updatedAt, beginAt, endAt, 0, false);

        // The people list is ordered: responsible first, then selected team members, then the
        // creator entry.
        List<ServiceInspectionFormFilledPerson> people = new ArrayList<>();
        TeamMemberDto responsible = mResponsible;

        // The responsible gets its own entry with the flag true, type RESPONSIBLE, both timestamps
        // now and its worked days, all read from mResponsible.
        people.add(new ServiceInspectionFormFilledPerson(GuidGenerator.generate(), filled.getGuid(), responsible.getPersonGuid(), true, ServiceInspectionFormFilledPersonTypeEnum.RESPONSIBLE.getValue(), new Date(), new Date(), responsible.getWorkedDays()));

        // Only selected members count, and members for which isInCharge() is true are skipped.
        // Each entry gets a fresh guid, the flag false and type TEAM; a guid is generated even for
        // skipped members.
        for (TeamMemberDto member : justMembers(mTeam)) {
            String serviceInspectionFormFilledPersonGuid = GuidGenerator.generate();
            if (!member.isInCharge())
                people.add(new ServiceInspectionFormFilledPerson(serviceInspectionFormFilledPersonGuid, filled.getGuid(), member.getPersonGuid(), false, ServiceInspectionFormFilledPersonTypeEnum.TEAM.getValue(), new Date(), new Date(), member.getWorkedDays()));
        }

        // Create goes through addSIFFCreatorIfNotExist and the add call. Edit asks the presenter
        // for the previous people, then immediately appends
        // mServiceInspectionFormFilledPersonCreator and passes mOriginalTeamGuids. Both therefore
        // carry whatever getOriginalTeamMembers has stored by the time these lines run.
        if (mServiceInspectionFormFilledGuid == null) {
            people.add(addSIFFCreatorIfNotExist(people, filled.getGuid()));
            mPresenter.addServiceInspectionFormFilled(filled, people);
        } else {
            mPresenter.getPreviousTeamMembers(filled.getGuid());
            people.add(mServiceInspectionFormFilledPersonCreator);
            mPresenter.editServiceInspectionFormFilled(filled, people, mOriginalTeamGuids);

        }
    }

    /**
     * Only the last entry in people decides the result. If its type is CREATOR, that entry is
     * returned; otherwise the result is a new CREATOR entry for the current session user with the
     * responsible's worked days. With a list of responsible then team member, the last entry is
     * TEAM, so a new creator is built. An empty list returns null, but the create path always
     * passes at least the responsible.
     */
    private ServiceInspectionFormFilledPerson addSIFFCreatorIfNotExist (List<ServiceInspectionFormFilledPerson> people, String siffGuid) {
        ServiceInspectionFormFilledPerson creator = null;
        TeamMemberDto responsible = mResponsible;
        for (ServiceInspectionFormFilledPerson person : people) {
            creator = person;
            if (person.getPersonType().intValue() != ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue()) {
                creator = new ServiceInspectionFormFilledPerson(GuidGenerator.generate(), siffGuid, QuamezaApplication.currentUserSession().getPersonGuid(), Integer.valueOf(0), ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue(), new Date(), new Date(), responsible.getWorkedDays());
            }
        }
        return creator;
    }

    /**
     * Splits the previous people. CREATOR entries go to mServiceInspectionFormFilledPersonCreator,
     * with the last one winning. The others add their entry guid to a fresh mOriginalTeamGuids, so
     * each call replaces the earlier list.
     */
    @Override
    public void getOriginalTeamMembers(List<ServiceInspectionFormFilledPerson> previousTeamMembers) {
        mOriginalTeamGuids = new ArrayList<>();
        for (ServiceInspectionFormFilledPerson member : previousTeamMembers) {
            if (member.getPersonType().intValue() == ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue()) {
                mServiceInspectionFormFilledPersonCreator = member;
            } else {
                mOriginalTeamGuids.add(member.getGuid());
            }
        }
    }

    /**
     * requireContext throws when the fragment is detached, so the message is resolved before the
     * null-checked getContext guard; the snackbar is anchored on the binding root.
     */
    @Override
    public void showSnackbarInfo(int messageResId, SimpleRequestInfoSnackbarTypeEnum type) {
        View rootView = serviceInspectionFormFilledAddFragBinding.getRoot();
        String message = requireContext().getResources().getString(messageResId);
        Optional
                .ofNullable(getContext())
                .ifPresent(context -> {
                    new SimpleRequestInfoSnackbar(
                            context,
                            rootView,
                            message,
                            type)
                            .showSnackbar();
                });
    }

    /**
     * Each error is routed by the id of its view's parent, cast to LinearLayout. Every validated
     * view must therefore sit directly inside one of the containers listed in configShowError; any
     * other id shows nothing. Only the first message of each error is shown.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            ValidationErrorWrapper validationErrorWrapper = new ValidationErrorWrapper(error, getContext());
            int errorResourceId = ((LinearLayout) error.getView().getParent()).getId();
            configShowError(validationErrorWrapper.getFirstErrorMessage(), errorResourceId);
        }
    }

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }

    /**
     * Rejects a null presenter with a NullPointerException.
     */
    @Override
    public void setPresenter(AddServiceInspectionFormFilledContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Opens the dialog with how much of the planning is already used: the total minus the
     * remaining amount. In edit mode, this form's own performed quantity is taken back out so it
     * is not counted against itself. For example, total 100 and remaining 30 give 70, and editing
     * a form with 20 performed gives 50. A manageable service whose planning quantity is 0 gets a
     * disabled field fixed at 0 instead of the dialog. Needs mPlanning, mService and the unit
     * loaded.
     */
    @Override
    public void showSelectQuantityDialog(View v) {
        if (mQuantityValue == null) {
            mQuantityValue = 0d;
        }
        double used = mPlanning.getQuantity() - mPlanning.getQuantityRemaining();

        if (isEditing()) {
            used = used - mServiceInspectionFormFilled.getPerformedQuantity();
        }

        if (isServiceManageable(mService.getServiceType())) {
            if (isPlanningQuantityEmpty()) {
                disableQuantityField();
            } else {
                configureStandardService(used);
            }
        } else {
            configureStandardService(used);
        }

    }

    /**
     * Compares the raw service type value with MANAGEABLE.
     */
    private boolean isServiceManageable(int serviceType) {
        return serviceType == ServiceTypeEnum.MANAGEABLE.getValue();
    }

    /**
     * Exact comparison with 0, so any non-zero planning quantity leads to the dialog.
     */
    private boolean isPlanningQuantityEmpty() {
        return mPlanning.getQuantity() == 0d;
    }

    /**
     * Hands the dialog the used amount, the planning total and the unit symbol, preselects the
     * current quantity, then shows it.
     */
    private void configureStandardService(double used) {
        mSelectQuantityDialog.setQuantities(used, mPlanning.getQuantity(), mUnitMeasurementDto.getSymbol());
        mSelectQuantityDialog.setSelectedQuantity(mQuantityValue);
        mSelectQuantityDialog.show();
    }

    /**
     * Sets both the stored value and the shown text to 0, so a manageable service with no planned
     * quantity saves 0.
     */
    private void disableQuantityField() {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.setEnabled(false);
        mQuantityValue = 0d;
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.setText("0");
    }

    /**
     * True only after showPlanningAndServiceInspectionFormFilled has stored the loaded form, not
     * merely when a form guid was given.
     */
    private boolean isEditing() {
        return mServiceInspectionFormFilled != null;
    }

    /**
     * Hides the keyboard, then styles the field whose container id matches. The start and end
     * dates share one error text view, so when both fail, the message of the later error in the
     * list remains. The start-at case shows the text but leaves the date line colour unchanged.
     */
    public void configShowError(String message, int errorResourceId) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        switch (errorResourceId) {
            case R.id.service_inspection_form_filled_add_frag_responsible_container_linear_layout:
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setText(message);
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setTextColor(getResources().getColor(R.color.red_error));
                break;
            case R.id.service_inspection_form_filled_add_frag_select_end_at_container_linear_layout:
                setShowError(message, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectDateErrorTextView,
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtFieldNameTextView);
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtFieldNameTextView.setTextColor(getResources().getColor(R.color.red_error));
                break;
            case R.id.service_inspection_form_filled_add_frag_select_quantity_container_linear_layout:
                setShowError(message, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityErrorTextView,
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView);
                break;
            case R.id.service_inspection_form_filled_add_frag_select_start_at_container_linear_layout:
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectDateErrorTextView.setVisibility(View.VISIBLE);
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectDateErrorTextView.setText(message);
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragStartAtFieldNameTextView.setTextColor(getResources().getColor(R.color.red_error));
                break;
            case R.id.service_inspection_form_filled_add_frag_select_team_container_linearLayout:
                setShowError(message, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamErrorTextView,
                        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView);
                break;
        }
    }

    /**
     * Resets the team, quantity and date error views, then sets both date labels grey, which
     * overrides the black that setHideError gave the end-at label. The responsible label text is
     * reset only when none is chosen, since configShowError may have put an error message in it.
     */
    public void cleanErrors() {
        setHideError(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamErrorTextView,
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView);
        setHideError(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityErrorTextView,
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView);
        setHideError(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectDateErrorTextView,
                serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView, serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtFieldNameTextView);
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragStartAtFieldNameTextView.setTextColor(getResources().getColor(R.color.gray));
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtFieldNameTextView.setTextColor(getResources().getColor(R.color.gray));
        if (mResponsible == null) {
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setTextColor(getResources().getColor(R.color.gray_text_light));
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView
                    .setText(R.string.add_service_inspection_form_filled_frag_select_responsible);
        }
    }

    /**
     * Stores the quantity and shows it with the unit symbol; needs mUnitMeasurementDto.
     */
    private void updateQuantityValueIntoField(double quantity) {
        mQuantityValue = quantity;
        serviceInspectionFormFilledAddFragBinding
                .serviceInspectionFormFilledAddFragSelectQuantityValueTextView
                .updateQuantity(quantity);
        serviceInspectionFormFilledAddFragBinding
                .serviceInspectionFormFilledAddFragSelectQuantityValueTextView
                .updateUnitMeasurement(mUnitMeasurementDto.getSymbol());

    }

    /**
     * Shows the message and turns the bottom line and the field label red; setHideError undoes
     * this.
     */
    public void setShowError(String errorMessage, TextView errorText, View line, TextView fieldName) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(errorMessage);
        line.setBackgroundColor(getContext().getResources().getColor(R.color.red_error));
        fieldName.setTextColor(getContext().getResources().getColor(R.color.red_error));

    }

    /**
     * Hides the message, sets the line back to grey and the label back to black.
     */
    public void setHideError(TextView errorText, View line, TextView fieldName) {
        errorText.setVisibility(View.GONE);
        line.setBackgroundColor(getContext().getResources().getColor(R.color.gray));
        fieldName.setTextColor(getContext().getResources().getColor(R.color.black));
    }

    /**
     * Callback for the quantity dialog's save: it stores and shows the value, then dismisses the
     * dialog held in mSelectQuantityDialog at that moment.
     */
    private SelectQuantityDialogViewContract.OnPressSaveQuantity getOnPressSaveQuantityOnDialog() {
        return (quantity -> {
            updateQuantityValueIntoField(quantity);
            mSelectQuantityDialog.dismiss();
        });
    }

    /**
     * The date dialogs are tied to the begin and end text views with dd/MM/yy, the pattern that
     * DateValidation and the add path parse back. The pickers receive their data later through
     * showTeamMembers and showTeamResponsible.
     */
    public void configScreenDialogs() {
        mResponsiblePickerDialog = new ResponsiblePickerDialog();
        mTeamMembersPickerDialog = new TeamMembersPickerDialog();
        startAtDatePickerDialog = new DatePickerDialogBuilder(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView,
                getContext()).withFormat("dd/MM/yy").build();
        endAtDatePickerDialog = new DatePickerDialogBuilder(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView,
                getContext()).withFormat("dd/MM/yy").build();
    }

    /**
     * Writes the chosen names joined by a comma and a space, so two names A and B give "A, B". It
     * then drops focus and marks the list as selected, so the next focus blocks typing.
     */
    @Override
    public void getPlaceChildrenList(ArrayList<String> placeChildrenList) {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setText(TextUtils.join(", ", placeChildrenList));
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.clearFocus();
        checkIfTheListHasAlreadyBeenSelected = true;
    }

    /**
     * Switches the field back to free text: it shows the keyboard, clears the text, restores
     * TYPE_CLASS_TEXT, focuses the field and clears the list flag. The 1 passed to showSoftInput
     * is InputMethodManager.SHOW_IMPLICIT.
     */
    @Override
    public void configureVerifiedUnitEditText() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText, 1);
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setText("");
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.requestFocus();
        checkIfTheListHasAlreadyBeenSelected = false;
    }

    @Override
    public void clearFocusVerifiedUnitEditText() {
        serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.clearFocus();
    }

    /**
     * An empty selection clears the flag and restores text input, so the field can be typed in
     * again.
     */
    @Override
    public void checkEmptyListPlaceChildren(ArrayList<String> placeChildrenList) {
        if (placeChildrenList.isEmpty()) {
            checkIfTheListHasAlreadyBeenSelected = false;
            serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragVerifiedUnitEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Returns a new list of only the selected members; the input list is not changed.
     */
    private List<TeamMemberDto> justMembers(List<TeamMemberDto> teamMembers) {
        List<TeamMemberDto> selectedMembers = new ArrayList<>();
        for (TeamMemberDto member : teamMembers) {
            if (member.isSelected()) {
                selectedMembers.add(member);
            }
        }
        return selectedMembers;
    }

    @Override
    public void showSelectResponsibleEmpty() {

    }

    @Override
    public void showSelectTeamEmpty() {

    }

    /**
     * Non-static so it can read the fragment's binding. It ignores the view it is given and
     * compares the begin and end texts, both parsed with dd/MM/yy. An equal or earlier start
     * passes; a later start fails with the wrong-dates message.
     */
    public class DateValidation extends QuickRule<TextView> {

        public DateValidation(int ruleId) {
            super(ruleId);
        }

        @Override
        public boolean isValid(TextView Text) {
            Date startDate = DateUtils.stringToDateWithFormat(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragBeginAtTextView.getText().toString(), "dd/MM/yy");
            Date endDate = DateUtils.stringToDateWithFormat(serviceInspectionFormFilledAddFragBinding.serviceInspectionFormFilledAddFragEndAtTextView.getText().toString(), "dd/MM/yy");
            return startDate.before(endDate) || startDate.equals(endDate);

        }

        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.saripaar_errors_add_service_inspection_form_filled_wrong_dates);
        }
    }

    /**
     * Writes all three guids, null ones included, under the keys onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("planning_guid", mPlanningGuid);
        outState.putString("service_inspection_form_filled_guid", mServiceInspectionFormFilledGuid);
        outState.putString("service_inspection_form_guid", mServiceInspectionFormGuid);
    }

}
