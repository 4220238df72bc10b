/*
 * Shows one identified problem in a Dialog built once from a data-bound layout and reused for
 * every problem. After setPresenter, showProblemsIdentified fetches the problem's images, copies
 * the entity into a ProblemIdentifiedDto, and shows an image swiper only when images exist.
 * configureProblemIdentifiedDialogCreation then binds the data, draws severity balls, centers the
 * window and shows it. For problems whose type maps to a filled inspection form, the menu icon
 * opens a popup. Its items start the edit screen for a result, or the form detail screen, both
 * through the fragment, and then dismiss the dialog.
 */
package br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaPopup;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.domain.CustomSwipeAdapter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto.Inspectable;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedDetailDialogBinding;
import br.com.quameza.quameza.domain.builder.SeverityBallBuilder;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto.ProblemIdentifiedDto;

import com.google.common.base.Preconditions;

import java.util.List;

public class ProblemsIdentifiedDetailDialog implements ProblemsIdentifiedDetailContract.View,
        PopupMenu.OnMenuItemClickListener {

    private final Context mContext;
    /**
     * Created once by the constructor and reused each time a problem is shown.
     */
    private Dialog mProblemsIdentifiedDetailDialog;
    private ProblemsIdentifiedDetailDialogBinding mProblemsIdentifiedDetailDialogBinding;
    private ProblemsIdentifiedDetailContract.Presenter mProblemsIdentifiedDetailDialogPresenter;
    /**
     * Set by showProblemsIdentified; onMenuItemClick reads it, so the menu only works after a
     * problem has been shown.
     */
    private ProblemIdentifiedDto mProblemIdentifiedDto;
    private LocalRequestLoader mLocalRequestLoader;
    private Fragment mFragment;
    /**
     * Reset to a fixed inspection type on every menu click before it is sent as an extra.
     */
    private int mViewType;
    private int mSituation;
    /**
     * Request code for the edit screen, returned to the fragment's result handling.
     */
    private static final int EDIT_PROBLEMS_IDENTIFIED_ACTION = 0x01;

    public ProblemsIdentifiedDetailDialog(Context context, Fragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
        this.mLocalRequestLoader = new LocalRequestLoader(mContext);
        // Runs in the constructor so the dialog and binding exist before any show call.
        problemsIdentifiedDetailDialogConfiguration();
    }

    @Override
    public void problemsIdentifiedDetailDialogConfiguration() {
        mProblemsIdentifiedDetailDialog = new Dialog(mContext);

        mProblemsIdentifiedDetailDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.problems_identified_detail_dialog, null, false);
        mProblemsIdentifiedDetailDialog.setContentView(mProblemsIdentifiedDetailDialogBinding.getRoot());
        // A transparent window background leaves only the layout's own background visible.
        mProblemsIdentifiedDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showProblemsIdentified(ProblemsIdentified problemsIdentified) {
        // Fetched synchronously on the calling thread; setPresenter must have run first, and
        // isEmpty below needs a non-null list.
        List<InspectionDataImage> inspectionDataImageList =
                mProblemsIdentifiedDetailDialogPresenter.loadInspectionDataImagesList(problemsIdentified.getGuid());
        this.mProblemIdentifiedDto = new ProblemIdentifiedDto(
                problemsIdentified.getGuid(),
                problemsIdentified.getServiceType(),
                problemsIdentified.getServiceDescription(),
                problemsIdentified.getServiceInspectionFormFilledGuid(),
                problemsIdentified.getPlace(),
                problemsIdentified.getVerifiedItem(),
                problemsIdentified.getResponsibleName(),
                problemsIdentified.getErrorCount(),
                problemsIdentified.getSeverityLevel(),
                problemsIdentified.getAttitude(),
                problemsIdentified.getDeadlineAt(),
                inspectionDataImageList,
                problemsIdentified.getPlanningGuid());

        // Hidden first so a reused dialog does not keep showing the previous problem's images when
        // this one has none.
        mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView.setVisibility(View.GONE);
        if (!inspectionDataImageList.isEmpty()) {
            CustomSwipeAdapter adapter = new CustomSwipeAdapter(mContext, inspectionDataImageList);
            mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView.setVisibility(View.VISIBLE);
            mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView.setAdapter(adapter);
        }

        // The service type is used as an index into the enum's values(), so 0 picks the first
        // constant; a value outside that range throws ArrayIndexOutOfBoundsException.
        configureProblemIdentifiedDialogCreation(mProblemIdentifiedDto,
                ProblemsIdentifiedEnum.values()[mProblemIdentifiedDto.getServiceType()].getValue());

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
    public void setPresenter(ProblemsIdentifiedDetailContract.Presenter presenter) {
        this.mProblemsIdentifiedDetailDialogPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Editing always opens as an inspection with disapproved situation, whichever item was
        // tapped.
        mViewType = InspectionTypeEnum.INSPECTION.getValue();
        mSituation = InspectionDataSituationEnum.DISAPPROVED.getValue();
        // The DTO is read through Inspectable to supply the guid and inspection data guid for the
        // edit screen.
        Inspectable inspectable = mProblemIdentifiedDto;

        if (itemId == R.id.edit_inspection_action_item_problem_identified) {

            Intent intent = new Intent(mContext,
                    AddInspectionDataActivity.class);
            intent.putExtra("KEY_EDIT_ACTION", true);
            intent.putExtra("KEY_GUID", inspectable.getGuid());
            intent.putExtra("KEY_INSPECTION_DATA_GUID", inspectable.getInspectionDataGuid());
            intent.putExtra("KEY_TYPE_INSPECTION", mViewType);
            intent.putExtra("KEY_SITUATION_INSPECTION", mSituation);
            // Started through the fragment so the result comes back to the fragment with
            // EDIT_PROBLEMS_IDENTIFIED_ACTION.
            mFragment.startActivityForResult(intent, EDIT_PROBLEMS_IDENTIFIED_ACTION);

            mProblemsIdentifiedDetailDialog.dismiss();

        } else if (itemId == R.id.see_action_item_problem_identified) {

            Intent intent = new Intent(mContext,
                    ServiceInspectionFormFilledDetailActivity.class);
            intent.putExtra("service_inspection_form_filled_guid",
                    mProblemIdentifiedDto.getServiceInspectionFormFilledGuid());
            // Besides the form guid and planning guid, the problem's own guid is passed under
            // "method-item-guid".
            intent.putExtra("method-item-guid", mProblemIdentifiedDto.getGuid());
            intent.putExtra("planning_guid",
                    mProblemIdentifiedDto.getPlanningGuid());
            mFragment.startActivity(intent);

            mProblemsIdentifiedDetailDialog.dismiss();
        }
        // Reports every click as handled, including ids matching neither branch.
        return true;
    }

    public void configureProblemIdentifiedDialogCreation(ProblemIdentifiedDto problemIdentifiedDto, int action) {

        mProblemsIdentifiedDetailDialogBinding.setProblemidentified(problemIdentifiedDto);
        // Scrolls back to the top because the reused dialog would otherwise keep the previous
        // problem's scroll position.
        mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogGenerallScrollView.fullScroll(ScrollView.FOCUS_UP);

        ViewGroup problemIdentifiedDetailDialogSeverityBallInclude =
                (ViewGroup) mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogSeverityBallInclude;

        new SeverityBallBuilder(problemIdentifiedDetailDialogSeverityBallInclude,
                mContext, problemIdentifiedDto.getSeverityLevel())
                .asColorfulBalls()
                .build();

        // Forces the binding to apply now so values are in place before the dialog is shown.
        mProblemsIdentifiedDetailDialogBinding.executePendingBindings();

        Window window = mProblemsIdentifiedDetailDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(wlp);

        // Only problems from a filled inspection form offer the edit/see menu
        if (action == ProblemsIdentifiedEnum.SERVICE_INSPECTION_FORM_FILLED.getValue()) {
            // For any other action, the icon's listener is cleared instead.
            mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogEditMenuActionImageView
                    .setOnClickListener(view -> onClickMenu());
        } else {
            // Clearing it matters because the dialog is reused, and a listener left from a
            // previous problem would still open the menu.
            mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogEditMenuActionImageView
                    .setOnClickListener(null);
        }

        // Shown last, after binding, severity balls, window placement and listener are all set.
        mProblemsIdentifiedDetailDialog.show();
    }

    /**
     * Anchors the popup on the menu icon and passes this dialog as its listener, so item taps
     * reach onMenuItemClick.
     */
    public void onClickMenu() {
        QuamezaPopup popup = new QuamezaPopup(mContext,
                mProblemsIdentifiedDetailDialogBinding.problemsIdentifiedDetailDialogEditMenuActionImageView,
                R.menu.edit_menu, this);
        popup.create().show();
    }

}
