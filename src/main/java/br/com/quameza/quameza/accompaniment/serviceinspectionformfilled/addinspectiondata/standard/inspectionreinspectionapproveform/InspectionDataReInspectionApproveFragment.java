/*
 * Android fragment holding the form that approves a re-inspection: it either creates a new
 * inspection data record or edits one whose guid it was given. onCreate restores guids from saved
 * state and then from the arguments, and builds the presenter. The presenter instance is not kept
 * there; mPresenter is set only through setPresenter. onCreateView wires the spinner, the picture
 * card and the validator, and in edit mode asks the presenter to load the record, which comes back
 * through showInspectionDataChild and showInspectionDataImages. Pressing save runs validation; on
 * success the form fields and picture lists become an InspectionData and image lists for the
 * presenter's create or edit call.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.AddInspectionDataConverters;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveReinspectionBinding;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;
import br.com.quameza.quameza.util.SaripaarValidators;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class InspectionDataReInspectionApproveFragment extends Fragment implements InspectionDataReInspectionApproveContract.View, Validator.ValidationListener {

    /**
     * Bundle keys shared by the arguments built in newInstance and by onSaveInstanceState, so both
     * are read back the same way.
     */
    private static String KEY_GUID = "guid";
    private static String KEY_INSPECTION_GUID = "inspection_guid";
    private static String KEY_VERIFIED_METHOD_GUID = "verified_method_guid";

    /**
     * Image cap used in two places: the picture card enforces it while adding, and
     * saveInspectionData checks it again before saving.
     */
    private Integer mLimitQuantityImage = 100;

    private InspectionDataReInspectionApproveContract.Presenter mPresenter;

    // when creating = null, else uuid
    private String mGuid;

    /**
     * Read in onCreateView; picks which of the two description fields is filled, read and shown to
     * the layout binding.
     */
    private Boolean mCurrentConstructionSiteIsMultisite;
    /**
     * Parent inspection guid stored on the record. It comes from the arguments and is overwritten
     * by showInspectionDataChild and showLastInspectionsDataCreated.
     */
    private String mInspectionGuid;
    private String mVerifiedMethodGuid;
    /**
     * Set only by showInspectionDataChild; getInspectionDataChildByFields reads its createdAt in
     * edit mode, so edit mode relies on the load having returned first.
     */
    private InspectionData mReInspectionData;

    private LocalRequestLoader mLocalRequestLoader;
    private Validator mInspectionDataReinspectionValidator;

    private InspectionDataFormApproveReinspectionBinding mInspectionDataFormApproveReInspectionBinding;

    /**
     * Pass a null guid to open the form in create mode; any non-null guid puts it in edit mode and
     * triggers a load in onCreateView.
     */
    public static InspectionDataReInspectionApproveFragment newInstance(String guid, String inspectionGuid, String verifiedMethodGuid) {
        InspectionDataReInspectionApproveFragment inspectionDataReInspectionFragment = new InspectionDataReInspectionApproveFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_INSPECTION_GUID, inspectionGuid);
        arguments.putString(KEY_GUID, guid);
        arguments.putString(KEY_VERIFIED_METHOD_GUID, verifiedMethodGuid);
        inspectionDataReInspectionFragment.setArguments(arguments);
        return inspectionDataReInspectionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setHasOptionsMenu(true);

        // Arguments are read after saved state, so whenever arguments are set their values replace
        // the restored ones.
        unWrapState(savedInstanceState);
        unWrapArguments();

        // Every use case comes from InjectionUseCase with the same context; requireContext throws
        // if the fragment is not attached.
        new InspectionDataReinspectionApprovePresenter(
                this,
                InjectionUseCase.provideAddInspection(requireContext()),
                InjectionUseCase.provideObjectToSyncUseCase(requireContext()),
                InjectionUseCase.provideSaveInspectionDataImages(requireContext()),
                InjectionUseCase.provideUpdateAllInspectionDataImages(requireContext()),
                InjectionUseCase.provideGetInspectionDataImages(requireContext()),
                InjectionUseCase.provideGetInspectionsData(requireContext()),
                InjectionUseCase.provideSaveApprovedInspectionLocalUseCase(requireContext()),
                InjectionUseCase.provideUpdateApprovedInspectionLocalUseCase(requireContext())
        );
    }

    private void unWrapState(@Nullable Bundle savedInstanceState) {
        // Two separate checks: each copies its own guid along with the verified method guid, so a
        // bundle may restore one pair without the other.
        Boolean containsGuidAndVerifiedMethodGuid = FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_GUID, KEY_VERIFIED_METHOD_GUID);
        Boolean containsInspectionGuidAndVerifiedMethodGuid = FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_INSPECTION_GUID, KEY_VERIFIED_METHOD_GUID);

        if (containsGuidAndVerifiedMethodGuid) {
            mGuid = savedInstanceState.getString(KEY_GUID);
            mVerifiedMethodGuid = savedInstanceState.getString(KEY_VERIFIED_METHOD_GUID);
        }

        if (containsInspectionGuidAndVerifiedMethodGuid) {
            mInspectionGuid = savedInstanceState.getString(KEY_INSPECTION_GUID);
            mVerifiedMethodGuid = savedInstanceState.getString(KEY_VERIFIED_METHOD_GUID);
        }
    }

    private void unWrapArguments() {
        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            mInspectionGuid = arguments.getString(KEY_INSPECTION_GUID);
            mGuid = arguments.getString(KEY_GUID);
            mVerifiedMethodGuid = arguments.getString(KEY_VERIFIED_METHOD_GUID);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInspectionDataFormApproveReInspectionBinding = DataBindingUtil.inflate(inflater, R.layout.inspection_data_form_approve_reinspection, container, false);

        // Site flag and loader are created per view, so they exist only from the first
        // onCreateView on; showLocalLoader and hideLocalLoader depend on it.
        mCurrentConstructionSiteIsMultisite = QuamezaApplication.currentConstructionSite().isMultiSite();
        mLocalRequestLoader = new LocalRequestLoader(requireContext());

        mInspectionDataFormApproveReInspectionBinding.setHandler(this);
        mInspectionDataFormApproveReInspectionBinding.setCurrentConstructionSiteIsMultisite(mCurrentConstructionSiteIsMultisite);

        // Spinner and picture card are set up before the load below, so the presenter's callbacks
        // find them ready.
        this.configureSpinnerSelectEffictenessOptionsData();
        this.configureCardShowTakenPicture();
        this.configureScreenValidator();

        // Only edit mode has an existing record to fetch; create mode starts with an empty form.
        if (mGuid != null) {
            mPresenter.loadInspectionData(mGuid);
        }

        return mInspectionDataFormApproveReInspectionBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands camera or gallery results to the picture card, which adds the image; super is not
        // called, so no other result handling runs here.
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.addImageOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPressSaveInspection(View v) {
        // Saripaar runs the rules registered in configureScreenValidator and then calls
        // onValidationSucceeded or onValidationFailed.
        mInspectionDataReinspectionValidator.validate();
    }

    private void saveInspectionData() {
        // Disabled before building the record so a second press cannot start another save while
        // this one runs.
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionSaveButton.setEnabled(false);

        InspectionData inspectionDataChild = getInspectionDataChildByFields();

        CardShowTakenPictureView cardShowTakenPictureView = mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView;
        List<CardShowTakenImage> cardImages = cardShowTakenPictureView.getCardImages();
        List<CardShowTakenImage> cardImagesAsAdded = cardShowTakenPictureView.getCardImagesAsAdded();
        List<CardShowTakenImage> cardImagesAsRemoved = cardShowTakenPictureView.getCardImagesAsRemoved();

        // Every card image becomes an InspectionDataImage tied to the child's guid; this full list
        // drives the limit check and the edit call.
        List<InspectionDataImage> inspectionDataImagesToSave = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(cardImages, inspectionDataChild.getGuid());
        // Keeps only images whose local filename matches an added card image. Example: three
        // cards, one newly taken, gives a one-item list.
        List<InspectionDataImage> inspectionDataImagesToSaveSelected = Stream.of(inspectionDataImagesToSave).filter(inspectionDataImageToSaveSelected -> listContainsInspectionDataImage(cardImagesAsAdded, inspectionDataImageToSaveSelected)).collect(Collectors.toList());
        // Renumbers the kept images 0, 1, 2… in list order.
        inspectionDataImagesToSaveSelected = getInspectionDataImagesAsAdded(inspectionDataImagesToSaveSelected);

        // Images removed on the card, converted with the same child guid so the presenter can
        // match them in edit mode.
        List<InspectionDataImage> inspectionDataImagesToRemoved = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(cardImagesAsRemoved, inspectionDataChild.getGuid());

        // More than mLimitQuantityImage images only shows a toast and saves nothing. Otherwise
        // edit sends the full, added and removed lists, and create sends only the added list.
        if (inspectionDataImagesToSave.size() > mLimitQuantityImage) {
            new QuamezaToastBuilder(getContext(), getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images)).build().show();
        } else {
            if (isEditingInspectionData()) {
                mPresenter.editApproveInspectionData(inspectionDataChild, inspectionDataImagesToSave, inspectionDataImagesToSaveSelected, inspectionDataImagesToRemoved);
            } else {
                mPresenter.createApproveInspectionData(inspectionDataChild, inspectionDataImagesToSaveSelected);
            }
        }
    }

    private void configureScreenValidator() {
        mInspectionDataReinspectionValidator = new Validator(this);
        mInspectionDataReinspectionValidator.setValidationListener(this);

        // Rules for the multisite description field and the rework time picker; the normal
        // description field has no rule here.
        mInspectionDataReinspectionValidator.put(mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText, new SaripaarValidators.TextRequiredMinimumCharacters(1, 3));
        mInspectionDataReinspectionValidator.put(mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView, new SaripaarValidators.ReworkTimeNotEmptyRule());
    }

    /**
     * Case-insensitive match on local filename; true on the first hit, false for an empty list.
     */
    private boolean listContainsInspectionDataImage(List<CardShowTakenImage> cardImagesAsAdded, InspectionDataImage inspectionDataImageToSave) {
        return Stream.of(cardImagesAsAdded).filter(cardImageAsAdded ->
                cardImageAsAdded.getLocalImageFilename().equalsIgnoreCase(inspectionDataImageToSave.getLocalImage())
        ).findFirst().isPresent();
    }

    /**
     * Changes the given images in place and returns the same list. Example: [a, b, c] get orders
     * 0, 1, 2.
     */
    private List<InspectionDataImage> getInspectionDataImagesAsAdded(List<InspectionDataImage> inspectionDataImagesAsAdded) {
        IntStream.range(0, inspectionDataImagesAsAdded.size()).forEach(index -> {
            inspectionDataImagesAsAdded.get(index).setOrder(index);
        });

        return inspectionDataImagesAsAdded;
    }

    /**
     * Edit mode depends only on mGuid, which this class sets from arguments or saved state and
     * never from a generated guid.
     */
    private boolean isEditingInspectionData() {
        return mGuid != null;
    }

    @Override
    public void goToItemMethodInspectionDetailPreview() {
        // Reports RESULT_OK to the host activity and closes it, only while the fragment is still
        // attached.
        Optional.ofNullable(getActivity()).ifPresent(activity -> {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    @Override
    public void showInspectionDataChild(InspectionData inspectionDataChild) {
        // A missing effectiveness selects spinner position 0.
        int attitudeEffectiveness = inspectionDataChild.getAttitudeEffectiveness() != null ? inspectionDataChild.getAttitudeEffectiveness() : 0;

        mReInspectionData = inspectionDataChild;
        // Guids are taken from the loaded record, replacing those from the arguments, so the save
        // writes the record's own parent and method.
        mVerifiedMethodGuid = mReInspectionData.getVerifiedMethodGuid();
        mInspectionGuid = mReInspectionData.getInspectionParentGuid();
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapproveInspectionAtSelectDatePickerView.setDate(mReInspectionData.getInspectableAt());
        // Rework time is stored as "HH:MM"; for "02:30" the picker gets hour 2 and minute 30.
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView.setTime(getTimeCaseFromReworkTime(mReInspectionData.getReworkTime(), "hour"), getTimeCaseFromReworkTime(mReInspectionData.getReworkTime(), "minute"));
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner.setSelection(attitudeEffectiveness);

        // Same choice as in getInspectionDataChildByFields, so the description is read back from
        // the field it was written to.
        if (mCurrentConstructionSiteIsMultisite) {
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText.setText(mReInspectionData.getDescription());
        } else {
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionDescriptionEditText.setText(mReInspectionData.getDescription());
        }
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return this.getActivity();
    }

    @Override
    public void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages) {
        // An empty list leaves the card unchanged instead of clearing it.
        if (inspectionDataImages.size() > 0) {
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.setCardImages(AddInspectionDataConverters.mapperInspectionDataImagesToCardShowTakenImages(inspectionDataImages));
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

    @Override
    public void setPresenter(InspectionDataReInspectionApproveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void configureSpinnerSelectEffictenessOptionsData() {
        // Items come from effectiveness_array; the selected position is saved as
        // attitudeEffectiveness and restored with setSelection.
        final ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), R.array.effectiveness_array, R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner.setSelection(arrayAdapter.getCount());
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner.setAdapter(arrayAdapter);
    }

    private void configureCardShowTakenPicture() {
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.enableCaption(true);
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.setFragment(this);
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.enableDragAndDrop();
        // The card calls this callback when a new picture would pass the limit; it shows the same
        // toast as the save check.
        mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.setImagesQuantityLimit(mLimitQuantityImage, () -> new QuamezaToastBuilder(getContext(), getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images)).build().show());
        // Save-only mode needs a context for its drawables, so it is skipped while the fragment is
        // detached.
        Optional.ofNullable(getContext()).ifPresent(context -> {
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormReinspectionPicturesCardShowTakenPictureView.enableSaveOnlyMode(
                ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_enabled),
                    getString(R.string.camera_snackbar_save_only_mode_message_enabled),
                    ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_disabled),
                    getString(R.string.camera_snackbar_save_only_mode_message_disabled)
                );
        });
    }

    /**
     * Builds the record from the current form values; createdAt and guid depend on the mode.
     */
    private InspectionData getInspectionDataChildByFields() {
        String reworkTime = mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView.getCurrentTime();
        Integer attitudeEffectiveness = mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner.getSelectedItemPosition();
        Date inspectableAt = mInspectionDataFormApproveReInspectionBinding.inspectionDataFormDisapproveInspectionAtSelectDatePickerView.getCurrentDate();
        String guid = mGuid;
        String responsibleGuid = QuamezaApplication.currentUserSession().getPersonGuid();
        String description = mCurrentConstructionSiteIsMultisite ? mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText.getText().toString() : mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionDescriptionEditText.getText().toString();
        Date currenTime = new Date();
        Date createdAt;

        // Edit keeps the original creation date. Create makes a new guid that is not stored in
        // mGuid, so each create save uses a fresh guid. It also asks the presenter for the last
        // created record, whose answer sets mInspectionGuid.
        if (guid != null) {
            createdAt = mReInspectionData.getCreatedAt();
        } else {
            guid = GuidGenerator.generate();
            mPresenter.loadLastInspectionsDataCreated(mVerifiedMethodGuid);
            createdAt = currenTime;
        }

        // With no date picked, the inspection date is now.
        if (inspectableAt == null) {
            inspectableAt = new Date();
        }

        // mInspectionGuid is read here, so only a reply to loadLastInspectionsDataCreated that
        // arrives before this line affects this record.
        return new InspectionData(guid, description, attitudeEffectiveness, reworkTime, createdAt, currenTime, inspectableAt, mInspectionGuid, mVerifiedMethodGuid, responsibleGuid);
    }

    /**
     * Returns 0 for a null time or an unknown case. Otherwise it splits on ":" and parses one
     * part, so "08:05" with "minute" gives 5.
     */
    private int getTimeCaseFromReworkTime(String reworkTime, String timeCase) {
        if (reworkTime == null) {
            return 0;
        }

        String stringTimeCase = null;
        String[] timeArray = reworkTime.split(":");

        if (Objects.equals(timeCase, "hour")) {
            stringTimeCase = timeArray[0];
        } else if (Objects.equals(timeCase, "minute")) {
            stringTimeCase = timeArray[1];
        }

        return stringTimeCase != null ? Integer.parseInt(stringTimeCase) : 0;
    }

    @Override
    public void showLastInspectionsDataCreated(InspectionData lastInspectionData) {
        // Stores the last record's own guid as the parent guid used by later saves.
        mInspectionGuid = lastInspectionData.getGuid();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves all three guids, even null ones; unWrapState reads them back when the fragment is
        // recreated.
        outState.putString(KEY_GUID, mGuid);
        outState.putString(KEY_INSPECTION_GUID, mInspectionGuid);
        outState.putString(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid);
    }

    @Override
    public void onValidationSucceeded() {
        saveInspectionData();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error's view must sit directly in a LinearLayout, or the cast fails. The dialog is
        // shown once per error, so two errors open two dialogs.
        for (ValidationError error : errors) {
            int parentViewId = ((LinearLayout) error.getView().getParent()).getId();

            showCorrectError(error.getCollatedErrorMessage(getContext()), parentViewId);
            showErrorReworkDialog();
        }
    }

    private void showCorrectError(String errorMessage, int viewId) {
        // Only errors inside the description container get an inline message; other errors show
        // just the dialog.
        if (viewId == R.id.inspection_data_form_approve_reinspection_data_description_container_linear_layout) {
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView.setVisibility(View.VISIBLE);
            mInspectionDataFormApproveReInspectionBinding.inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView.setText(errorMessage);
        }
    }

    /**
     * Modal dialog telling the user a field is blank; OK only dismisses it and leaves the form as
     * it is.
     */
    private void showErrorReworkDialog() {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder
            .setTitle(getResources().getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dalog_confirm_text))
            .setMessage(getResources().getString(R.string.saripaar_errors_rework_blank_field))
            .setPositiveButton(getResources().getString(android.R.string.ok), (dialog, which) -> {
                dialog.dismiss();
            });

        builder.create().show();
    }
}
