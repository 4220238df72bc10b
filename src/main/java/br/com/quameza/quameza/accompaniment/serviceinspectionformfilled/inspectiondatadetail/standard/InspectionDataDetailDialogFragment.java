/*
 * Shows one inspection record's details in a data-bound layout and offers edit and delete through
 * a popup menu. onCreate restores the four settings and builds the presenter, and onCreateView
 * inflates the binding and asks the presenter for the record. showInspectionDataDetail then maps
 * the record to a DTO, fills the situation header and picks one of three layouts by situation and
 * parent guid. Each layout then requests the images, which are handled in
 * showInspectionDataImages. Menu actions read the stored DTO, so they act on the record last
 * shown, and a restricted construction site gates them behind the user's edit flag.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.AttitudeEffectivenessEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.QuamezaPopup;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.domain.CustomSwipeAdapter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto.Inspectable;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto.InspectionDataDto;
import br.com.quameza.quameza.databinding.InspectionDataDetailDialogFragBinding;
import br.com.quameza.quameza.domain.builder.SeverityBallBuilder;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

public class InspectionDataDetailDialogFragment extends DialogFragment implements InspectionDataDetailContract.View, PopupMenu.OnMenuItemClickListener {

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_INSPECTION_DATA_GUID = "KEY_INSPECTION_DATA_GUID";

    public static final int KEY_TYPE_INSPECTION = 0;
    public static final int KEY_SITUATION_INSPECTION = 0;
    @SuppressWarnings("WeakerAccess")
    public InspectionDataDetailContract.Presenter mPresenter;
    /**
     * Compared only with InspectionTypeEnum.INSPECTION. Any other value is handled as a
     * reinspection when the edit screen is opened.
     */
    private int mViewType;
    /**
     * Passed unchanged to loadInspectionData in onCreateView.
     */
    private String mInspectionOrInspectionDataChildGuid;
    /**
     * Null until showInspectionDataDetail runs. The field sections and the menu actions both read
     * it.
     */
    private InspectionDataDto mInspectionDataDto;
    private boolean mBlockActions;
    private InspectionDataDetailDialogFragBinding mInspectionDataDetailDialogFragBinding;
    private LocalRequestLoader mLocalRequestLoader;
    /**
     * Consulted only when the current construction site is restricted.
     */
    private boolean isUserAllowedToEdit;

    /**
     * Values go into fields, not fragment arguments. Type, guid, block flag and edit permission
     * are carried across recreation, through onSaveInstanceState and onCreate.
     */
    public static InspectionDataDetailDialogFragment newInstance(int viewType,
                                                                 String inspectionOrInspectionDataChildGuid,
                                                                 boolean blockActions,
                                                                 final boolean isUserAllowedToEdit) {
        InspectionDataDetailDialogFragment f = new InspectionDataDetailDialogFragment();
        f.mViewType = viewType;
        f.mInspectionOrInspectionDataChildGuid = inspectionOrInspectionDataChildGuid;
        f.mBlockActions = blockActions;
        f.isUserAllowedToEdit = isUserAllowedToEdit;
        return f;
    }

    /**
     * Reached through the handler that onCreateView binds into the layout. It hands the close to
     * the host's back handling.
     */
    public void closeDialog(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void scrollTopOnClickImage(android.view.View view) {
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocalRequestLoader = new LocalRequestLoader(getContext());
        if (FragmentUtils.bundleContainsKeys(
                savedInstanceState, "KEY_INSPECTION_TYPE", "KEY_GUID", "KEY_BLOCK_ACTIONS")) {

            mViewType = savedInstanceState.getInt("KEY_INSPECTION_TYPE");
            mInspectionOrInspectionDataChildGuid = savedInstanceState.getString("KEY_GUID");
            mBlockActions = savedInstanceState.getBoolean("KEY_BLOCK_ACTIONS", false);
            isUserAllowedToEdit = savedInstanceState.getBoolean("KEY_IS_USER_ALLOWED_TO_EDIT", false);

        }

        // The presenter receives this fragment as its view. mPresenter is assigned only in
        // setPresenter, and onCreateView uses it right after, so the presenter must be registered
        // before onCreateView.
        new InspectionDataDetailPresenter(
                this,
                InjectionUseCase.provideGetInspectionData(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideObjectToSyncUseCase(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetInspectionDataImages(QuamezaApplication.getAppContext())
        );

    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                          Bundle secondSaveInstance) {

        mInspectionDataDetailDialogFragBinding =
                DataBindingUtil.inflate(inflater, R.layout.inspection_data_detail_dialog_frag, container, false);

        mInspectionDataDetailDialogFragBinding.setHandler(this);
        // The load starts after the binding is assigned because the view callbacks it leads to
        // write into that binding.
        loadInspectionOrReInspection();
        if (mBlockActions)
            mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMenuActionImageView.setVisibility(android.view.View.GONE);

        return mInspectionDataDetailDialogFragBinding.getRoot();
    }

    private void loadInspectionOrReInspection() {
        mPresenter.loadInspectionData(mInspectionOrInspectionDataChildGuid);
    }

    public void onClickMenu(android.view.View view) {
        // The popup is anchored to the menu icon and reports the chosen item to onMenuItemClick on
        // this fragment.
        new QuamezaPopup(getContext(), mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMenuActionImageView, R.menu.inspection_action_menu, this)
                .create()
                .show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Optional.ofNullable(dialog.getWindow())
                .executeIfPresent(window -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return dialog;
    }

    private void setDialogBackground(List<Integer> inspectionImages, Dialog dialog) {
        if (inspectionImages == null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } else {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.BLACK));
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showInspectionDataDetail(InspectionData inspectionData) {
        // The DTO is stored first because the setup methods below and the menu actions read the
        // field, not the record.
        mInspectionDataDto = mapperInspectionDataDto(inspectionData);

        configureCustomSwipeAdapter(inspectionData);

        // getTextSituationId and getColorSituationId map the same three situations. Any other
        // value yields 0 as the resource id.
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragSituationValueTextView.setText(
                getString(getTextSituationId(mInspectionDataDto.getSituation())));
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragSituationValueTextView.setTextColor(
                getResources().getColor(getColorSituationId(mInspectionDataDto.getSituation()))
        );

        // A record with a parent guid is treated as the extra inspection of another one.
        boolean hasAnExtraInspection = inspectionData.getInspectionParentGuid() != null;

        // An approved record without a parent shows only its description. Approved with a parent
        // adds rework time, inspectable date and effectiveness, and disapproved adds errors,
        // attitude, dates and severity. For example, situation APPROVED with parent guid "g1"
        // takes the second branch. Any other situation, such as NOT_INSPECTED, keeps just the
        // header and the image pager and requests no images.
        boolean isSimpleApprovedInspection = mInspectionDataDto.getSituation() == InspectionDataSituationEnum.APPROVED.getValue() && !hasAnExtraInspection;
        boolean isApprovedInspection = mInspectionDataDto.getSituation() == InspectionDataSituationEnum.APPROVED.getValue() && hasAnExtraInspection;
        boolean isDisapprovedInspection = mInspectionDataDto.getSituation() == InspectionDataSituationEnum.DISAPPROVED.getValue();


        if (isSimpleApprovedInspection) {
            setupShowSimpleApprovedInspectionData();
        } else if (isApprovedInspection) {
            setupShowApprovedInspectionData();
        } else if (isDisapprovedInspection) {
            setupShowDisapprovedInspectionData();
        }
    }

    private InspectionDataDto mapperInspectionDataDto(final InspectionData inspectionData) {
        // This runs as a side effect of the mapping, so the presenter is given the record before
        // its DTO exists.
        mPresenter.setInspectionDataImagesList(inspectionData);

        return new InspectionDataDto(inspectionData.getGuid(), inspectionData.getAttitude(), inspectionData.getDescription(),
                inspectionData.getAttitudeEffectiveness(), inspectionData.getSeverityLevel(), inspectionData.getErrorsCount(),
                inspectionData.getSituation(), inspectionData.getVerifiedMethodGuid(),
                inspectionData.getReworkTime(), inspectionData.getCreatedAt(), inspectionData.getUpdatedAt(),
                inspectionData.getInspectableAt(), inspectionData.getDeadlineAt(), inspectionData.getInspectionDataImages());
    }

    private void configureCustomSwipeAdapter(final InspectionData inspectionData) {
        // The pager is shown only when the list has at least one image. An empty list hides it.
        Optional.of(inspectionData.getInspectionDataImages())
                .ifPresentOrElse(
                        inspectionDataImages -> {
                            if (inspectionDataImages.size() > 0) {
                                CustomSwipeAdapter customSwipeAdapter = new CustomSwipeAdapter(getContext(), inspectionData.getInspectionDataImages());
                                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMainImageView.setAdapter(customSwipeAdapter);
                                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMainImageView.setVisibility(android.view.View.VISIBLE);
                            } else {
                                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMainImageView.setVisibility(android.view.View.GONE);
                            }
                        },
                        () -> mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragMainImageView.setVisibility(android.view.View.GONE)
                );
    }

    private void setupShowApprovedInspectionData() {
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDescriptionValueTextView.setText(mInspectionDataDto.getErrorDescription());
        // The description row is hidden when the text is null or empty, so only a real description
        // takes up space.
        if (mInspectionDataDto.getErrorDescription() == null || mInspectionDataDto.getErrorDescription().equals(""))
            mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDescriptionValueTextView.setVisibility(android.view.View.GONE);

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragReworkTimeContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragReworkTimeValueTextView,
                mInspectionDataDto.getReworkTime());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragInspectableAtContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragInspectableAtValueTextView,
                mInspectionDataDto.getInspectableAtFormated());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragAttitudeEffectivenessContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragAttitudeEffectivenessValueTextView,
                getString(getAttitudeEffectivenessTextId(mInspectionDataDto.getAttitudeEffectiveness())));

        // Each of the three setup methods ends with this request. Its result is handled by
        // showInspectionDataImages.
        mPresenter.loadInspectionDataImages(mInspectionDataDto.getGuid());

    }

    private void setupShowDisapprovedInspectionData() {
        // Unlike the approved layouts, the description stays visible here even when it is empty.
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDescriptionValueTextView.setText(mInspectionDataDto.getErrorDescription());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragErrorsContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragErrorsValueTextView,
                mInspectionDataDto.getStringErrorsCount());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragAttitudeContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragAttitudeValueTextView,
                mInspectionDataDto.getAttitude());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragInspectableAtContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragInspectableAtValueTextView,
                mInspectionDataDto.getInspectableAtFormated());

        setShowSimpleField(mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDeadlineAtContainerLinearLayout,
                mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDeadlineAtValueTextView,
                mInspectionDataDto.getDeadLineAtFormated());

        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragSeverityLevelContainerLinearLayout.setVisibility(android.view.View.VISIBLE);
        // The builder adds balls for the record's severity level into this container, in the
        // colorful style.
        ViewGroup viewGroup = (ViewGroup) mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragSeverityLevelBallsContainerLinear;
        new SeverityBallBuilder(viewGroup, this.getContext(), mInspectionDataDto.getSeverityLevel())
                .asColorfulBalls()
                .build();

        mPresenter.loadInspectionDataImages(mInspectionDataDto.getGuid());
    }

    private void setupShowSimpleApprovedInspectionData() {
        mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDescriptionValueTextView.setText(mInspectionDataDto.getErrorDescription());
        // The helper returns true for a null or empty description, so the row is hidden in exactly
        // those cases.
        if (errorDescriptionIsNotNullAndEmpty(mInspectionDataDto.getErrorDescription()))
            mInspectionDataDetailDialogFragBinding.inspectionDataDetailDialogFragDescriptionValueTextView.setVisibility(android.view.View.GONE);
        mPresenter.loadInspectionDataImages(mInspectionDataDto.getGuid());
    }

    private boolean errorDescriptionIsNotNullAndEmpty(String errorDescription) {
        return errorDescription == null || errorDescription.equals("");
    }

    @Override
    public void backToVerifiedMethodDetail() {
        // The host is given RESULT_OK before it finishes, so the screen that opened it sees a
        // successful close. Nothing happens once the fragment is detached.
        Optional.ofNullable(getActivity())
                .ifPresent(activity -> {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();

                });
    }

    @Override
    public void showInspectionDataImages(final List<InspectionDataImage> inspectionDataImages) {

        // Only the first image is used as the layout's background image. An empty list leaves the
        // previous one in place.
        if (!inspectionDataImages.isEmpty()) {
            mInspectionDataDetailDialogFragBinding.setBackgroundImage(inspectionDataImages.get(0));
        }
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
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
    public void setPresenter(InspectionDataDetailContract.Presenter presenter) {
        // Rejects null, so every later mPresenter call can assume a presenter exists.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * The container is made visible on each call, and a null message simply sets no text.
     */
    private void setShowSimpleField(LinearLayout linearLayout, TextView textView, String message) {
        linearLayout.setVisibility(android.view.View.VISIBLE);
        textView.setText(message);
    }

    private void setShowImageContainer(LinearLayout linearLayout, SelectableRoundedImageView selectableRoundedImageView, List<Integer> inspectionImages) {
        if (inspectionImages != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), inspectionImages.get(0));
            Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
            selectableRoundedImageView.setVisibility(android.view.View.VISIBLE);
            selectableRoundedImageView.setImageBitmap(bitmap);
            drawable.setAlpha(90);
            linearLayout.setBackground(drawable);
        } else {
            linearLayout.setBackground(new ColorDrawable(getResources().getColor(R.color.gray)));
        }
    }

    private int getColorSituationId(int situation) {
        // The map is rebuilt on every call. An unmapped situation returns SparseIntArray's default
        // of 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(InspectionDataSituationEnum.APPROVED.getValue(), R.color.green_approved);
        sparseIntArray.put(InspectionDataSituationEnum.DISAPPROVED.getValue(), R.color.red_disapproved);
        sparseIntArray.put(InspectionDataSituationEnum.NOT_INSPECTED.getValue(), R.color.yellow_finished);
        return sparseIntArray.get(situation);
    }

    private int getTextSituationId(int situation) {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(InspectionDataSituationEnum.APPROVED.getValue(), R.string.inspection_data_detail_dialog_approved);
        sparseIntArray.put(InspectionDataSituationEnum.DISAPPROVED.getValue(), R.string.inspection_data_detail_dialog_disapproved);
        sparseIntArray.put(InspectionDataSituationEnum.NOT_INSPECTED.getValue(), R.string.inspection_data_detail_dialog_not_inspected);
        return sparseIntArray.get(situation);
    }


    private int getAttitudeEffectivenessTextId(int attitudeEffectiveness) {
        // Covers the five effectiveness levels. Any other value returns 0, which getString cannot
        // resolve.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AttitudeEffectivenessEnum.TOO_LOW.getValue(), R.string.inspection_data_detail_dialog_too_low);
        sparseIntArray.put(AttitudeEffectivenessEnum.LOW.getValue(), R.string.inspection_data_detail_dialog_low);
        sparseIntArray.put(AttitudeEffectivenessEnum.REGULAR.getValue(), R.string.inspection_data_detail_dialog_regular);
        sparseIntArray.put(AttitudeEffectivenessEnum.HIGH.getValue(), R.string.inspection_data_detail_dialog_high);
        sparseIntArray.put(AttitudeEffectivenessEnum.TOO_HIGH.getValue(), R.string.inspection_data_detail_dialog_too_high);

        return sparseIntArray.get(attitudeEffectiveness);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();
        // This is the stored DTO, so it is null when no record has been shown yet.
        final Inspectable inspection = getInspection();

        // On a restricted site only users with the edit flag reach the actions, and the rest get a
        // toast. The click is reported as handled in every case, whatever the helper returns.
        if (QuamezaApplication.currentConstructionSite().getRestricted()) {
            if (isUserAllowedToEdit) {
                goToInspectionDataDetailsDialogMenu(menuItemId, inspection);
            } else {
                showRestrictionToast();
            }
        } else {
            goToInspectionDataDetailsDialogMenu(menuItemId, inspection);
        }
        return true;
    }

    /**
     * Returns true for the edit and delete items and false for any other id.
     */
    private boolean goToInspectionDataDetailsDialogMenu(final int inspectionDataIndex, final Inspectable inspectable) {
        if (inspectionDataIndex == R.id.edit_action_item_inspection_menu) {
            Intent intent = new Intent(getContext(), AddInspectionDataActivity.class);

            // The editor receives the record and parent guids, its situation, and whether it is a
            // first inspection or a reinspection.
            intent.putExtra("KEY_EDIT_ACTION", true);
            intent.putExtra("KEY_GUID", inspectable.getGuid());
            intent.putExtra("KEY_INSPECTION_DATA_GUID", inspectable.getInspectionDataGuid());
            intent.putExtra("KEY_SITUATION_INSPECTION", inspectable.getSituation());

            // A first inspection is opened with KEY_HAS_INSPECTION false. Any other view type
            // opens as REINSPECTION with true.
            if (mViewType == InspectionTypeEnum.INSPECTION.getValue()) {
                intent.putExtra("KEY_TYPE_INSPECTION", InspectionTypeEnum.INSPECTION.getValue());
                intent.putExtra("KEY_HAS_INSPECTION", false);
            } else {
                intent.putExtra("KEY_TYPE_INSPECTION", InspectionTypeEnum.REINSPECTION.getValue());
                intent.putExtra("KEY_HAS_INSPECTION", true);
            }

            Optional.ofNullable(getActivity())
                    .ifPresent(activity -> {
                        // The host's back handling runs before the editor starts. Both steps are
                        // skipped once the fragment has no activity.
                        activity.onBackPressed();
                        startActivity(intent);
                    });
            return true;
        } else if (inspectionDataIndex == R.id.delete_action_item_inspection_menu) {
            // Deletion is refused while the record has a child inspection, since the child points
            // back to it. The Boolean is unboxed below, so the presenter must not return null.
            final Boolean hasChild = mPresenter.hasInspectionChild(inspectable.getGuid());

            if (mViewType == InspectionTypeEnum.INSPECTION.getValue()) {
                if (hasChild) {
                    final String message = getString(R.string.inspection_detail_delete_with_reinspection_error);
                    new QuamezaToastBuilder(getContext(), message).asFailure().build().show();
                } else {
                    mPresenter.deleteInspection(inspectable.getGuid());
                }
            } else {
                if (hasChild) {
                    final String message = getString(R.string.inspection_detail_delete_with_reinspection_error);
                    new QuamezaToastBuilder(getContext(), message).asFailure().build().show();
                } else {
                    mPresenter.deleteInspection(inspectable.getGuid());
                }
            }
            return true;
        }
        return false;
    }

    private void showRestrictionToast() {
        Toast.makeText(getContext(), getString(R.string.service_inspection_form_filled_detail_edit_restrictions), Toast.LENGTH_LONG).show();
    }

    private Inspectable getInspection() {
        return mInspectionDataDto;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The DTO is not saved. After recreation onCreateView calls loadInspectionData again with
        // the restored guid.
        super.onSaveInstanceState(outState);

        // The first three are the keys onCreate requires before restoring. Renaming one stops all
        // four from being restored.
        outState.putInt("KEY_INSPECTION_TYPE", mViewType);
        outState.putString("KEY_GUID", mInspectionOrInspectionDataChildGuid);
        outState.putBoolean("KEY_BLOCK_ACTIONS", mBlockActions);
        outState.putBoolean("KEY_IS_USER_ALLOWED_TO_EDIT", isUserAllowedToEdit);
    }
}
