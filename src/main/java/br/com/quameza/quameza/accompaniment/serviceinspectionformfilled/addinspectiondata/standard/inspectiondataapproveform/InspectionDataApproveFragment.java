/*
 * Screen that builds an approved inspection record from a description field and a picture card,
 * then asks the presenter to create it or, when a guid is given, to update an existing one.
 * onCreate restores the guids and builds the presenter, which registers itself through
 * setPresenter; onCreateView needs that presenter already set, because in edit mode it starts
 * loading the record and images right away. A save tap runs the required-description validator on
 * multisite construction sites only, and then saveInspectionData turns the form and card into a
 * record plus current, added and removed image lists. The presenter answers through
 * showInspectionData, showInspectionDataImages and goToItemMethodInspectionDetailPreview, which
 * closes the activity with RESULT_OK.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.AddInspectionDataConverters;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveBinding;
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

public class InspectionDataApproveFragment extends Fragment implements InspectionDataApproveContract.View,
        Validator.ValidationListener {
    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back, so both guids survive
     * recreation of the fragment.
     */
    private static final String KEY_GUID = "KEY_GUID";
    private static final String KEY_VERIFIED_METHOD_GUID = "KEY_VERIFIED_METHOD_GUID";

    /**
     * newInstance sets these on the new fragment. onCreate refreshes them from the saved state.
     */
    private String mGuid;
    private String mVerifiedMethodGuid;

    /**
     * Built in configureScreenValidator with a single rule on the multisite description field, so
     * validate() checks only that field.
     */
    private Validator mInspectionDataApproveValidator;
    /**
     * Set in onCreateView from the current construction site. It is unboxed in
     * onPressSaveInspection, so a save tap before onCreateView would throw.
     */
    private Boolean mCurrentConstructionSiteIsMultisite;
    private LocalRequestLoader mLocalRequestLoader;
    private InspectionDataApproveContract.Presenter mPresenter;
    /**
     * The same limit of 100 goes to the card view, which blocks adding more, and to the check in
     * saveInspectionData before anything is sent.
     */
    private Integer mLimitQuantityImage = 100;
    /**
     * The loaded record, set by showInspectionData. An edit save waits for it, because
     * getInspectionDataByFields reads its dates and verified method guid.
     */
    private InspectionData mInspection;

    private InspectionDataFormApproveBinding inspectionDataFormApproveBinding;

    /**
     * A null guid puts the screen in create mode and a non-null guid in edit mode (see
     * isEditingInspectionData); verifiedMethodGuid is needed only when creating.
     */
    public static InspectionDataApproveFragment newInstance(String verifiedMethodGuid, String guid) {
        InspectionDataApproveFragment fragment = new InspectionDataApproveFragment();

        fragment.mVerifiedMethodGuid = verifiedMethodGuid;
        fragment.mGuid = guid;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The saved values are restored only when FragmentUtils reports both keys in the bundle;
        // otherwise the values from newInstance stay.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_GUID, KEY_VERIFIED_METHOD_GUID)) {
            mGuid = savedInstanceState.getString(KEY_GUID);
            mVerifiedMethodGuid = savedInstanceState.getString(KEY_VERIFIED_METHOD_GUID);
        }

        // The instance is not kept here: its constructor calls setPresenter(this), and that call
        // is what fills mPresenter before onCreateView uses it.
        new InspectionDataApprovePresenter(
                this,
                InjectionUseCase.provideAddInspection(requireContext()),
                InjectionUseCase.provideSaveInspectionDataImages(requireContext()),
                InjectionUseCase.provideUpdateAllInspectionDataImages(requireContext()),
                InjectionUseCase.provideGetInspectionDataImages(requireContext()),
                InjectionUseCase.provideSaveApprovedInspectionLocalUseCase(requireContext()),
                InjectionUseCase.provideUpdateApprovedInspectionLocalUseCase(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the card, the validator and any presenter callback touch
        // its views.
        inspectionDataFormApproveBinding = DataBindingUtil.inflate(inflater, R.layout.inspection_data_form_approve, container, false);

        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // Read once per view creation; it decides which description field is read and written and
        // whether validation runs.
        mCurrentConstructionSiteIsMultisite = QuamezaApplication.currentConstructionSite().isMultiSite();

        inspectionDataFormApproveBinding.setInspectionDataApproveFragmentHandler(this);
        inspectionDataFormApproveBinding.setCurrentConstructionSiteIsMultisite(mCurrentConstructionSiteIsMultisite);

        configureCardShowTakenPicture();
        configureScreenValidator();

        // Edit mode only: the record and its images load in the background and arrive later
        // through showInspectionData and showInspectionDataImages.
        if (mGuid != null) {
            mPresenter.loadInspectionData(mGuid);
        }

        return inspectionDataFormApproveBinding.getRoot();
    }

    private void configureScreenValidator() {
        mInspectionDataApproveValidator = new Validator(this);
        mInspectionDataApproveValidator.setValidationListener(this);

        // This is the only rule, so validation never looks at the non-multisite description field.
        mInspectionDataApproveValidator.put(inspectionDataFormApproveBinding.inspectionDataFormApproveMultisiteRequiredDescriptionEditText, new SaripaarValidators.TextRequiredMinimumCharacters(1, 3));
    }

    private void configureCardShowTakenPicture() {
        inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.enableCaption(true);
        inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.setFragment(this);
        inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.enableDragAndDrop();
        // The card calls this lambda when the user tries to go past the limit, showing the same
        // toast that saveInspectionData uses.
        inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.setImagesQuantityLimit(mLimitQuantityImage,
                () -> new QuamezaToastBuilder(getContext(), getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images)).build().show());
        // Skipped when the fragment has no context, because the drawables cannot be resolved
        // without one.
        Optional.ofNullable(getContext()).ifPresent((context) -> {
            Drawable enabledSaveOnlyM = ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_enabled);
            String textEnabledSaveOnly = getString(R.string.camera_snackbar_save_only_mode_message_enabled);
            Drawable disabledSaveOnlyM = ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_disabled);
            String textDisabledSaveOnly = getString(R.string.camera_snackbar_save_only_mode_message_disabled);
            inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.enableSaveOnlyMode(
                    enabledSaveOnlyM, textEnabledSaveOnly, disabledSaveOnlyM, textDisabledSaveOnly
            );
        });
    }

    @Override
    public void onPressSaveInspection(View view) {
        // On multisite sites the save goes through the validator, whose listener callbacks
        // (onValidationSucceeded or onValidationFailed) decide whether saving happens.
        if (mCurrentConstructionSiteIsMultisite) {
            mInspectionDataApproveValidator.validate();
        } else {
            saveInspectionData();
        }
    }

    private void saveInspectionData() {
        // In edit mode, a tap before the loaded record arrives is ignored, since
        // getInspectionDataByFields would read a null mInspection.
        if (isEditingInspectionData() && mInspection == null) {
            return;
        }
        // The button is disabled to block repeated taps while saving. It is re-enabled only when
        // no record could be built; after a successful save the activity finishes.
        inspectionDataFormApproveBinding.inspectionDataFormApproveBtnSaveApprovedInspectionForm.setEnabled(false);
        InspectionData inspectionData = getInspectionDataByFields();
        if (inspectionData == null) {
            inspectionDataFormApproveBinding.inspectionDataFormApproveBtnSaveApprovedInspectionForm.setEnabled(true);
            return;
        }
        CardShowTakenPictureView cardView = inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView;

        // Three snapshots from the card: every image shown now, those added in this session, and
        // those removed in this session.
        List<CardShowTakenImage> currentImages = cardView.getCardImages();
        List<CardShowTakenImage> addedImages = cardView.getCardImagesAsAdded();
        List<CardShowTakenImage> removedImages = cardView.getCardImagesAsRemoved();
        // Images are tied to the record's guid. In create mode this is the guid newly generated in
        // getInspectionDataByFields, not mGuid, which is null there.
        List<InspectionDataImage> inspectionDataCurrentImages = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(
                currentImages,
                inspectionData != null ? inspectionData.getGuid() : mGuid);

        // Added images are taken from the mapped current list, matched by file name without regard
        // to case. An image added and then removed drops out this way. Example: current a.jpg,
        // b.jpg, c.jpg with added C.JPG gives [c.jpg].
        List<InspectionDataImage> currentInspectionDataImagesAsAdded = Stream.of(inspectionDataCurrentImages)
                .filter(inspectionDataImage -> listContainsInspectionDataImage(addedImages, inspectionDataImage))
                .collect(Collectors.toList());

        // Orders are renumbered within the added list only. In the example above, c.jpg gets order
        // 0 even though it is third on the card.
        List<InspectionDataImage> inspectionDataImagesAsAdded = getInspectionDataImagesAsAdded(currentInspectionDataImagesAsAdded);

        List<InspectionDataImage> inspectionDataImagesAsRemoved = AddInspectionDataConverters.mapperInspectionDataImagesFromCardShowTakenImages(
                removedImages,
                inspectionData != null ? inspectionData.getGuid() : mGuid);

        // Example: 101 current images show the toast and nothing is sent to the presenter.
        if (inspectionDataCurrentImages.size() > mLimitQuantityImage) {
            new QuamezaToastBuilder(getContext(), getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images)).build().show();
        } else {
            // Edit sends all three lists so stored images can be reconciled; create sends only the
            // added ones.
            if (isEditingInspectionData()) {
                mPresenter.editApproveInspectionData(inspectionData, inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved);
            } else {
                mPresenter.createApproveInspectionData(inspectionData, inspectionDataImagesAsAdded);
            }
        }
    }

    private boolean listContainsInspectionDataImage(List<CardShowTakenImage> cardShowTakenImages, InspectionDataImage inspectionDataImage) {
        // True when any card image has the same local file name as the given image, compared
        // without regard to case; an empty card list gives false.
        return Stream.of(cardShowTakenImages)
                .filter(cardShowTakenImage -> cardShowTakenImage.getLocalImageFilename().equalsIgnoreCase(inspectionDataImage.getLocalImage()))
                .findFirst()
                .isPresent();
    }

    // Each image gets its position in the list as its order.
    private List<InspectionDataImage> getInspectionDataImagesAsAdded(List<InspectionDataImage> inspectionDataImagesAsAdded) {
        IntStream.range(0, inspectionDataImagesAsAdded.size())
                .forEach(index -> inspectionDataImagesAsAdded.get(index).setOrder(index));

        return inspectionDataImagesAsAdded;
    }

    /**
     * Edit mode depends only on mGuid, which is set by newInstance or restored from the saved
     * state.
     */
    private boolean isEditingInspectionData() {
        return mGuid != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the card view without checking the request code; this
        // is how pictures taken with the camera reach the card.
        inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView
                .addImageOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goToItemMethodInspectionDetailPreview() {
        // RESULT_OK tells the calling activity that a record was saved, and finish closes this
        // screen.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showInspectionData(InspectionData inspection) {
        // Kept for later edit saves, which reuse its creation and inspectable dates and its
        // verified method guid.
        mInspection = inspection;

        // The text goes into whichever description field this site type uses, matching the field
        // that getInspectionDataByFields reads.
        if (mCurrentConstructionSiteIsMultisite) {
            inspectionDataFormApproveBinding.inspectionDataFormApproveMultisiteRequiredDescriptionEditText
                    .setText(inspection.getDescription());
        } else {
            inspectionDataFormApproveBinding.inspectionDataFormApproveDescriptionEditText
                    .setText(inspection.getDescription());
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
    public void setPresenter(InspectionDataApproveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCantAddInspectionToastWithoutVerifiedMethodGuid() {
        String cantAddInspection = getString(R.string.cant_add_inspection);
        new QuamezaToastBuilder(getContext(), cantAddInspection).asFailure().build().show();
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages) {
        // An empty list leaves the card as it is instead of setting an empty list on it.
        if (inspectionDataImages.size() > 0) {
            List<CardShowTakenImage> localImages = AddInspectionDataConverters.mapperInspectionDataImagesToCardShowTakenImages(inspectionDataImages);
            inspectionDataFormApproveBinding.inspectionDataFormApprovePicturesCardShowTakenPictureView.setCardImages(localImages);
        }
    }

    /**
     * Builds the record from the form; it returns null after a failure toast when there is no
     * verified method guid. In edit mode it also overwrites mVerifiedMethodGuid with the loaded
     * record's value.
     */
    private InspectionData getInspectionDataByFields() {
        Date currentDate = new Date();

        String inspectionDataGuid = mGuid;
        String currentUserPersonGuid = QuamezaApplication.currentUserSession().getPersonGuid();
        String description = mCurrentConstructionSiteIsMultisite ?
                inspectionDataFormApproveBinding.inspectionDataFormApproveMultisiteRequiredDescriptionEditText.getText().toString()
                : inspectionDataFormApproveBinding.inspectionDataFormApproveDescriptionEditText.getText().toString();

        // A new record gets the same current date for creation, update and inspectable time. An
        // edit keeps the loaded creation and inspectable dates and gets only a new update date.
        Date createdAt = currentDate;
        Date inspectableAt = currentDate;

        if (mGuid != null) {
            createdAt = mInspection.getCreatedAt();
            inspectableAt = mInspection.getInspectableAt();
            mVerifiedMethodGuid = mInspection.getVerifiedMethodGuid();
        } else {
            inspectionDataGuid = GuidGenerator.generate();
        }

        String verifiedMethodGuid = mVerifiedMethodGuid;
        if (verifiedMethodGuid == null) {
            showCantAddInspectionToastWithoutVerifiedMethodGuid();
            return null;
        }

        // Every record built on this screen is marked APPROVED.
        int situation = InspectionDataSituationEnum.APPROVED.getValue();

        // Argument order: guid, description, created, updated (now), inspectable, verified method
        // guid, situation, current user's person guid.
        return new InspectionData(inspectionDataGuid, description, createdAt, currentDate,
                inspectableAt, verifiedMethodGuid, situation, currentUserPersonGuid);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are written even when null; onCreate reads them back only when FragmentUtils
        // reports both keys.
        outState.putString(KEY_GUID, mGuid);
        outState.putString(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid);
    }

    @Override
    public void onValidationSucceeded() {
        saveInspectionData();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // Each failing view must sit directly inside a LinearLayout, or this cast throws. The
            // parent's id picks where the message is shown.
            int containerId = ((LinearLayout) error.getView().getParent()).getId();

            showCorrectError(error.getCollatedErrorMessage(getContext()), containerId);
        }
    }

    private void showCorrectError(String errorMessage, int containerId) {
        // Only the description container shows a message; errors from any other container are not
        // shown.
        if (containerId == R.id.inspection_data_form_approve_description_container_linear_layout) {
            inspectionDataFormApproveBinding.inspectionDataFormApproveDescriptionRequiredFieldTextView.setVisibility(View.VISIBLE);
            inspectionDataFormApproveBinding.inspectionDataFormApproveDescriptionRequiredFieldTextView.setText(errorMessage);
        }
    }
}
