/*
 * Shows the add-inspection dialog, where two buttons choose between approving and disapproving,
 * and swaps the chosen form fragment into the dialog's content frame. Launch settings arrive as a
 * bundle through newInstance and are copied into fields by extractBundleInformation. The bundle is
 * saved whole in onSaveInstanceState and parsed again in onCreate after recreation. onCreate
 * builds the presenter, which registers itself through setPresenter. In edit mode, onCreateView
 * asks the presenter to open the form that matches the saved situation and hides the buttons. On
 * multi-site construction sites, the approve button's look, label and selected background colour
 * change.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton;
import br.com.quameza.quameza.databinding.InspectionDataDialogFragBinding;
import br.com.quameza.quameza.util.FragmentUtils;

import com.google.common.base.Preconditions;

import static br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.APPROVED;
import static br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.DISAPPROVED;

public class AddInspectionDataDialogFragment extends DialogFragment implements AddInspectionContract.View {

    /**
     * Filled only outside edit mode; stays null when editing.
     */
    private String mVerifiedMethodGuid;
    /**
     * Kept per instance. Each extractBundleInformation call overwrites them all.
     */
    private String mGuid;
    private String mInspectionGuid;
    private Bundle mInspectionDataAsBundle;
    private InspectionTypeEnum mType;
    private InspectionDataSituationEnum mSituation;
    private boolean mEditAction;
    private boolean mHasDisapproved;

    private boolean hasInspection;
    /**
     * Read once, when the instance is constructed, from the current construction site, so a site
     * must already be set at that point.
     */
    private boolean mIsMultisite = QuamezaApplication.currentConstructionSite().isMultiSite();
    /**
     * Zero leaves the approve button active; any other value makes it inactive.
     */
    private int mServiceInspectionFormFilledStatus;

    private AddInspectionContract.Presenter mPresenter;
    private InspectionDataDialogFragBinding inspectionDataDialogFragBinding;

    /**
     * Keeps the bundle as well as parsing it. That stored reference is what onSaveInstanceState
     * writes out, which lets the instance the system recreates rebuild its fields.
     */
    public static AddInspectionDataDialogFragment newInstance(Bundle bundle) {
        AddInspectionDataDialogFragment inspectionDataDialogFragment = new AddInspectionDataDialogFragment();
        inspectionDataDialogFragment.mInspectionDataAsBundle = bundle;
        inspectionDataDialogFragment.extractBundleInformation(bundle);
        return inspectionDataDialogFragment;
    }

    private void extractBundleInformation(Bundle bundle) {
        hasInspection = bundle.getBoolean(AddInspectionDataActivity.KEY_HAS_INSPECTION, false);
        mHasDisapproved = bundle.getBoolean(AddInspectionDataActivity.KEY_HAS_DISAPPROVED, false);
        mEditAction = bundle.getBoolean(AddInspectionDataActivity.KEY_EDIT_ACTION, false);
        mVerifiedMethodGuid = null;
        mGuid = null;
        mInspectionGuid = null;
        mType = null;
        mSituation = null;
        mServiceInspectionFormFilledStatus =  bundle.getInt(AddInspectionDataActivity.KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS, 0);

        // In edit mode, the inspection guid is read from the literal key
        // "KEY_INSPECTION_DATA_GUID", not from the constant of that name, whose value is
        // "KEY_GUID". Type and situation are decoded from ints that default to 0, and
        // mVerifiedMethodGuid stays null.
        if (mEditAction) {
            mGuid = bundle.getString(AddInspectionDataActivity.KEY_GUID);
            mInspectionGuid = bundle.getString("KEY_INSPECTION_DATA_GUID");
            int type = bundle.getInt(AddInspectionDataActivity.KEY_TYPE_INSPECTION, 0);
            int situation = bundle.getInt(AddInspectionDataActivity.KEY_SITUATION_INSPECTION, 0);
            mType = InspectionTypeEnum.getEnum(type);
            mSituation = InspectionDataSituationEnum.getByValue(situation);
            return;
        }

        // Outside edit mode, type and situation stay null. The inspection guid is read from
        // KEY_GUID, the same entry that edit mode reads into mGuid.
        mVerifiedMethodGuid = bundle.getString(AddInspectionDataActivity.KEY_VERIFIED_METHOD_GUID);
        mInspectionGuid = bundle.getString(AddInspectionDataActivity.KEY_GUID);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Only an instance recreated from saved state carries this key. An instance from
        // newInstance already had its fields filled there.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, AddInspectionDataActivity.KEY_INSPECTION_DATA_BUNDLE)) {
            mInspectionDataAsBundle = savedInstanceState.getBundle(AddInspectionDataActivity.KEY_INSPECTION_DATA_BUNDLE);
            extractBundleInformation(mInspectionDataAsBundle);
        }

        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before onCreateView needs it.
        new AddInspectionDataPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's own content is an empty full-width LinearLayout in a window with no title
        // bar.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        Dialog dialog = new Dialog(getActivity(), R.style.ItemMethodInspectionDialogTheme);
        linearLayout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(linearLayout);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inspectionDataDialogFragBinding = DataBindingUtil.inflate(
                inflater, R.layout.inspection_data_dialog_frag, container, false);
        // The layout binds this fragment as its handler, which is how it reaches methods such as
        // onPressCloseIcon.
        inspectionDataDialogFragBinding.setHandler(this);
        inspectionDataDialogFragBinding.setIsMultisite(mIsMultisite);
        inspectionDataDialogFragBinding.setInspectionSituation(mSituation);
        inspectionDataDialogFragBinding.setType(mType);

        StandardButton approvedButton = inspectionDataDialogFragBinding.inspectionDataDialogFragInspectionApprovedButton;
        StandardButton disapprovedButton = inspectionDataDialogFragBinding.inspectionDataDialogFragInspectionDisapprovedButton;

        // Icons, shapes and labels must be set before the click handlers and the active state are
        // applied to the same buttons.
        configureButtons(approvedButton, disapprovedButton);

        approvedButton.setOnButtonClicked(this::showApprovedFragment);
        disapprovedButton.setOnButtonClicked(this::showReprovedForm);

        setStateOnApprovedButton();

        // In edit mode, the saved situation chooses the form instead of a button press, and the
        // button row is hidden. This relies on mPresenter having been set during onCreate.
        if (mEditAction) {
            mPresenter.loadFormFilled(mType, mSituation);
            inspectionDataDialogFragBinding.inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout.setVisibility(View.GONE);
        }

        return inspectionDataDialogFragBinding.getRoot();
    }

    @Override
    public void showLocalLoader() {

    }

    @Override
    public void hideLocalLoader() {

    }

    @Override
    public void showApprovedFragment() {
        // Updates the bound situation and the highlight colour first, then picks the form. If the
        // bundle said an inspection already exists, the re-inspection approve form is shown;
        // otherwise the plain approve form is.
        inspectionDataDialogFragBinding.setInspectionSituation(APPROVED);
        inspectionDataDialogFragBinding.setSelectedInspectionBackground(getSelectInspectionBackground(APPROVED));

        if (hasInspection) {
            showApproveReInspectionForm();
            return;
        }

        showApproveInspectionForm();
    }

    @Override
    public void showReprovedForm() {
        inspectionDataDialogFragBinding.setInspectionSituation(DISAPPROVED);
        inspectionDataDialogFragBinding.setSelectedInspectionBackground(getSelectInspectionBackground(DISAPPROVED));
        // Passes mVerifiedMethodGuid and mGuid, so depending on the mode, one of the two is null.
        setFragmentOnContentFrameToShowCorrectForm(InspectionDataDisapproveFormFragment.newInstance(mVerifiedMethodGuid, mGuid));
    }

    @Override
    public void showApproveReInspectionForm() {
        setFragmentOnContentFrameToShowCorrectForm(InspectionDataReInspectionApproveFragment.newInstance(mGuid, mInspectionGuid, mVerifiedMethodGuid));
    }

    @Override
    public void showApproveInspectionForm() {
        setFragmentOnContentFrameToShowCorrectForm(InspectionDataApproveFragment.newInstance(mVerifiedMethodGuid, mGuid));
    }

    @Override
    public void onPressCloseIcon(View view) {
        // Closes both the dialog and its host activity, so the user returns to the previous
        // screen.
        dismiss();
        getActivity().finish();
    }

    private void setFragmentOnContentFrameToShowCorrectForm(Fragment fragment) {
        // Goes through the activity's fragment manager, so each call replaces whatever form
        // currently sits in the frame instead of stacking another.
        FragmentUtils.replaceFragment(
                getActivity().getSupportFragmentManager(),
                fragment,
                R.id.inspection_data_dialog_frag_form_content_frame
        );
    }

    @Override
    public void setPresenter(AddInspectionContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * DISAPPROVED gives red on any site. APPROVED gives blue on a multi-site construction site.
     * Every other case gives green, including APPROVED on a single site and a null situation.
     */
    private int getSelectInspectionBackground(InspectionDataSituationEnum situation) {
        if (situation == DISAPPROVED) {
            return getResources().getColor(R.color.red_disapproved);
        }

        if (situation == APPROVED && mIsMultisite) {
            return getResources().getColor(R.color.blue_submitted);
        }

        return getResources().getColor(R.color.green_approved);
    }

    private void setStateOnApprovedButton() {
        if (mServiceInspectionFormFilledStatus != 0) {
            inspectionDataDialogFragBinding.inspectionDataDialogFragInspectionApprovedButton.setInactiveOnButtonState();
            return;
        }

        inspectionDataDialogFragBinding.inspectionDataDialogFragInspectionApprovedButton.setActiveOnButtonState();
    }

    /**
     * The disapprove button looks the same in both modes. The approve button becomes a blue
     * "submit" on multi-site construction sites and a green "approve" otherwise.
     */
    private void configureButtons(StandardButton approvedButton, StandardButton disapprovedButton) {
        disapprovedButton.configButton(
                getResources().getDrawable(R.drawable.shape_rounded_red_reproved),
                getResources().getDrawable(R.drawable.ic_close_dialog),
                getResources().getString(R.string.add_item_method_inspection_reprove)
        );

        if (mIsMultisite) {
            approvedButton.configButton(
                    getResources().getDrawable(R.drawable.shape_rounded_blue_submitted),
                    getResources().getDrawable(R.drawable.ic_check_done),
                    getResources().getString(R.string.add_item_method_inspection_submit)
            );

            return;
        }

        approvedButton.configButton(
                getResources().getDrawable(R.drawable.shape_rounded_green_approved),
                getResources().getDrawable(R.drawable.ic_check_done),
                getResources().getString(R.string.add_item_method_inspection_approve)
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, since the fields do not survive recreation.
        outState.putBundle(AddInspectionDataActivity.KEY_INSPECTION_DATA_BUNDLE, mInspectionDataAsBundle);
    }
}
