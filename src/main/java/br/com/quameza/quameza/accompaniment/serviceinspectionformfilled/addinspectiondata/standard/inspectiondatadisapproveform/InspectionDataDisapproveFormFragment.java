/*
 * Fragment that shows the disapproved-inspection form, fills it from a stored record when a guid
 * is given, and saves it through the presenter. onCreate restores the guids and builds the
 * presenter. onCreateView inflates the binding and sets up the picture card, the Saripaar
 * validator and the stepper listeners, then either asks the presenter to load the record or starts
 * the errors count at zero. Pressing save clears old error marks and validates; on success
 * saveInspection reads the fields into an InspectionData, checks the dates and the image limit,
 * and calls the presenter's edit or create method depending on whether mGuid is set.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform;

import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOccurrenceStatusOnDisapprovedInspectionEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.AddInspectionDataConverters;
import br.com.quameza.quameza.databinding.InspectionDataFormDisapproveBinding;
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InspectionDataDisapproveFormFragment extends Fragment
    implements InspectionDataDisapproveFormContract.View, Validator.ValidationListener  {

    private static final String KEY_GUID = "KEY_GUID";
    private static final String KEY_VERIFIED_METHOD_GUID = "KEY_VERIFIED_METHOD_GUID";

    private InspectionDataFormDisapproveBinding mInspectionDataFormDisapproveBinding;
    /**
     * Kept per instance, as is the guid below; newInstance sets them and onCreate restores them
     * from the saved state.
     */
    private String mVerifiedMethodGuid;
    /**
     * A non-null guid marks the form as editing an existing record; null means a new record gets a
     * generated guid at save time.
     */
    private String mGuid;
    private Validator mInspectionDataDisapproveValidator;
    private LocalRequestLoader mLocalRequestLoader;
    /**
     * Only assigned through setPresenter; it must be set before onCreateView, because that method
     * calls it when a guid is present.
     */
    private InspectionDataDisapproveFormContract.Presenter mPresenter;
    /**
     * The record loaded for editing; saving in edit mode reads its createdAt, parent guid and
     * occurrence data, so it must have arrived through showInspectionData first.
     */
    private InspectionData mInspection;
    /**
     * When set through showLastInspectionsDataCreated, its guid replaces the parent guid of the
     * record built at save time.
     */
    private InspectionData mInspectionDataLastCreated;
    /**
     * Shared by the picture card's own limit and the size check in saveInspection.
     */
    private Integer mLimitQuantityImage = 100;

    /**
     * The guids are stored straight in fields rather than in fragment arguments, so after
     * recreation they come back only through the saved-state bundle.
     */
    public static InspectionDataDisapproveFormFragment newInstance(String verifiedMethodGuid, String guid) {
        InspectionDataDisapproveFormFragment inspectionDataDisapproveFormFragment =
                new InspectionDataDisapproveFormFragment();

        inspectionDataDisapproveFormFragment.mGuid =  guid;
        inspectionDataDisapproveFormFragment.mVerifiedMethodGuid = verifiedMethodGuid;
        return inspectionDataDisapproveFormFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Restores the guids only when both keys are in the bundle; otherwise the current values
        // are kept as they are.
        if (Boolean.valueOf(FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_GUID, KEY_VERIFIED_METHOD_GUID))) {
            mGuid =
                    savedInstanceState.getString(KEY_GUID);
            mVerifiedMethodGuid =
                    savedInstanceState.getString(KEY_VERIFIED_METHOD_GUID);
        }
        // The new presenter is not kept in a local or a field here; the fragment reaches it only
        // through mPresenter.
        new InspectionDataDisapprovePresenter(this,
                InjectionUseCase.provideAddInspection(getContext()),
                InjectionUseCase.provideObjectToSyncUseCase(getContext()),
                InjectionUseCase.provideGetProblemsIdentified(),
                InjectionUseCase.provideGetSelectedConstructionSite(getContext()),
                InjectionUseCase.provideSaveInspectionDataImages(getContext()),
                InjectionUseCase.provideUpdateAllInspectionDataImages(getContext()),
                InjectionUseCase.provideGetInspectionDataImages(getContext()),
                InjectionUseCase.provideGetInspectionsData(getContext()));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        mInspectionDataFormDisapproveBinding = DataBindingUtil.inflate(inflater,
                R.layout.inspection_data_form_disapprove, container, false);
        mInspectionDataFormDisapproveBinding.setHandler(this);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        configureCardShowTakenPicture();

        // Description and attitude must be non-empty and the errors-count text must pass the
        // quantity rule; a full pass calls onValidationSucceeded, and any failure calls
        // onValidationFailed.
        mInspectionDataDisapproveValidator = new Validator(this);
        mInspectionDataDisapproveValidator.setValidationListener(this);
        mInspectionDataDisapproveValidator.put(mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveDescriptionEditText,
                 new SaripaarValidators.TextNotEmptyRule(1));
        mInspectionDataDisapproveValidator.put(mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveAttitudeEditText,
                 new SaripaarValidators.TextNotEmptyRule(1));
        mInspectionDataDisapproveValidator.put(mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveErrorsCountTextView,
                 new SaripaarValidators.QuantityWasSelected(1));

        // Runs after the binding exists, because the new-record branch writes the errors count
        // into it.
        initInspectionDataDisapproveDto(mGuid);
        configureOnChangeListeners();

        return mInspectionDataFormDisapproveBinding.getRoot();
    }

    private void configureCardShowTakenPicture() {
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView.
                enableCaption(true);
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView.
                setFragment(this);
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView
                .enableDragAndDrop();
        // The same toast is shown both when the card refuses an image over the limit and when
        // saveInspection finds too many images.
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView
                .setImagesQuantityLimit(mLimitQuantityImage, () ->
                        new QuamezaToastBuilder(getContext(),
                                getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images))
                                .build().show()
                );

        // Save-only mode is set up only when a context is available; without one the card keeps
        // its default mode.
        Optional.ofNullable(getContext()).ifPresent(context ->
                mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView
                    .enableSaveOnlyMode(ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_enabled),
                        getString(R.string.camera_snackbar_save_only_mode_message_enabled),
                        ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_disabled),
                        getString(R.string.camera_snackbar_save_only_mode_message_disabled))
        );

    }

    @Override
    public void goToItemMethodInspectionDetailPreview() {
        // Reports success to the hosting activity and closes it, so the screen that opened the
        // form can react to RESULT_OK.
        getActivity().setResult(RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showInspectionData(InspectionData inspectionData) {
        this.mInspection = inspectionData;
        // Takes the verified-method guid from the loaded record, which replaces whatever
        // newInstance set.
        mVerifiedMethodGuid = inspectionData.getVerifiedMethodGuid();
        setInspectionDataValuesOnFields(inspectionData);
    }

    @Override
    public void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages) {
        // An empty list leaves the card's current images untouched.
        if (inspectionDataImages.size() > 0) {
            mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView
                    .setCardImages(AddInspectionDataConverters.mapperInspectionDataImagesToCardShowTakenImages(inspectionDataImages));
        }
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void onPressSaveButton(android.view.View view) {
        // Old error marks are cleared first, so after validation only the fields that fail this
        // time are highlighted.
        resetErrors();
        mInspectionDataDisapproveValidator.validate();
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
    public void setPresenter(InspectionDataDisapproveFormContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is passed to the picture card without filtering on requestCode.
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapprovePicturesCardShowTakenPictureView.
                addImageOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onValidationSucceeded() {
        saveInspection();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view's parent is cast to LinearLayout, and that container's id chooses
        // which marker to show; ids not handled in showCorrectError are ignored.
        for (ValidationError error: errors) {
            LinearLayout linearLayout = (LinearLayout) error.getView().getParent();
            showCorrectError(linearLayout.getId());
        }
    }

    private void setInspectionDataValuesOnFields(InspectionData inspectionData) {
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveDescriptionEditText.setText(
                inspectionData.getDescription());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveAttitudeEditText.setText(
                inspectionData.getAttitude());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveDeadlineAtSelectDatePickerView.setDate(
                inspectionData.getDeadlineAt());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveInspectionAtSelectDatePickerView.setDate(
                inspectionData.getInspectableAt());

        // The switch is on only when the stored value equals HAS_RELATED; any other value leaves
        // it off.
        Boolean hasRelatedOccurrence = inspectionData.relatedOccurrence().intValue() == RelatedOcurrenceOnDisapprovedInspectionEnum
                .HAS_RELATED.getValue();
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveCreateOccurrenceStateSwitch.setChecked(hasRelatedOccurrence);

        updateErrorsCount(inspectionData.getErrorsCount());
        // updateSeverityLevelValue ignores a null result, so a stored level with no matching enum
        // keeps the current binding value.
        updateSeverityLevelValue(SeverityLevelEnum.getEnum(inspectionData.getSeverityLevel()));
    }

    public void saveInspection() {
        // Without a verified-method guid the record cannot be saved, so a failure toast is shown
        // and nothing is built.
        if (mVerifiedMethodGuid == null) {
            String message = getString(R.string.cant_add_inspection);
            new QuamezaToastBuilder(getContext(), message).asFailure().build().show();
            return;
        }
        InspectionData inspectionData = getInspectionDataByFields();

        // A deadline before the inspection date stops the save here, before the button is
        // disabled.
        if (verifyDataValues(inspectionData)) return;

        // Disabled to block repeated taps while saving; the image-limit branch below has to turn
        // it back on itself.
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveSaveButton.setEnabled(false);

        CardShowTakenPictureView views = mInspectionDataFormDisapproveBinding.
                inspectionDataFormDisapprovePicturesCardShowTakenPictureView; 

        List<CardShowTakenImage> cardImages = views.getCardImages();
        List<CardShowTakenImage> cardImagesAsAdded = views.getCardImagesAsAdded();
        List<CardShowTakenImage> cardImagesAsRemoved = views.getCardImagesAsRemoved();

        List<InspectionDataImage> inspectionDataImages = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(cardImages,
                inspectionData.getGuid());

        // Keeps, in card order, only the images whose local filename matches an added card image,
        // then numbers them from 0. For example, cards [a, b, c] with b and c added give b order 0
        // and c order 1.
        List<InspectionDataImage> inspectionDataImagesAsAdded = getInspectionDataImagesAsAdded(Stream.of(inspectionDataImages)
                .filter(inspectionDataImageChecked -> listContainsInspectionDataImage(cardImagesAsAdded, inspectionDataImageChecked))
                .collect(Collectors.toList()));

        // Removed cards are mapped on their own; they are not part of the current card list.
        List<InspectionDataImage> inspectionDataImagesAsRemoved = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(cardImagesAsRemoved,
                inspectionData.getGuid());

        // For example, with the limit of 100, a 101st image stops the save, shows the toast and
        // re-enables the button.
        if (inspectionDataImages.size() > mLimitQuantityImage) {
            new QuamezaToastBuilder(getContext(),
                    getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images))
                    .build().show();
            mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveSaveButton.setEnabled(true);
            return;
        }

        if (isEditingInspectionData()) {
            mPresenter.editDisapproveInspectionData(inspectionData, inspectionDataImages,
                    inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved);
        } else {
            mPresenter.createDisapproveInspectionData(inspectionData, inspectionDataImagesAsAdded);
        }
    }

    private boolean listContainsInspectionDataImage(List<CardShowTakenImage> cardShowTakenImages,
                                                    InspectionDataImage inspectionDataImageChecked) {
        // Matches on local filename ignoring case; true as soon as one card matches.
        return Stream.of(cardShowTakenImages).filter(cardShowTakenImage ->
                cardShowTakenImage.getLocalImageFilename().equalsIgnoreCase(inspectionDataImageChecked.getLocalImage()))
                .findFirst().isPresent();

    }

    private List<InspectionDataImage> getInspectionDataImagesAsAdded(
            List<InspectionDataImage> inspectionDataImagesAsAdded) {
        // Writes the position within the added list into each image's order field, changing the
        // objects in place, and returns the same list.
        IntStream.range(0, inspectionDataImagesAsAdded.size()).forEach(order -> {
            inspectionDataImagesAsAdded.get(order).setOrder(order);
        });

        return inspectionDataImagesAsAdded;
    }

    private boolean isEditingInspectionData() {
        return mGuid != null;
    }

    private InspectionData getInspectionDataByFields() {
        // String.valueOf turns the editable text into a plain String for the record.
        String description = String.valueOf(mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveDescriptionEditText.getText());
        String attitude = String.valueOf(mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveAttitudeEditText.getText());
        Date inspectableAt = mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveInspectionAtSelectDatePickerView.getCurrentDate();
        Date deadlineAt = mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveDeadlineAtSelectDatePickerView.getCurrentDate();
        Integer severityLevel = mInspectionDataFormDisapproveBinding.getSeverityLevel().getValue();
        Integer errorsCount = mInspectionDataFormDisapproveBinding.getErrorsCount();
        Date now = new Date();
        Boolean hasOccurrence = mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveCreateOccurrenceStateSwitch.isChecked();
        String guid = mGuid;
        // Worked out before the new-record branch below generates a guid, so a null mGuid always
        // yields IN_PROGRESS.
        String relatedOccurrenceStatus = getRelatedOccurrenceStatus(guid, mInspection, hasOccurrence);

        Date createdAt;
        String parentGuid = null;

        // Editing keeps the original creation time and parent guid from mInspection. A new record
        // gets a fresh guid, now as its creation time, and triggers a request for the last record
        // created under the same verified method.
        if (guid != null) {
            createdAt = mInspection.getCreatedAt();
            parentGuid = mInspection.getInspectionParentGuid();
        } else {
            guid = GuidGenerator.generate();
            createdAt = now;
            mPresenter.loadLastInspectionsDataCreated(mVerifiedMethodGuid);
        }

        // An empty date picker falls back to the current time. The inspection date is taken first,
        // so when both are empty the deadline is never earlier and verifyDate passes.
        if (inspectableAt == null) inspectableAt = new Date();
        if (deadlineAt == null) deadlineAt = new Date();

        return getInspectionData(description, attitude, inspectableAt, deadlineAt, severityLevel, errorsCount, createdAt, now, hasOccurrence, relatedOccurrenceStatus, null, null, guid, QuamezaApplication.currentUserSession().getPersonGuid(), parentGuid);
    }

    private String getRelatedOccurrenceStatus(String guid, InspectionData mInspection, boolean hasOccurrence) {
        // Defaults to IN_PROGRESS and keeps the stored status only when an existing record already
        // has a related occurrence.
        String relatedOccurrenceStatus = RelatedOccurrenceStatusOnDisapprovedInspectionEnum.IN_PROGRESS.getValue();

        if (guid != null && mInspection.relatedOccurrence().intValue() == RelatedOcurrenceOnDisapprovedInspectionEnum
                .HAS_RELATED.getValue()) {

            relatedOccurrenceStatus = mInspection.getRelatedOccurrenceStatus();
        }
        return relatedOccurrenceStatus;
    }

    private InspectionData getInspectionData(String description, String attitude, Date inspectableAt, Date deadlineAt, Integer severityLevel, Integer errorsCount, Date createdAt, Date now, Boolean hasOccurrence, String relatedOccurrenceStatus, String inspectionRoutineName, String inspectionRoutineVersion, String guid, String currentUserGuid, String parentGuid) {
        // Both branches build the same DISAPPROVED record and differ only in the parent guid: the
        // last created record's guid when one is known, otherwise the parentGuid passed in (null
        // for new records).
        if (mInspectionDataLastCreated != null) {
            return new InspectionData(guid, attitude, description, null, severityLevel, errorsCount,
                    InspectionDataSituationEnum.DISAPPROVED.getValue(), mVerifiedMethodGuid,
                    null, createdAt, now, inspectableAt, deadlineAt,
                    getHasOcurrenceEnumValue(hasOccurrence), relatedOccurrenceStatus, currentUserGuid,
                    mInspectionDataLastCreated.getGuid());
        } else {
            return new InspectionData(guid, attitude, description, null, severityLevel, errorsCount,
                    InspectionDataSituationEnum.DISAPPROVED.getValue(), mVerifiedMethodGuid,
                    null, createdAt, now, inspectableAt, deadlineAt,
                    getHasOcurrenceEnumValue(hasOccurrence), relatedOccurrenceStatus, currentUserGuid,
                    parentGuid);
        }
    }

    private Integer getHasOcurrenceEnumValue(Boolean hasOccurrence) {
        // Maps the switch state to the HAS_RELATED or NO_RELATED code stored on the record.
        return hasOccurrence ?
                RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue() :
                RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();
    }

    private void initInspectionDataDisapproveDto(String guid) {
        if (guid != null) {
            // Editing loads the record through the presenter, which fills the fields later. A new
            // form only sets the errors count to 0, because the steppers unbox and do arithmetic
            // on that value.
            mPresenter.loadInspectionData(mGuid);
        } else {
            mInspectionDataFormDisapproveBinding.setErrorsCount(0);
        }
    }

    private void configureOnChangeListeners() {
        configureErrorsQuantityListeners();
        configureSeverityLevelListeners();
    }

    private void configureErrorsQuantityListeners() {
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView
                .setOnPressDecreaseButton((android.view.View view) -> decreaseErrorsQuantity());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView
                .setOnPressIncreaseButton((android.view.View view) -> increaseErrorsQuantity());
    }

    private void configureSeverityLevelListeners() {
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView
                .setOnPressDecreaseButton((android.view.View view) -> decreaseSeverityLevel());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView
                .setOnPressIncreaseButton((android.view.View view) -> increaseSeverityLevel());
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView
                .setOnChangeSeverityLevel((SeverityLevelEnum severityLevelEnum) -> updateSeverityLevelValue(severityLevelEnum));
    }

    private void increaseSeverityLevel() {
        // Steps one level toward GRAVE and stops there; the next level comes from adding 1 to the
        // current enum value.
        if (mInspectionDataFormDisapproveBinding.getSeverityLevel().getValue() != SeverityLevelEnum.GRAVE.getValue()) {
            updateSeverityLevelValue(
                    SeverityLevelEnum.getEnum(mInspectionDataFormDisapproveBinding.getSeverityLevel().getValue() + 1));
        }
    }

    private void decreaseSeverityLevel() {
        // Steps one level toward VERY_LIGHT and stops there.
        if (mInspectionDataFormDisapproveBinding.getSeverityLevel().getValue() != SeverityLevelEnum.VERY_LIGHT.getValue()) {
            updateSeverityLevelValue(SeverityLevelEnum.getEnum(mInspectionDataFormDisapproveBinding.getSeverityLevel().getValue() - 1));
        }
    }

    private void increaseErrorsQuantity() {
        // There is no upper bound on the count.
        Integer newErrorsCount = mInspectionDataFormDisapproveBinding.getErrorsCount() + 1;
        mInspectionDataFormDisapproveBinding.setErrorsCount(newErrorsCount);
    }

    private void updateErrorsCount(Integer errorsCount) {
        mInspectionDataFormDisapproveBinding.setErrorsCount(errorsCount);
    }

    private void decreaseErrorsQuantity() {
        // Keeps the count at 0 or above: at 0 the decrease button does nothing.
        if (mInspectionDataFormDisapproveBinding.getErrorsCount() > 0) {
            Integer newErrorsCount = mInspectionDataFormDisapproveBinding.getErrorsCount() - 1;
            mInspectionDataFormDisapproveBinding.setErrorsCount(newErrorsCount);
        }
    }

    private void updateSeverityLevelValue(SeverityLevelEnum severityLevelField) {
        if (severityLevelField != null) {
            mInspectionDataFormDisapproveBinding.setSeverityLevel(severityLevelField);
        }
    }

    private void resetErrors() {
        // Undoes every marker that showCorrectError can set, restoring the count text to black.
        mInspectionDataFormDisapproveBinding
                .inspectionDataFormDisapproveAttitudeRequiredFieldTextView.setVisibility(GONE);
        mInspectionDataFormDisapproveBinding
                .inspectionDataFormDisapproveDescriptionRequiredFieldTextView.setVisibility(GONE);
        mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveErrorsCountTextView
                .setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    private void showCorrectError(int errorId) {
        // Each container id maps to one marker: a red count text for the errors count, and visible
        // required-field labels for description and attitude.
        switch (errorId) {
            case R.id.inspection_data_form_disapprove_error_count_container_linear_layout:
                mInspectionDataFormDisapproveBinding.inspectionDataFormDisapproveErrorsCountTextView
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.red_error));
                break;
            case R.id.inspection_data_form_disapprove_description_container_linear_layout:
                mInspectionDataFormDisapproveBinding
                        .inspectionDataFormDisapproveDescriptionRequiredFieldTextView.setVisibility(VISIBLE);
                break;
            case R.id.inspection_data_form_disapprove_attitude_container_linear_layout:
                mInspectionDataFormDisapproveBinding
                        .inspectionDataFormDisapproveAttitudeRequiredFieldTextView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The guids are written out so a recreated fragment can restore them in onCreate.
        outState.putString(KEY_GUID, mGuid);
        outState.putString(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid);
    }

    @Override
    public void showLastInspectionsDataCreated(InspectionData inspectionData) {
        // Only stored here; it takes effect the next time a record is built in getInspectionData.
        this.mInspectionDataLastCreated = inspectionData;
    }

    private boolean verifyDataValues(InspectionData inspectionData) {
        // Returns true, after a long failure toast, when the deadline is before the inspection
        // date, which tells saveInspection to stop.
        if (verifyDate(inspectionData.getDeadlineAt(), inspectionData.getInspectableAt())) {
            String message = getString(R.string.deadline_less_than_inspection_date);
            new QuamezaToastBuilder(getContext(), message).asFailure().buildLongToast().show();
            return true;
        }
        return false;
    }

    // True when the deadline falls before the inspection date
    private boolean verifyDate(Date deadlineDate, Date inspectionDate) {
        Calendar deadLine = Calendar.getInstance();
        Calendar inspection = Calendar.getInstance();

        deadLine.setTime(deadlineDate);
        inspection.setTime(inspectionDate);
        // Compares full timestamps, so a deadline earlier on the same day as the inspection also
        // counts as before it.
        return deadLine.before(inspection);
    }
}
