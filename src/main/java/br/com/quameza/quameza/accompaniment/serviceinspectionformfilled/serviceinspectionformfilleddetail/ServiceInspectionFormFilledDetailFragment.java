/*
 * Shows one filled service inspection form as an Android fragment: its header, its people, a
 * per-item method checklist, a completion percentage, a card of finished photos and the finish,
 * submit, approve and undo actions. The fragment is the passive view of a presenter built in
 * onCreate, and mPresenter is only assigned through setPresenter. onCreateView asks that presenter
 * for the form, its finished images and its service, and the answers come back through the
 * show/set callbacks, which fill the data binding and fields such as the team, status, percentage
 * and image list. Those fields drive later decisions: who may edit, which action buttons are live,
 * and which stored image a removed photo refers to. Screens launched from here report back through
 * onActivityResult under request codes 1, 2, 3 and 15, and most results end in another presenter
 * load.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.agreement.Agreement;
import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonTypeEnum;
import br.com.quameza.domain.enums.service.ServiceTypeEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.MethodItemOnServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureViewContract;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbar;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.AppPermissions;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.AddDynamicFormInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite.DialogFinishMultisiteServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard.DialogFinishStandardServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils.DialogUtils;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ResponsibleDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewActionsEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledActivity;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailFragBinding;
import br.com.quameza.quameza.domain.Listener.AppBarStateChangeListener;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogPresenter;
import br.com.quameza.quameza.serviceinspectionformfilledagreement.AgreementActivity;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of ServiceInspectionFormFilledDetailContract. It does no loading of its own: every
 * read or write goes through mPresenter, and the presenter's answers arrive through the overridden
 * show/set/update methods, which store what later clicks need in the fields below.
 */
public class ServiceInspectionFormFilledDetailFragment extends Fragment implements ServiceInspectionFormFilledDetailContract.View {
    /**
     * Bundle key for the service type int handed to the finish dialogs;
     * openEndDateConfirmationDialog fills it from mService or falls back to the standard type.
     */
    public static final String KEY_SERVICE = "service_type";
    /**
     * Bundle key under which the full form entity, as last stored by
     * getServiceInspectionFormFilled, is passed to the finish dialogs.
     */
    public static final String KEY_SERVICE_INSPECTION_FORM_FILLED_DETAIL = "service_inspection_form_filled_detail";
    /**
     * Request code for the edit screen; a RESULT_OK answer makes onActivityResult reload the form
     * by the guid of the shown detail DTO.
     */
    public static final int RESULT_CODE_EDIT_SERVICE_INSPECTION_FORM_FILLED_REQUEST = 2;
    /**
     * Bundle key for the parcelable detail DTO, passed to the finish dialogs alongside the entity.
     */
    public static final String KEY_SERVICE_INSPECTION_FORM_FILLED_DETAIL_DTO = "service_inspection_form_filled_detail_dto";
    /**
     * Request code for AgreementActivity; on RESULT_OK the returned signature photo path is saved
     * and the percentage bar is redrawn.
     */
    public static final int RESULT_CODE_AGREEMENT_REQUEST = 3;

    /**
     * Only assigned by setPresenter; every load and action below goes through it, so it has to be
     * set before onCreateView starts the initial loads.
     */
    private ServiceInspectionFormFilledDetailContract.Presenter mPresenter;
    private ServiceInspectionFormFilledDetailFragBinding mServiceInspectionFormFilledDetailFragBinding;
    /**
     * Last detail DTO shown; its guid and planning guid feed the edit, undo, approve, submit,
     * finish and places actions.
     */
    private ServiceInspectionFormFilledDetailDto mServiceInspectionFormFilledDetailDto;
    private String mServiceInspectionFormFilledGuid;
    /**
     * Status of the form as last reported; sent to both undo requests and, as its int, to the
     * method detail screen.
     */
    private ServiceInspectionFormFilledStatusEnum mServiceInspectionFormFilledStatus;
    private List<ItemDto> serviceInspectionFormFilledItemsDto;
    /**
     * Completion percentage from setExecutedPercent; compared with 100 to pick the person-box
     * button states and the switch to the to-finish state.
     */
    private Integer mExecutedPercentage;
    private static final int mMaxExecutedPercentage = 100;
    /**
     * True while the expanded toolbar is on screen; keeps the fade animations from replaying on
     * repeated EXPANDED or IDLE callbacks.
     */
    private boolean mToolbarExpanded = false;
    private static ServiceInspectionFormFilledDetailFragment INSTANCE;
    /**
     * Team member who is both in charge and of the responsible person type; part of the edit
     * permission check.
     */
    private TeamMemberDto mSIFFResponsible;
    /**
     * Members of the team person type, rebuilt from scratch on each setResponsibleAndTeam call.
     */
    private ArrayList<TeamMemberDto> mSIFFTeam;
    /**
     * True in the finished, submitted and approved states, false in progress and to-finish; sent
     * to the method detail screen as KEY_ACTIONS_BLOCKED.
     */
    private boolean mBlockEditActionDetail;
    /**
     * Member whose person type is null or the creator type; when several match, the last one in
     * the list wins.
     */
    private TeamMemberDto mServiceInspectionFormFilledCreator;
    private LocalRequestLoader mLocalRequestLoader;
    private ServiceInspectionFormFilledDetailItemDtoAdapter mServiceInspectionFormFilledDetailItemDtoAdapter;
    private NullValueErrorDialog mNullValueErrorDialog;
    /**
     * Stored finished images as last loaded; photos removed on the picture card are matched
     * against these by guid.
     */
    private List<ServiceInspectionFormFilledFinishedImage> mServiceInspectionFormFilledFinishedImages;
    /**
     * Stays false unless setService sees a non-null need-agreement flag on the service.
     */
    private Boolean mServiceNeedAgreement = false;
    private List<Agreement> mServiceInspectionFormFilledAgreementList;
    private ServiceInspectionFormFilled mServiceInspectionFormFilledDetail;
    private Service mService;
    private String mPlanningGuid;
    /**
     * Method item guid read from the "method-item-guid" argument; when present, the screen scrolls
     * to a disapproved item after the items load.
     */
    private String methodItemGuidFromProblemsIdentifiedDetailDialog;
    /**
     * Armed by scrollViewToMethodItemPosition and cleared by the first layout pass, so the
     * automatic scroll happens at most once per request.
     */
    private Boolean isAutomaticFragmentScrollEnabled = false;
    private ServiceInspectionFormFilledDetailMethodItemAdapter methodItemAdapter;
    /**
     * Parent list position of the method last opened in detail; handed back to the item adapter
     * whenever user permissions are refreshed.
     */
    private Integer lastSelectedMasterPosition = 0;
    /**
     * This and the next three fields hold the row context of a swipe-right that opened the dynamic
     * form screen, so the request code 15 result can update that exact row.
     */
    private int currentPosition;
    private MethodItemDto currentMethodItemDto;
    private ItemDto currentFather;
    private int currentFatherPosition;

    public static ServiceInspectionFormFilledDetailFragment newInstance() {
        return new ServiceInspectionFormFilledDetailFragment();
    }

    public static ServiceInspectionFormFilledDetailFragment getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the argument on every call and caches it in the field; a missing argument bundle keeps
     * the previous value, while a bundle without the key stores null.
     */
    private boolean methodItemGuidFromProblemsIdentifiedDetailDialogIsNotNull() {
        Optional.ofNullable(getArguments()).ifPresent(arguments ->
                methodItemGuidFromProblemsIdentifiedDetailDialog = arguments.getString("method-item-guid"));
        return methodItemGuidFromProblemsIdentifiedDetailDialog != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opts the fragment in to options-menu callbacks from its host activity.
        setHasOptionsMenu(true);

        // The form guid saved by onSaveInstanceState is restored first.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "service_inspection_form_filled_guid"))
            mServiceInspectionFormFilledGuid = savedInstanceState.getString("service_inspection_form_filled_guid");

        // When the fragment has arguments, this overrides the restored guid, and stores null if
        // the argument key is absent.
        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            mServiceInspectionFormFilledGuid = arguments.getString("service_inspection_form_filled_guid");
        });
        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            mPlanningGuid = arguments.getString("planning_guid");
        });

        // The presenter instance is not kept here; mPresenter only gets a value through
        // setPresenter. The sync use case reads the activity's application context, so the
        // fragment must already be attached to an activity.
        new ServiceInspectionFormFilledDetailPresenter(this,
                InjectionUseCase.provideGetItem(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetTeamMembers(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetServiceInspectionsForm(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideServiceInspectionFormGetMethodItem(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetRole(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideSetNotApplicableVerifiedMethod(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideUpdateServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideSaveServiceInspectionFormFilledFinishedImages(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetServiceInspectionFormFilledFinishedImages(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideRemoveServiceInspectionFormFilledFinishedImages(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetAgreement(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideSaveAgreement(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideObjectToSyncUseCase(getActivityFragment().getApplicationContext()),
                InjectionUseCase.provideGetInspectionsData(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideEditServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideSaveApprovedInspectionLocalUseCase(getContext()),
                InjectionUseCase.provideGetService(getContext())
        );
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every setup helper below reaches its views through this binding, so it is inflated
        // before any of them runs.
        mServiceInspectionFormFilledDetailFragBinding = DataBindingUtil.inflate(inflater, R.layout.service_inspection_form_filled_detail_frag, container, false);
        mLocalRequestLoader = new LocalRequestLoader(getActivity());
        mServiceInspectionFormFilledDetailFragBinding.setHandler(this);
        // The multisite flag is bound once for the layout; the state methods call
        // isMultisiteConstructionSite again each time they choose between submit and approve.
        mServiceInspectionFormFilledDetailFragBinding.setIsMultisiteConstructionSite(isMultisiteConstructionSite());

        addAppBarStateChangeListener();
        // Installs both toolbars as the support action bar and wires the finished-image card
        // before any data arrives.
        componentsRequirementsSetup();
        setupResponsibleActionBoxes();
        // Starts the three presenter loads; their callbacks fill the DTO, team, service and image
        // fields that the listeners set up afterwards read.
        loadFragmentInitialData();
        viewActionListenersSetup();
        configNullCriticalValueDialog();
        setUpOptionalFieldsVisualization();
        // A view keeps a single click listener, so the checkbox listener set here is replaced by
        // the one set on the next line.
        setOnClickAllMethodsToNotApplied();
        // setResponsibleAndTeam installs this confirmation listener again after each team load.
        setClickSetAllMethodsToNotApplicable();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setBackgroundColor(
                getResources().getColor(R.color.white));
        // The adapter starts empty with the permission known at this moment; on a restricted site
        // that is false until the team arrives, after which setupItemsAdapter pushes the new
        // value.
        mServiceInspectionFormFilledDetailItemDtoAdapter = new ServiceInspectionFormFilledDetailItemDtoAdapter(new ArrayList<>(), getContext(), this, isUserAllowedToEdit());
        configureServiceInspectionFormFilledDetailItemDtoAdapter();
        return mServiceInspectionFormFilledDetailFragBinding.getRoot();
    }

    /**
     * Read from the application's current construction site on every call rather than cached.
     */
    private boolean isMultisiteConstructionSite() {
        return QuamezaApplication.currentConstructionSite().isMultiSite();
    }

    /**
     * The null-value dialog and its presenter are only built when a context is attached;
     * callCheckCriticalNullValue uses the dialog created here.
     */
    private void configNullCriticalValueDialog() {
        Optional.ofNullable(getContext()).ifPresent(context -> {
            mNullValueErrorDialog = new NullValueErrorDialog(context, getActivity());
            new NullValueErrorDialogPresenter(
                    mNullValueErrorDialog,
                    InjectionUseCase.provideDestroyUserSession(context)
            );
        });
    }

    /**
     * Optional fields on the form card are shown on standard sites and hidden otherwise.
     */
    private void setUpOptionalFieldsVisualization() {
        boolean isStandardMode= QuamezaApplication.currentConstructionSite().isStandard();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.showOptionalFields(isStandardMode);
    }

    /**
     * Styles the five person boxes; only the finisher, submitter and approver boxes also get
     * button handlers, wired to the same actions the main action button uses.
     */
    private void setupResponsibleActionBoxes() {
        Optional.ofNullable(getContext()).ifPresent(context -> {
            setupResponsibleActionBoxFinisherStatus(context);
            setupResponsibleActionBoxSubmitterStatus(context);
            setupResponsibleActionBoxApproverStatus(context);
            setupResponsibleActionBoxCreatorContext(context);
            setupResponsibleActionBoxResponsibleContext(context);
        });
    }

    private void setupResponsibleActionBoxCreatorContext(Context context) {
        setupResponsibleActionBoxViewStyle(
                context,
                mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailCreator,
                R.string.service_inspection_form_filled_detail_frag_creator,
                R.color.white
        );
    }

    private void setupResponsibleActionBoxResponsibleContext(Context context) {
        setupResponsibleActionBoxViewStyle(
                context,
                mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailResponsible,
                R.string.service_inspection_form_filled_detail_frag_responsible,
                R.color.white
        );
    }

    /**
     * The finisher box button opens the finish flow, the same action as the main button in the
     * to-finish state.
     */
    private void setupResponsibleActionBoxFinisherStatus(Context context) {
        setupResponsibleActionBoxViewStyle(
                context,
                mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent,
                R.string.service_inspection_form_filled_detail_frag_finalize,
                R.color.yellow_finished
        );
        setOnClickFinisherButton();
    }

    private void setOnClickFinisherButton() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.setOnClickButton(this::onClickFinishServiceInspectionFormFilled);
    }

    private void setupResponsibleActionBoxSubmitterStatus(Context context) {
        setupResponsibleActionBoxViewStyle(
                context,
                mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent,
                R.string.service_inspection_form_filled_detail_frag_submit,
                R.color.blue_submitted
        );

        setOnClickSubmitterButton();

    }

    private void setOnClickSubmitterButton() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent.setOnClickButton(this::onClickSubmitServiceInspectionFormFilled);
    }

    private void setOnClickAllMethodsToNotApplied(){
        mServiceInspectionFormFilledDetailFragBinding.checkboxNotApplicable.setOnClickListener(view-> {
            setAllApplied();
        });
    }

    private void setupResponsibleActionBoxApproverStatus(Context context) {
        setupResponsibleActionBoxViewStyle(
                context,
                mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent,
                R.string.service_inspection_form_filled_detail_frag_approve,
                R.color.green_approved
        );


        setOnClickApproverButton();

    }

    private void setOnClickApproverButton() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.setOnClickButton(this::onClickApproveServiceInspectionFormFilled);
    }

    /**
     * Sets the box button's label from the string resource together with two resolved colors: the
     * given one and white.
     */
    private void setupResponsibleActionBoxViewStyle(Context context, ResponsibleActionBoxView viewStyleResponsibleActionBoxView, int textResId, int resId) {
        viewStyleResponsibleActionBoxView.setConfigButtonState(
                getResources().getString(textResId),
                ContextCompat.getColor(context, resId),
                ContextCompat.getColor(context, R.color.white)
        );
    }

    /**
     * Both toolbars are made the support action bar in turn, so the expanded one ends up as the
     * activity's action bar; each still gets its own back arrow that calls the activity's
     * onBackPressed.
     */
    private void configureOnBackPressed() {
        Optional.ofNullable((AppCompatActivity) getActivity()).ifPresent(appCompatActivity -> {
            configureDefaultNavigationFunction(appCompatActivity, mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailNormalFragToolbar);
            configureDefaultNavigationFunction(appCompatActivity, mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailExpandedFragToolbar);
        });
    }

    /**
     * A null toolbar is skipped entirely, and the icon and listener are only applied once the
     * action bar exists.
     */
    private void configureDefaultNavigationFunction(@NonNull AppCompatActivity appCompatActivity, Toolbar toolbarInspectionDetail) {
        Optional.ofNullable(toolbarInspectionDetail).ifPresent(toolbar -> {
            appCompatActivity.setSupportActionBar(toolbarInspectionDetail);

            Optional.ofNullable(appCompatActivity.getSupportActionBar()).ifPresent(actionBar -> {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);

                toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left));
                toolbar.setNavigationOnClickListener(view -> appCompatActivity.onBackPressed());
            });
        });
    }

    private void componentsRequirementsSetup() {
        configureOnBackPressed();
        configureCardShowTakenPictureView();
    }

    /**
     * The card is given this fragment and its activity and starts in the normal state;
     * onActivityResult forwards every result back to it.
     */
    private void configureCardShowTakenPictureView() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setFragment(this);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setActivity(getActivity());
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL);
        // Save-only mode icons and messages are only supplied when a context is attached.
        Optional.ofNullable(getContext()).ifPresent(context -> mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.enableSaveOnlyMode(
                ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_enabled),
                getString(R.string.camera_snackbar_save_only_mode_message_enabled),
                ContextCompat.getDrawable(context, R.drawable.ic_save_only_mode_disabled),
                getString(R.string.camera_snackbar_save_only_mode_message_disabled)
        ));
    }

    /**
     * Moves the title between the normal and expanded toolbars and adjusts the side margins of the
     * actions container as the app bar scrolls.
     */
    private void addAppBarStateChangeListener() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragAppbarLayout.addOnOffsetChangedListener(
                new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        // define 20dp margin value
                        int actionsContainerMarginValue = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);

                        // Fully expanded: swap to the expanded toolbar once and give the actions
                        // container 20dp side margins.
                        if (state == State.EXPANDED) {
                            if (!mToolbarExpanded)
                                setAnimationOnExpanded();

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.getLayoutParams();
                            layoutParams.setMargins(actionsContainerMarginValue, 0, actionsContainerMarginValue, 0);
                            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.setLayoutParams(layoutParams);
                        }

                        // Fully collapsed: the container spans edge to edge; the toolbar swap back
                        // is left to the IDLE branch.
                        if (state == State.COLLAPSED) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.setLayoutParams(layoutParams);
                        }

                        // Partly scrolled: swap back to the normal toolbar if the expanded one is
                        // showing, and restore the 20dp margins.
                        if (state == State.IDLE) {
                            if (mToolbarExpanded)
                                setAnimationOnNotExpanded();

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.getLayoutParams();
                            layoutParams.setMargins(actionsContainerMarginValue, 0, actionsContainerMarginValue, 0);
                            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout.setLayoutParams(layoutParams);
                        }
                    }
                }
        );
    }

    /**
     * Fades the normal titles out and the expanded ones in, then swaps toolbar visibility; setting
     * the flag makes later EXPANDED callbacks skip this.
     */
    private void setAnimationOnExpanded() {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragNormalTitleTextView.startAnimation(fadeOutAnimation);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragNormalSubtitleTextView.startAnimation(fadeOutAnimation);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragTitleExpandedTextView.startAnimation(fadeInAnimation);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragExpandedSubtitleTextView.startAnimation(fadeInAnimation);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailNormalFragToolbar.setVisibility(View.GONE);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailExpandedFragToolbar.setVisibility(View.VISIBLE);

        mToolbarExpanded = true;
    }

    /**
     * Reverse of setAnimationOnExpanded; the expanded toolbar is set GONE right after its fade-out
     * starts.
     */
    private void setAnimationOnNotExpanded() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragNormalTitleTextView.startAnimation(fadeInAnimation);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragNormalSubtitleTextView.startAnimation(fadeInAnimation);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailNormalFragToolbar.setVisibility(View.VISIBLE);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailExpandedFragToolbar.startAnimation(fadeOutAnimation);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailExpandedFragToolbar.setVisibility(View.GONE);

        mToolbarExpanded = false;
    }

    /**
     * All three loads are keyed by the form guid resolved in onCreate, and each answers through a
     * different view callback.
     */
    private void loadFragmentInitialData() {
        mPresenter.loadServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
        mPresenter.loadImagesOfFinishedServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
        mPresenter.loadService(mServiceInspectionFormFilledGuid);
    }

    /**
     * Picks the message map for the action, then the resource id for the result type. Every map
     * only has SUCCESS and FAILED entries, so any other type yields a null that throws when
     * unboxed to int.
     */
    private String getRequestsResultMessage(ServiceInspectionFormFilledDetailViewActionsEnum requestActionContext, SimpleRequestInfoSnackbarTypeEnum requestResultInfo) {
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> correctRequestTextResultInfo = getCorrectRequestResultTextInfoMap(requestActionContext);
        int correctMessageResourceID = correctRequestTextResultInfo.get(requestResultInfo);

        return requireContext().getResources().getString(correctMessageResourceID);
    }

    /**
     * Builds all eight maps on each call and returns the one for the action. Every FAILED entry
     * points to the same shared failure text; only the SUCCESS texts differ. Actions not listed in
     * the switch get the undefined-request pair.
     */
    private Map<SimpleRequestInfoSnackbarTypeEnum, Integer> getCorrectRequestResultTextInfoMap(ServiceInspectionFormFilledDetailViewActionsEnum requestActionContext) {
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> setNotApplicableStateOnVerifiedMethodItemTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> undoToInProgressServiceInspectionFormFilledTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> createApprovedInspectionOnVerifiedMethodTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> finishServiceInspectionFormFilledTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> submitServiceInspectionFormFilledTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> approveServiceInspectionFormFilledTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> saveServiceInspectionFormFilledFinishedImagesTextInfoResultsMap = new HashMap<>();
        Map<SimpleRequestInfoSnackbarTypeEnum, Integer> undefinedRequestTextInfoResultsMap = new HashMap<>();

        setNotApplicableStateOnVerifiedMethodItemTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_set_not_applicable_state_on_verified_method_item_on_success
        );
        setNotApplicableStateOnVerifiedMethodItemTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        createApprovedInspectionOnVerifiedMethodTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_create_approved_inspection_on_verified_method_on_success
        );
        createApprovedInspectionOnVerifiedMethodTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        undoToInProgressServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_undo_finish_service_inspection_form_filled_on_success
        );
        undoToInProgressServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        finishServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_finish_service_inspection_form_filled_on_success
        );
        finishServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        submitServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_submit_service_inspection_form_filled_on_success
        );
        submitServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        approveServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_approve_service_inspection_form_filled_on_success
        );
        approveServiceInspectionFormFilledTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        saveServiceInspectionFormFilledFinishedImagesTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_save_service_inspection_form_filled_finished_images_on_success
        );
        saveServiceInspectionFormFilledFinishedImagesTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        undefinedRequestTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS,
                R.string.service_inspection_form_filled_detail_frag_snackbar_undefined_request_on_success
        );
        undefinedRequestTextInfoResultsMap.put(
                SimpleRequestInfoSnackbarTypeEnum.FAILED,
                R.string.service_inspection_form_filled_detail_frag_snackbar_on_failed_request
        );

        // For example FINISH_SERVICE_INSPECTION_FORM_FILLED with SUCCESS resolves to the finish
        // success text, and with FAILED to the shared failure text.
        switch (requestActionContext) {
            case APPROVE_SERVICE_INSPECTION_FORM_FILLED:
                return approveServiceInspectionFormFilledTextInfoResultsMap;

            case FINISH_SERVICE_INSPECTION_FORM_FILLED:
                return finishServiceInspectionFormFilledTextInfoResultsMap;

            case SUBMIT_SERVICE_INSPECTION_FORM_FILLED:
                return submitServiceInspectionFormFilledTextInfoResultsMap;

            case SAVE_SERVICE_INSPECTION_FORM_FILLED_FINISHED_IMAGES:
                return saveServiceInspectionFormFilledFinishedImagesTextInfoResultsMap;

            case UNDO_FINISHED_SERVICE_INSPECTION_FORM_FILLED:
                return undoToInProgressServiceInspectionFormFilledTextInfoResultsMap;

            case CREATE_APPROVED_INSPECTION_IN_VERIFIED_METHOD:
                return createApprovedInspectionOnVerifiedMethodTextInfoResultsMap;

            case SET_NOT_APPLICABLE_STATE_ON_VERIFIED_METHOD_ITEM:
                return setNotApplicableStateOnVerifiedMethodItemTextInfoResultsMap;

            default:
                return undefinedRequestTextInfoResultsMap;
        }
    }

    private void viewActionListenersSetup() {
        setFinishedImagesCardShowTakenPictureListenerSetup();
    }

    /**
     * True when the session user's person guid matches the responsible, any team-typed member, or
     * the creator. Before showServiceInspectionFormFilledDetailDto has filled these fields all
     * three checks fail, so the result is false.
     */
    private boolean isCurrentUserResponsibleOrTeamMemberOrCreator() {
        String currentUserGuid = QuamezaApplication.currentUserSession().getPersonGuid();
        boolean isCurrentUserTheFormResponsible = isUserResponsible(currentUserGuid);
        boolean isCurrentUserOnTheFormTeam = false;
        boolean isCurrentUserTheFormCreator = false;

        // A member only counts as team when the guid matches and its person type is the team type.
        if (mSIFFTeam != null) {
            for (TeamMemberDto teamMemberDto : mSIFFTeam) {
                if (isTeamMemberDtoGuidEqualsCurrentUserGuid(teamMemberDto.getPersonGuid(), currentUserGuid)) {
                    if (isPersonTypeTeam(teamMemberDto.getPersonType())) {
                        isCurrentUserOnTheFormTeam = true;
                    }
                }
            }
        }

        if (mServiceInspectionFormFilledCreator != null) {
            if (mServiceInspectionFormFilledCreator.getPersonGuid().equals(currentUserGuid))
                isCurrentUserTheFormCreator = true;
        }

        return isCurrentUserTheFormResponsible || isCurrentUserOnTheFormTeam || isCurrentUserTheFormCreator;
    }

    /**
     * Needs the in-charge responsible found by setResponsibleAndTeam; a null field means no one
     * qualifies.
     */
    private boolean isUserResponsible(String currentUserGuid) {
        return mSIFFResponsible != null && mSIFFResponsible.getPersonGuid().equals(currentUserGuid);
    }

    private boolean isTeamMemberDtoGuidEqualsCurrentUserGuid(String teamMemberDtoPersonGuid, String currentUserGuid) {
        return teamMemberDtoPersonGuid.equals(currentUserGuid);
    }

    /**
     * Caps the card at 12 images, showing a toast when more are attempted, and turns each save
     * into a presenter save followed by a reload of the stored images.
     */
    private void setFinishedImagesCardShowTakenPictureListenerSetup() {
        String reachedMaxImagesAmountToSSEsFormFilledSnackbarMessage = getResources().getString(R.string.inspection_data_detail_dialog_can_not_add_more_images);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setImagesQuantityLimit(
                12,
                () -> new QuamezaToastBuilder(
                        getContext(),
                        reachedMaxImagesAmountToSSEsFormFilledSnackbarMessage)
                        .build()
                        .show()
        );

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setOnSavedCardListener(
                new CardShowTakenPictureViewContract.OnSavedCardListener() {
                    @Override
                    public void onSaved(List<CardShowTakenImage> unchangedCardShowTakenImages, List<CardShowTakenImage> addedCardShowTakenImages, List<CardShowTakenImage> removedCardShowTakenImages) {
                        // Added cards become new stored-image records and removed cards are mapped
                        // back to the records they came from; unchanged cards are not sent.
                        List<ServiceInspectionFormFilledFinishedImage> addedServiceInspectionFormFilledFinishedImages = new ArrayList<>(createServiceInspectionFormFilledFinishedImagesByCardShowTakenImagesAsAdded(addedCardShowTakenImages));
                        List<ServiceInspectionFormFilledFinishedImage> removedServiceInspectionFormFilledFinishedImages = new ArrayList<>(getServiceInspectionFormFilledFinishedImageByCardShowTakenImagesAsRemoved(removedCardShowTakenImages));
                        mPresenter.saveImagesOfFinishedServiceInspectionFormFilled(addedServiceInspectionFormFilledFinishedImages, removedServiceInspectionFormFilledFinishedImages);
                        // The reload refreshes mServiceInspectionFormFilledFinishedImages, which
                        // the next removal is matched against.
                        mPresenter.loadImagesOfFinishedServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
                    }

                    // Cancelling leaves the stored images untouched.
                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    /**
     * Each card becomes a new image record with a fresh guid, this form's guid, no remote image,
     * the card's local file name and the current time as both timestamps.
     */
    private List<ServiceInspectionFormFilledFinishedImage> createServiceInspectionFormFilledFinishedImagesByCardShowTakenImagesAsAdded(List<CardShowTakenImage> cardShowTakenImages) {
        List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages = new ArrayList<>();
        for (int i = 0; i < cardShowTakenImages.size(); i++) {
            serviceInspectionFormFilledFinishedImages.add(new ServiceInspectionFormFilledFinishedImage(
                    GuidGenerator.generate(),
                    mServiceInspectionFormFilledGuid,
                    null,
                    cardShowTakenImages.get(i).getLocalImageFilename(),
                    new Date(),
                    new Date()
            ));
        }
        return serviceInspectionFormFilledFinishedImages;
    }

    /**
     * Matches each removed card's identifier against the stored image guids; cards built from
     * stored images carry that guid as identifier. findSingle gives an empty result when nothing
     * matches, and such cards are skipped; it throws if two stored images share one guid.
     */
    private List<ServiceInspectionFormFilledFinishedImage> getServiceInspectionFormFilledFinishedImageByCardShowTakenImagesAsRemoved(List<CardShowTakenImage> cardShowTakenImages) {
        List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages = new ArrayList<>();

        for (CardShowTakenImage cardShowTakenImage : cardShowTakenImages) {
            ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage = Stream.of(mServiceInspectionFormFilledFinishedImages)
                    .filter(serviceInspectionFormFilledFinishedImageItem ->
                            cardShowTakenImage.getIdentifier().equals(serviceInspectionFormFilledFinishedImageItem.getGuid()))
                    .findSingle().orElse(null);

            if (serviceInspectionFormFilledFinishedImage != null) {
                serviceInspectionFormFilledFinishedImages.add(serviceInspectionFormFilledFinishedImage);
            }
        }

        return serviceInspectionFormFilledFinishedImages;
    }

    /**
     * Only shown when a context is attached.
     */
    private void showAlertConfirmationRemoveFinishedImages() {
        Optional.ofNullable(getContext()).ifPresent(context -> {
            AlertDialog removeFinishedImagesAtBackToInProgressActionAlertDialog = getRemoveFinishedImagesAtBackToInProgressActionAlertDialog(context);
            removeFinishedImagesAtBackToInProgressActionAlertDialog.show();
        });
    }

    /**
     * Yes reopens the form through the variant that also handles finished images, then empties the
     * card; No does nothing.
     */
    private AlertDialog getRemoveFinishedImagesAtBackToInProgressActionAlertDialog(Context context) {
        AlertDialog removeFinishedImagesAtBackToInProgressActionAlertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(getResources().getString(R.string.service_inspection_form_filled_detail_frag_alert_confirmation_message_remove_finished_images))
                .setTitle(getResources().getString(R.string.service_inspection_form_filled_detail_frag_alert_confirmation_title));

        builder.setPositiveButton(getResources().getString(R.string.service_inspections_form_filled_frag_yes),
                (dialog, which) -> {
                    mPresenter.undoToProgressServiceInspectionFormFilledWithFinishedImages(
                            mServiceInspectionFormFilledStatus,
                            mServiceInspectionFormFilledDetailDto.getGuid()
                    );

                    // Clears the card immediately, without waiting for the presenter's answer.
                    mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setCardImages(new ArrayList<>());
                });
        builder.setNegativeButton(getResources().getString(R.string.service_inspections_form_filled_frag_no),
                (dialog, which) -> {
                });

        removeFinishedImagesAtBackToInProgressActionAlertDialog = builder.create();
        return removeFinishedImagesAtBackToInProgressActionAlertDialog;
    }

    private void showAlertConfirmationBackToInProgress() {
        Optional.ofNullable(getContext()).ifPresent(context -> {
            AlertDialog backToInProgressAlertDialog = getBackToInProgressAlertDialog(context);
            backToInProgressAlertDialog.show();
        });
    }

    /**
     * Yes reopens the form with its current status and guid; No does nothing.
     */
    private AlertDialog getBackToInProgressAlertDialog(Context context) {
        AlertDialog backToInProgressAlertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(getResources().getString(R.string.service_inspection_form_filled_detail_frag_alert_confirmation_re_open_siff_message))
                .setTitle(getResources().getString(R.string.service_inspection_form_filled_detail_frag_alert_confirmation_title));

        builder.setPositiveButton(getResources().getString(R.string.service_inspections_form_filled_frag_yes),
                (dialog, which) -> mPresenter.undoToProgressServiceInspectionFormFilled(
                        mServiceInspectionFormFilledStatus,
                        mServiceInspectionFormFilledDetailDto.getGuid()
                ));
        builder.setNegativeButton(getResources().getString(R.string.service_inspections_form_filled_frag_no),
                (dialog, which) -> {
                });

        backToInProgressAlertDialog = builder.create();
        return backToInProgressAlertDialog;
    }

    /**
     * Reads the picture card's current image list rather than the stored image field.
     */
    private boolean hasFinishedImages() {
        return mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.getCardImages().size() > 0;
    }

    /**
     * Delegates to the card; showServiceInspectionFormFilledFinishedImages calls this when the
     * view is in the finished state.
     */
    @Override
    public void ifNoFinishedImagesShowEditStateViewConfigurationOnInit() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.ifNoImagesShowEditStateViewConfigurationOnInit();
    }

    /**
     * Submitted state: edits blocked, form edit icon hidden, card locked in its normal state,
     * approver box active, main button approves and the undo link reopens.
     */
    private void showServiceInspectionFormFilledSubmittedState() {
        mBlockEditActionDetail = true;

        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailViewStateEnum(ServiceInspectionFormFilledDetailViewStateEnum.SUBMITTED);

        // hide SIFF view edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.hideEditIcon();

        // block SIFF finished images edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.showNormalStateViewConfiguration();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.blockEditStateViewConfiguration();

        // set responsible actions status styles
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.setActiveOnButtonState();

        setConfigToActionContainer(
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_dark_approve),
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_approve),
                getResources().getString(R.string.service_inspection_form_filled_detail_frag_approve),

                view -> onClickApproveServiceInspectionFormFilled(),
                view -> onClickUndoToProgressServiceInspectionFormFilled(),

                getResources().getString(R.string.service_inspection_form_filled_detail_frag_undo_to_in_progress)
        );
    }

    /**
     * Finished state: edits blocked but the form edit icon stays. The next step depends on the
     * site: multisite sites submit first, other sites go straight to approval, and both offer
     * undo.
     */
    private void showServiceInspectionFormFilledFinishedState() {
        mBlockEditActionDetail = true;

        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailViewStateEnum(ServiceInspectionFormFilledDetailViewStateEnum.FINISHED);
        // show SIFF view edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.showEditIcon();

        // set responsible action status styles
        if (isMultisiteConstructionSite()){
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent.setActiveOnButtonState();

            setConfigToActionContainer(
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_dark_blue_submitted),
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_blue_submitted),
                    getResources().getString(R.string.service_inspection_form_filled_detail_frag_submit),

                    view -> onClickSubmitServiceInspectionFormFilled(),
                    view -> onClickUndoToProgressServiceInspectionFormFilled(),

                    getResources().getString(R.string.service_inspection_form_filled_detail_frag_undo_to_in_progress)
            );
        }else {
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.setActiveOnButtonState();

            setConfigToActionContainer(
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_dark_approve),
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_approve),
                    getResources().getString(R.string.service_inspection_form_filled_detail_frag_approve),

                    view -> onClickApproveServiceInspectionFormFilled(),
                    view -> onClickUndoToProgressServiceInspectionFormFilled(),

                    getResources().getString(R.string.service_inspection_form_filled_detail_frag_undo_to_in_progress)
            );
        }

    }

    /**
     * Approved state: edits blocked, card and form icon locked, and the main button has no action;
     * multisite sites still show the undo link, other sites show none.
     */
    private void showServiceInspectionFormFilledApprovedState() {
        mBlockEditActionDetail = true;
        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailViewStateEnum(ServiceInspectionFormFilledDetailViewStateEnum.APPROVED);

        // block SIFF finished images edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.blockEditStateViewConfiguration();

        // hide SIFF view edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.hideEditIcon();

        // set approved action status style
        if (isMultisiteConstructionSite()) {
            setConfigToActionContainer(
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_dark_approve),
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_approve),
                    getResources().getString(R.string.service_inspections_form_filled_frag_status_approved_lower_case),

                    null,
                    view -> onClickUndoToProgressServiceInspectionFormFilled(),

                    getResources().getString(R.string.service_inspection_form_filled_detail_frag_undo_to_in_progress)
            );
        }else{
            setConfigToActionContainer(
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_dark_approve),
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_green_approve),
                    getResources().getString(R.string.service_inspections_form_filled_frag_status_approved_lower_case),

                    null,
                    null,

                    null
            );
        }

    }

    /**
     * Progress state only unblocks editing and shows the form edit icon; the action container and
     * person boxes keep whatever a previous state set.
     */
    private void showServiceInspectionFormFilledProgressState() {
        mBlockEditActionDetail = false;
        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailViewStateEnum(ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS);

        // show SIFF view edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.showEditIcon();
    }

    /**
     * To-finish state: main button finishes, no undo link, finisher box active, submitter and
     * approver boxes cleared and inactive.
     */
    private void showServiceInspectionFormFilledToFinishState() {
        mBlockEditActionDetail = false;

        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailViewStateEnum(ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH);

        // show SIFF view edit icon
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.showEditIcon();


        setConfigToActionContainer(
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_yellow_dark_finish),
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_yellow_finish),
                getResources().getString(R.string.service_inspection_form_filled_detail_frag_finalize),

                view -> onClickFinishServiceInspectionFormFilled(),
                null,

                null
        );

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.clearResponsibleActionState();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.setActiveOnButtonState();

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent.clearResponsibleActionState();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent.setInactiveOnButtonState();

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.clearResponsibleActionState();
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.setInactiveOnButtonState();

    }

    /**
     * A null primary listener shows the button inactive; a null undo listener hides the link and
     * drops its click handler, and the undo text is only set when a listener is given.
     */
    private void setConfigToActionContainer(Drawable buttonShadowShape, Drawable buttonShape, String buttonText,
                                            View.OnClickListener buttonActiveStatusListener,
                                            View.OnClickListener undoAvailableStatusListener,
                                            String undoMessageText) {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.setButtonShadowShape(buttonShadowShape);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.setButtonShape(buttonShape);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.setButtonText(buttonText);

        if (buttonActiveStatusListener == null)
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.setInactiveStatusOnButton();
        else
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.setActiveStatusOnButton(buttonActiveStatusListener);

        if (undoAvailableStatusListener == null) {
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailUndoLinkTextView.setVisibility(View.GONE);
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailUndoLinkTextView.setOnClickListener(null);
        } else {
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailUndoLinkTextView.setVisibility(View.VISIBLE);
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailUndoLinkTextView.setOnClickListener(undoAvailableStatusListener);
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailUndoLinkTextView.setText(undoMessageText);
        }
    }

    /**
     * The status is stored even when the view state matches no case, in which case the view is
     * left as it is.
     */
    @Override
    public void updateServiceInspectionFormFilledStatusAndSetViewStateStyle(ServiceInspectionFormFilledStatusEnum status, ServiceInspectionFormFilledDetailViewStateEnum serviceInspectionFormFilledDetailViewStateEnum) {
        mServiceInspectionFormFilledStatus = status;
        switch (serviceInspectionFormFilledDetailViewStateEnum) {
            case APPROVED:
                showServiceInspectionFormFilledApprovedState();
                break;
            case FINISHED:
                showServiceInspectionFormFilledFinishedState();
                break;
            case PROGRESS:
                showServiceInspectionFormFilledProgressState();
                break;
            case SUBMITTED:
                showServiceInspectionFormFilledSubmittedState();
                break;
            case TO_FINISH:
                showServiceInspectionFormFilledToFinishState();
                break;
        }
    }

    /**
     * Redraws one method row, asks the presenter to recompute from the whole item list, then
     * redraws the parent item. The child adapter is looked up by parent position, so both
     * positions must fit the list currently shown.
     */
    @Override
    public void updateItemPosition(int childPosition, MethodItemDto methodItemDto, ItemDto itemDto, int fatherItemDtoPosition) {

        methodItemAdapter = mServiceInspectionFormFilledDetailItemDtoAdapter.getMethodItemAdapter(fatherItemDtoPosition);
        methodItemAdapter.updateRow(childPosition,methodItemDto);
        methodItemAdapter.notifyItemChanged(childPosition,methodItemDto);
        mPresenter.recalculateValue(mServiceInspectionFormFilledDetailItemDtoAdapter.getItemsDto());
        mServiceInspectionFormFilledDetailItemDtoAdapter.notifyItemChanged(fatherItemDtoPosition);

    }

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }

    // scrolls the main scroll view to the given item once the list has been laid out, only once per request
    private void scrollView (Integer currentPosition){

        if (currentPosition != null){
            // The offset is built by string concatenation: position plus 10, then "00" appended.
            // Position 3 gives 13, then "1300", so a scroll to y = 1300; position 0 gives 1000.
            String currentPositionString = currentPosition+10+"00";
            int scrollPositionInt = Integer.parseInt(currentPositionString);

            // Waits for the recycler view's next layout so its rows exist before scrolling.
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The layout listener removes itself after its first layout pass.
                    // The flag limits the scroll to the first pass after
                    // scrollViewToMethodItemPosition enables it.
                    if(isAutomaticFragmentScrollEnabled) {
                        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledAddMainScrollView.smoothScrollTo(0, scrollPositionInt);
                    }
                        isAutomaticFragmentScrollEnabled = false;
                        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }
    }

    /**
     * Rejects a null presenter through Guava's checkNotNull.
     */
    @Override
    public void setPresenter(@NonNull ServiceInspectionFormFilledDetailContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Entry point of a form load: stores the DTO and its status, binds it, fills the responsible
     * and creator boxes, splits the team into fields, binds a deduplicated member list and then
     * asks for the items. The team split refreshes the adapter's permission before the items are
     * requested.
     */
    @Override
    public void showServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto, List<TeamMemberDto> teamMembersDto) {
        mServiceInspectionFormFilledDetailDto = serviceInspectionFormFilledDetailDto;
        mServiceInspectionFormFilledStatus = new ServiceInspectionFormFilledStatusEnum(serviceInspectionFormFilledDetailDto.getStatus());

        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailDto(serviceInspectionFormFilledDetailDto);
        setResponsible(getResponsible(teamMembersDto));
        setCreator(getCreator(teamMembersDto));
        setResponsibleAndTeam(teamMembersDto);

        List<TeamMemberDto> removedRepeatedDto = removeRepeatedPersonGuid(teamMembersDto);
        mServiceInspectionFormFilledDetailFragBinding.setTeamMembersDto(removedRepeatedDto);
        mPresenter.loadItems(mServiceInspectionFormFilledDetailDto);
        configureGoToSIFFListComponent();
    }

    /**
     * First member of the creator type wins; unlike setResponsibleAndTeam, a null person type does
     * not count here. Returns null when none matches, and setCreator then shows a blank box.
     */
    private ResponsibleDto getCreator(List<TeamMemberDto> teamMembersDto) {
        for (TeamMemberDto teamMemberDto: teamMembersDto) {
            if(teamMemberDto.getPersonType() != null && teamMemberDto.getPersonType() == ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue()){
                return new ResponsibleDto(teamMemberDto.getName(), teamMemberDto.getProfile());
            }
        }
        return null;
    }

    /**
     * First member of the responsible type, whether in charge or not; null when none matches.
     */
    private ResponsibleDto getResponsible(List<TeamMemberDto> teamMembersDto) {
        for (TeamMemberDto teamMemberDto: teamMembersDto) {
            if(teamMemberDto.getPersonType() != null && teamMemberDto.getPersonType() == ServiceInspectionFormFilledPersonTypeEnum.RESPONSIBLE.getValue()){
                return new ResponsibleDto(teamMemberDto.getName(), teamMemberDto.getProfile());
            }
        }
        return null;
    }

    /**
     * Drops creator and null-typed members, and any member whose guid equals the previous kept
     * member's. Only back-to-back repeats are caught: A(team), A(responsible), B(creator) gives
     * [A], while A, B, A keeps both As.
     */
    private List<TeamMemberDto> removeRepeatedPersonGuid(List<TeamMemberDto> teamMembersDto) {
        List<TeamMemberDto> teamWithoutRepeatedDto = new ArrayList<>();
        String teamMemberAuxDto = "";
        for (TeamMemberDto teamMemberDto : teamMembersDto) {
            if (!(teamMemberDto.getPersonGuid().equals(teamMemberAuxDto)) && !checkIfIsCreatorAndIfHasPersonType(teamMemberDto.getPersonType())) {
                teamWithoutRepeatedDto.add(teamMemberDto);
                teamMemberAuxDto = teamMemberDto.getPersonGuid();
            }
        }
        return teamWithoutRepeatedDto;
    }

    /**
     * Rebuilds the team list on each call, while the responsible and creator fields are only
     * overwritten, by the last matching member. A responsible-typed member who is not in charge
     * lands in neither field. Then refreshes the adapter permission and both permission-checked
     * listeners with the new data.
     */
    private void setResponsibleAndTeam(List<TeamMemberDto> teamMembersDto) {
        mSIFFTeam = new ArrayList<>();
        for (TeamMemberDto teamMemberDto : teamMembersDto) {
            if (teamMemberDto.isInCharge() && isPersonTypeResponsible(teamMemberDto.getPersonType())) {
                mSIFFResponsible = teamMemberDto;
            } else if (isPersonTypeTeam(teamMemberDto.getPersonType())) {
                mSIFFTeam.add(teamMemberDto);
            }
            if (checkIfIsCreatorAndIfHasPersonType(teamMemberDto.getPersonType())) {
                mServiceInspectionFormFilledCreator = teamMemberDto;
            }
        }

        setupItemsAdapter();
        setOnClickEditIconListenerSetup();
        setClickSetAllMethodsToNotApplicable();

    }

    /**
     * True for a null person type as well as the creator type; both are kept out of the displayed
     * team list.
     */
    private boolean checkIfIsCreatorAndIfHasPersonType(Integer personType) {
        return (personType == null || personType == ServiceInspectionFormFilledPersonTypeEnum.CREATOR.getValue());
    }

    private boolean isPersonTypeResponsible(Integer personType) {
        return personType != null && personType == ServiceInspectionFormFilledPersonTypeEnum.RESPONSIBLE.getValue();
    }

    private boolean isPersonTypeTeam(Integer personType) {
        return personType != null && personType == ServiceInspectionFormFilledPersonTypeEnum.TEAM.getValue();
    }

    /**
     * Passes the current permission and the last opened parent position to the adapter.
     */
    private void setupItemsAdapter() {
        mServiceInspectionFormFilledDetailItemDtoAdapter.updateUserPermission(isUserAllowedToEdit(), lastSelectedMasterPosition);
    }

    /**
     * Nested scrolling is off so the list moves with the surrounding scroll view, which scrollView
     * drives.
     */
    private void configureServiceInspectionFormFilledDetailItemDtoAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setLayoutManager(layoutManager);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setNestedScrollingEnabled(false);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setFocusable(false);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setAdapter(mServiceInspectionFormFilledDetailItemDtoAdapter);
    }


    /**
     * Permission is checked on each click, so it follows the latest team data.
     */
    private void setOnClickEditIconListenerSetup() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.setOnClickEditIconListener(() -> {
            if(isUserAllowedToEdit())
                goToEditInspectionFormFilled();
            else
                Toast.makeText(getContext(),
                        getString(R.string.service_inspection_form_filled_detail_edit_restrictions),
                        Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Request code 2 brings a RESULT_OK answer back to onActivityResult for a reload.
     */
    @Override
    public void goToEditInspectionFormFilled() {
        Intent goToEditServiceInspectionFormFilledIntent = new Intent(getContext(), AddServiceInspectionFormFilledActivity.class);
        goToEditServiceInspectionFormFilledIntent.putExtra("planning_guid", mServiceInspectionFormFilledDetailDto.getPlanningGuid());
        goToEditServiceInspectionFormFilledIntent.putExtra("service_inspection_form_filled_guid", mServiceInspectionFormFilledGuid);
        startActivityForResult(goToEditServiceInspectionFormFilledIntent, RESULT_CODE_EDIT_SERVICE_INSPECTION_FORM_FILLED_REQUEST);
    }

    /**
     * Asks for confirmation before marking methods not applicable; users without edit permission
     * get a toast instead.
     */
    private void setClickSetAllMethodsToNotApplicable(){

        mServiceInspectionFormFilledDetailFragBinding.checkboxNotApplicable.setOnClickListener(view-> {
            if(isUserAllowedToEdit())
                getAlertDialogToSetAllMethodsNotApplicable(getContext()).show();
            else
                Toast.makeText(getContext(),
                        getString(R.string.service_inspection_form_filled_detail_edit_restrictions),
                        Toast.LENGTH_LONG).show();
        });


    }

    /**
     * Sites that are not restricted let every user edit; restricted sites require the user to be
     * responsible, a team member or the creator of this form.
     */
    private boolean isUserAllowedToEdit(){
        if(QuamezaApplication.currentConstructionSite().getRestricted())
            return isCurrentUserResponsibleOrTeamMemberOrCreator();
        else
            return true;
    }


    /**
     * Confirming asks the item adapter to mark every unchecked method not applicable; cancelling
     * does nothing.
     */
    private AlertDialog getAlertDialogToSetAllMethodsNotApplicable(Context context) {
        AlertDialog alertDialogToSetAllMethodsNotApplicable;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(getResources().getString(R.string.service_inspections_form_filled_frag_not_applicable_dialog))
                .setTitle("");

        builder.setPositiveButton(getResources().getString(R.string.service_inspections_form_filled_frag_not_applicable_dialog_confirm),
                (dialog, which) -> {
                    mServiceInspectionFormFilledDetailItemDtoAdapter.setAllUncheckedMethodsToNotApplicable();

                });
        builder.setNegativeButton(getResources().getString(R.string.service_inspections_form_filled_frag_not_applicable_dialog_cancel),
                (dialog, which) -> {
                });

        alertDialogToSetAllMethodsNotApplicable = builder.create();
        return alertDialogToSetAllMethodsNotApplicable;
    }

    @Override
    public void showNoItems() {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setVisibility(View.GONE);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragEmptyMethodItemTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the list and swaps it into the adapter, showing the list in place of the empty
     * message.
     */
    @Override
    public void showItems(List<ItemDto> itemDto) {

        serviceInspectionFormFilledItemsDto = itemDto;
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragRecyclerView.setVisibility(View.VISIBLE);
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFragEmptyMethodItemTextView.setVisibility(View.GONE);
        mServiceInspectionFormFilledDetailItemDtoAdapter.replaceData(itemDto);

    }

    /**
     * Only acts when the screen was opened with a method item guid. Scans every method of every
     * item and keeps the index of the last item holding a disapproved method whose verified method
     * belongs to this form; the scroll works on item indexes, not method indexes. With no match
     * the position stays null and scrollView does nothing.
     */
    @Override
    public void scrollViewToMethodItemPosition(List<ItemDto> list) {

        if (methodItemGuidFromProblemsIdentifiedDetailDialogIsNotNull()) {
            Integer scrollPosition = null;

            for (int i = 0; i < list.size(); i++) {
                int verifiedMethodSize = list.get(i).getItemMethods().size();
                for (int j = 0; j < verifiedMethodSize; j++) {
                    MethodItemDto methodItemDto = list.get(i).getItemMethods().get(j);

                    String verifiedMethodItemInspectionsApprovalGuid = methodItemDto.getVerifiedMethod().getServiceInspectionFormFilledGuid();
                    int methodItemDtoStatus = methodItemDto.getStatusEnum().getValue();

                    if (verifiedMethodItemInspectionsApprovalGuid.equals(mServiceInspectionFormFilledGuid) &&
                            methodItemDtoStatus == MethodItemOnServiceInspectionFormFilledStatusEnum.DISAPPROVED.getValue()) {
                       scrollPosition = i;
                    }
                }
            }

            isAutomaticFragmentScrollEnabled = true;
            scrollView(scrollPosition);
        }
    }

    /**
     * Resolves the text for the action and result, then attaches the snackbar to the form card.
     */
    @Override
    public void showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum requestActionContext, SimpleRequestInfoSnackbarTypeEnum requestResultInfo) {
        String detailRequestResultMessage = getRequestsResultMessage(requestActionContext, requestResultInfo);
        View layoutAttachView = mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard;

        Optional.ofNullable(getContext()).ifPresent(context -> {
            new SimpleRequestInfoSnackbar(
                    context,
                    layoutAttachView,
                    detailRequestResultMessage,
                    requestResultInfo
            ).showSnackbar();
        });
    }

    /**
     * Same as the other overload, but with a caller-chosen string resource.
     */
    @Override
    public void showSnackbarRequestInfo(int detailRequestResultMessageId, SimpleRequestInfoSnackbarTypeEnum requestResultInfo) {
        View layoutAttachView = mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard;
        String detailRequestResultMessage = requireContext().getResources().getString(detailRequestResultMessageId);

        Optional.ofNullable(getContext()).ifPresent(context -> new SimpleRequestInfoSnackbar(
                context,
                layoutAttachView,
                detailRequestResultMessage,
                requestResultInfo
        ).showSnackbar());
    }

    /**
     * Remembers the parent position for the next adapter permission update and opens the method
     * detail under request code 1. mServiceInspectionFormFilledStatus must already be set, since
     * its int is read here.
     */
    @Override
    public void goToMethodItemInspectionDetail(String verifiedMethodGuid, String verifiedMethodItemTitle, int masterPosition) {
        lastSelectedMasterPosition = masterPosition;
        Intent methodItemInspectionDetailIntent = new Intent(getContext(), ItemMethodInspectionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VERIFIED_METHOD_GUID", verifiedMethodGuid);
        bundle.putBoolean("KEY_ACTIONS_BLOCKED", mBlockEditActionDetail);
        // This passes the same permission as isUserAllowedToEdit, including the unrestricted-site
        // rule.
        bundle.putBoolean("KEY_IS_USER_ALLOWED_TO_EDIT", isUserAllowedToEdit());
        bundle.putInt("KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS", mServiceInspectionFormFilledStatus.getStatus());
        methodItemInspectionDetailIntent.putExtras(bundle);

        startActivityForResult(methodItemInspectionDetailIntent, 1);

    }

    @Override
    public void setAllVerifiedMethodsNotAplicableState(MethodItemDto methodItemDto, int adapterPosition, ItemDto itemDto, int fatherItemDtoPosition, Integer pathPosition) {
    }

    /**
     * Every result is offered to the picture card first, then matched on request code; each
     * request code matches at most one branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.addImageOnActivityResult(requestCode, resultCode, data);

        // Request code 1 is the method detail screen; RESULT_OK reloads the form.
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            mPresenter.loadServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
        }

        if (requestCode == RESULT_CODE_EDIT_SERVICE_INSPECTION_FORM_FILLED_REQUEST
                && resultCode == Activity.RESULT_OK) {
            mPresenter.loadServiceInspectionFormFilled(mServiceInspectionFormFilledDetailDto.getGuid());
        }

        // Request code 15 is the dynamic form opened by a swipe-right; the row saved by
        // updateCurrentMethod is marked approved and redrawn without a reload.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            currentMethodItemDto.setStatus(MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED);
            updateItemPosition(currentPosition, currentMethodItemDto, currentFather, currentFatherPosition);
            showSnackbarRequestInfo(
                    ServiceInspectionFormFilledDetailViewActionsEnum.CREATE_APPROVED_INSPECTION_IN_VERIFIED_METHOD,
                    SimpleRequestInfoSnackbarTypeEnum.SUCCESS
            );
        }
        // The signature photo path comes back as an extra of the result intent.
        if (requestCode == RESULT_CODE_AGREEMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            mPresenter.saveAgreement(data.getStringExtra("agreement-signature-photo-path-key"), mServiceInspectionFormFilledGuid);
            updatePercentageBarView();
        }
    }

    /**
     * With images on the card, the confirmation warns that they will be removed; otherwise a plain
     * reopen confirmation is shown.
     */
    @Override
    public void onClickUndoToProgressServiceInspectionFormFilled() {
        if (hasFinishedImages()) {
            showAlertConfirmationRemoveFinishedImages();
        } else {
            showAlertConfirmationBackToInProgress();
        }
    }

    @Override
    public void onClickFinishServiceInspectionFormFilled() {
        openEndDateConfirmationDialog();
    }

    /**
     * Requests a fresh copy of the form, then builds the dialog bundle from the current fields;
     * the entity is whatever getServiceInspectionFormFilled last stored.
     */
    private void openEndDateConfirmationDialog() {
        loadServiceInspectionFormFilled();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SERVICE_INSPECTION_FORM_FILLED_DETAIL_DTO, mServiceInspectionFormFilledDetailDto);
        bundle.putParcelable(KEY_SERVICE_INSPECTION_FORM_FILLED_DETAIL, mServiceInspectionFormFilledDetail);
        // A service that setService left null is treated like a standard one, as the add screens do.
        bundle.putInt(KEY_SERVICE, mService == null ? ServiceTypeEnum.STANDARD.getValue() : mService.getServiceType());
        // Multisite sites get the multisite finish dialog, other sites the standard one; both
        // receive this fragment and the service type.
        if (isMultisiteConstructionSite())
            showInspectionFormFilledDetailMultisiteDialog(bundle);
        else
            showInspectionFormFilledDetailDialog(bundle);
    }

    private void showInspectionFormFilledDetailMultisiteDialog(Bundle bundle) {
        DialogUtils<DialogFinishMultisiteServiceInspectionFormFilled> dialog
                = new DialogUtils<>();
        DialogFinishMultisiteServiceInspectionFormFilled dialogFinishMultisiteServiceInspectionFormFilled
                = new DialogFinishMultisiteServiceInspectionFormFilled();
        dialog.showDialog(
                dialogFinishMultisiteServiceInspectionFormFilled,
                bundle,
                getActivity(),
                this, bundle.getInt(KEY_SERVICE));
    }

    private void showInspectionFormFilledDetailDialog(Bundle bundle) {
        DialogUtils<DialogFinishStandardServiceInspectionFormFilled> dialog
                = new DialogUtils<>();
        DialogFinishStandardServiceInspectionFormFilled dialogFinishStandardServiceInspectionFormFilled
                = new DialogFinishStandardServiceInspectionFormFilled();
        dialog.showDialog(
                dialogFinishStandardServiceInspectionFormFilled,
                bundle,
                getActivity(),
                this,
                bundle.getInt(KEY_SERVICE));
    }

    private void loadServiceInspectionFormFilled() {
        mPresenter.loadServiceInspectionFormFilledForChangeOnDate(mServiceInspectionFormFilledDetailDto.getGuid());
    }

    /**
     * Only rebinds; the stored DTO field keeps its previous value.
     */
    @Override
    public void setServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto) {
        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailDto(serviceInspectionFormFilledDetailDto);
    }

    /**
     * A null service or null flag leaves the agreement flag as it was; a true flag starts the
     * agreement lookup, whose answer comes back through setAgreementList.
     */
    @Override
    public void setService(Service service) {
        mService = service;
        Optional.ofNullable(mService).executeIfPresent(notNullService -> {
            Optional.ofNullable(mService.getNeedAgreement()).executeIfPresent(serviceNeedAgreement -> {
                mServiceNeedAgreement = serviceNeedAgreement;
                if (mServiceNeedAgreement) {
                    mPresenter.findServiceInspectionFormFilledAgreement(mServiceInspectionFormFilledGuid);
                }
            });
        });
    }

    @Override
    public void setAgreementList(List<Agreement> agreementList) {
        mServiceInspectionFormFilledAgreementList = agreementList;
        setupAgreementCall();
    }

    /**
     * Nothing changes when no agreement is needed. Otherwise the button shows; with no saved
     * agreement it opens AgreementActivity once the app permissions are granted, or requests them,
     * and with any saved agreement it is greyed out and disabled.
     */
    private void setupAgreementCall() {
        if (mServiceNeedAgreement) {
            mServiceInspectionFormFilledDetailFragBinding.agreementButton.setVisibility(View.VISIBLE);
            if (isNullOrEmpty(mServiceInspectionFormFilledAgreementList))
                mServiceInspectionFormFilledDetailFragBinding.agreementButton.setOnClickListener(view -> {
                    if (AppPermissions.hasPermissions(getContext())) {
                        makeAgreementCall();
                    } else {
                        AppPermissions.requestPermissions(requireActivity());
                    }
                });
            else {
                disableAgreementButton();
            }
        }
    }

    private boolean isNullOrEmpty(List<Agreement> agreementList) {
        if (agreementList == null) {
            return true;
        }
        return agreementList.isEmpty();
    }

    private void disableAgreementButton() {
        mServiceInspectionFormFilledDetailFragBinding.agreementButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_corners_white_8dp));
        mServiceInspectionFormFilledDetailFragBinding.agreementButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_shadow));
        mServiceInspectionFormFilledDetailFragBinding.agreementButton.setEnabled(false);
    }

    private void makeAgreementCall() {
        startActivityForResult(new Intent(getContext(), AgreementActivity.class), RESULT_CODE_AGREEMENT_REQUEST);
    }

    /**
     * Stores the entity later passed to the finish dialogs under
     * KEY_SERVICE_INSPECTION_FORM_FILLED_DETAIL.
     */
    @Override
    public void getServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        mServiceInspectionFormFilledDetail = serviceInspectionFormFilled;
    }

    /**
     * Both toolbars open the places list for the shown form's planning and place; the DTO is read
     * at click time, not when the listener is set.
     */
    private void configureGoToSIFFListComponent() {
        mServiceInspectionFormFilledDetailFragBinding.goToSiffListNormalFragToolbarFileComponent.setOnClickListener(view ->
                gotToPlaces(mServiceInspectionFormFilledDetailDto.getPlanningGuid(), mServiceInspectionFormFilledDetailDto.getPlace()));
        mServiceInspectionFormFilledDetailFragBinding.goToSiffListExpandedFragToolbarFileComponent.setOnClickListener(view ->
                gotToPlaces(mServiceInspectionFormFilledDetailDto.getPlanningGuid(), mServiceInspectionFormFilledDetailDto.getPlace()));
    }

    /**
     * Also records the planning guid in mPlanningGuid before launching the list.
     */
    private void gotToPlaces(String planningGuid, String placeTitle) {
        Intent placesIntent = new Intent(getContext(), ServiceInspectionsFormFilledActivity.class);
        mPlanningGuid = planningGuid;
        placesIntent.putExtra("planning_guid", planningGuid);
        placesIntent.putExtra("KEY_PLACE_TITLE", placeTitle);
        startActivity(placesIntent);
    }

    /**
     * Delegates to the dialog built in configNullCriticalValueDialog.
     */
    @Override
    public void callCheckCriticalNullValue(Object value, NullValueErrorDialogContract.View.CheckNullValueCallback checkNullValueCallback) {
        mNullValueErrorDialog.checkCriticalNullValue(value, checkNullValueCallback);
    }

    /**
     * Only rebinds; the stored DTO field keeps its previous value.
     */
    @Override
    public void updateServiceInspectionFormFilledDetailDto(ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto) {
        mServiceInspectionFormFilledDetailFragBinding.setServiceInspectionFormFilledDetailDto(serviceInspectionFormFilledDetailDto);
    }

    /**
     * Sends the multisite flag with the approval and returns the card to its normal state right
     * away.
     */
    @Override
    public void onClickApproveServiceInspectionFormFilled() {

        mPresenter.approveServiceInspectionFormFilled(mServiceInspectionFormFilledDetailDto.getGuid(), isMultisiteConstructionSite());
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL);


    }

    @Override
    public void onClickSubmitServiceInspectionFormFilled() {
        mPresenter.submitServiceInspectionFormFilled(mServiceInspectionFormFilledDetailDto.getGuid());
    }

    /**
     * Forwards the swiped row and its positions unchanged to the presenter.
     */
    @Override
    public void onSwipeLeftInVerifiedMethodItemSetNotApplicableState(MethodItemDto methodItemDto, int adapterPosition, ItemDto itemDto, int fatherItemDtoPosition, Integer pathPosition) {
        mPresenter.setNotApplicableStateOnVerifiedMethodItem(methodItemDto, adapterPosition, itemDto,fatherItemDtoPosition,pathPosition);
    }

    @Override
    public void onSwipeRightInVerifiedMethodItemCreateApprovedInspection(MethodItemDto methodItemDto,int childPosition, ItemDto itemDto, int fatherItemDtoPosition) {
        // Methods without dynamic fields are approved directly by the presenter; methods with any
        // first go through the dynamic form, and the row context is saved before launch so request
        // code 15 can update that row.
        if (methodItemDto.getDynamicFields() == null || methodItemDto.getDynamicFields().isEmpty()) {
            mPresenter.createApprovedInspectionToVerifiedMethod(methodItemDto, childPosition, itemDto, fatherItemDtoPosition);
        } else {
            Intent addNoConformityDataActivityIntent = new Intent(getContext(), AddDynamicFormInspectionDataActivity.class);
            addNoConformityDataActivityIntent.putExtra("verified-method-guid", methodItemDto.getVerifiedMethodGuid());
            addNoConformityDataActivityIntent.putExtra("method-item-guid", methodItemDto.getGuid());
            updateCurrentMethod(childPosition, methodItemDto, itemDto, fatherItemDtoPosition);
            startActivityForResult(addNoConformityDataActivityIntent, 15);
        }
    }

    private void updateCurrentMethod(int childPosition, MethodItemDto methodItemDto, ItemDto itemDto, int fatherItemDtoPosition) {
        currentPosition = childPosition;
        currentMethodItemDto = methodItemDto;
        currentFather = itemDto;
        currentFatherPosition = fatherItemDtoPosition;
    }

    /**
     * Converts the records for the card and keeps the stored list for removal matching; in the
     * finished state the card may open in edit mode when it has no images.
     */
    @Override
    public void showServiceInspectionFormFilledFinishedImages(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages) {
        List<CardShowTakenImage> cardShowTakenImages = generateCardShowTakenImagesFromServiceInspectionFormFilledFinishedImages(serviceInspectionFormFilledFinishedImages);
        mServiceInspectionFormFilledFinishedImages = serviceInspectionFormFilledFinishedImages;
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setCardImages(cardShowTakenImages);

        if (mServiceInspectionFormFilledDetailFragBinding.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.FINISHED) {
            ifNoFinishedImagesShowEditStateViewConfigurationOnInit();
        }
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    /**
     * Stores the percentage, then updates the bar, which may move progress to to-finish at 100,
     * and the box buttons, which are only touched below 100. At 60 all three boxes go inactive; at
     * 100 in the progress state the to-finish state activates the finisher box.
     */
    @Override
    public void setExecutedPercent(Integer executedPercent) {
        mExecutedPercentage = executedPercent;
        updatePercentageBarView();
        updateStateButtonsView();
    }

    /**
     * Compared as an int after unboxing; at exactly 100 the boxes keep the states the current view
     * state gave them.
     */
    private void updateStateButtonsView() {
        if (mExecutedPercentage != 100) {
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.setInactiveOnButtonState();
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent.setInactiveOnButtonState();
            mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent.setInactiveOnButtonState();
        }
    }


    /**
     * Reads mExecutedPercentage, which setExecutedPercent sets first. Reaching 100 while in the
     * progress state switches to the to-finish state; other states are left alone.
     */
    private void updatePercentageBarView() {
        mServiceInspectionFormFilledDetailFragBinding.setExecutedPercent(mExecutedPercentage);
        if (mExecutedPercentage == mMaxExecutedPercentage && mServiceInspectionFormFilledDetailFragBinding.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS) {
            updateServiceInspectionFormFilledStatusAndSetViewStateStyle(new ServiceInspectionFormFilledStatusEnum(0), ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH);
        }
    }

    @Override
    public void setAllApplied(){
        Toast.makeText(getContext(), "Entrou", Toast.LENGTH_LONG).show();
    }

    /**
     * True when the service needs no agreement or at least one agreement is loaded. A null service
     * or null flag counts as not needed; a service that needs one with an empty or null list gives
     * false.
     */
    private Boolean canFinish() {
        boolean serviceNeedsAgremment = mService != null && mService.getNeedAgreement() != null && mService.getNeedAgreement();
        boolean containsAgreements = mServiceInspectionFormFilledAgreementList != null && !mServiceInspectionFormFilledAgreementList.isEmpty();
        return !serviceNeedsAgremment || containsAgreements;
    }

    /**
     * A missing finisher shows a blank box plus a toast.
     */
    @Override
    public void setFinisher(ResponsibleDto responsibleDto) {
        ResponsibleDto finisher = responsibleDto;
        if (finisher == null) {
            finisher = new ResponsibleDto("", "");
            Toast.makeText(getContext(), R.string.service_inspections_form_filled_frag_toast_siff_without_finisher, Toast.LENGTH_SHORT).show();
        }
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.setConfigResponsibleActionState(
                finisher.getProfileImage(),
                finisher.getFullName(),
                getResources().getString(R.string.service_inspections_form_filled_frag_status_finished)
        );
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailFinisherStatusContent.showResponsibleActionState();
    }

    /**
     * A missing approver shows a blank box without a toast; the submitter below behaves the same
     * way.
     */
    @Override
    public void setApprover(ResponsibleDto responsibleDto) {

        ResponsibleActionBoxView responsibleActionBoxView = mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailApproverStatusContent;
        ResponsibleDto approver = responsibleDto == null ? new ResponsibleDto("", "") : responsibleDto;
        responsibleActionBoxView.setConfigResponsibleActionState(
                approver.getProfileImage(),
                approver.getFullName(),
                getResources().getString(R.string.service_inspections_form_filled_frag_status_approved)
        );
        responsibleActionBoxView.showResponsibleActionState();

    }

    @Override
    public void setSubmitter(ResponsibleDto responsibleDto) {

        ResponsibleActionBoxView responsibleActionBoxView = mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailSubmitterStatusContent;
        ResponsibleDto submitter = responsibleDto == null ? new ResponsibleDto("", "") : responsibleDto;
        responsibleActionBoxView.setConfigResponsibleActionState(
                submitter.getProfileImage(),
                submitter.getFullName(),
                getResources().getString(R.string.service_inspections_form_filled_frag_status_submitted)
        );
        responsibleActionBoxView.showResponsibleActionState();

    }

    /**
     * Creator and responsible fall back to an empty name and a null profile image.
     */
    @Override
    public void setCreator(ResponsibleDto responsibleDto) {
        ResponsibleDto creator = responsibleDto == null ? new ResponsibleDto("", null) : responsibleDto;


        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailCreator.setConfigResponsibleActionState(
                creator.getProfileImage(),
                creator.getFullName(),
                getResources().getString(R.string.service_inspection_form_filled_detail_frag_creator)
        );
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailCreator.showResponsibleActionState();

    }


    @Override
    public void setResponsible(ResponsibleDto responsibleDto) {
        ResponsibleDto responsible = responsibleDto == null ? new ResponsibleDto("", null) : responsibleDto;


        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailResponsible.setConfigResponsibleActionState(
                responsible.getProfileImage(),
                responsible.getFullName(),
                getResources().getString(R.string.service_inspection_form_filled_detail_frag_responsible)
        );
        mServiceInspectionFormFilledDetailFragBinding.serviceInspectionFormFilledDetailResponsible.showResponsibleActionState();

    }


    /**
     * True for every state except PROGRESS and TO_FINISH.
     */
    public boolean stateIsDifferentOfProgressOrToFinish(ServiceInspectionFormFilledDetailViewStateEnum serviceInspectionFormFilledDetailViewStateEnum) {
        return serviceInspectionFormFilledDetailViewStateEnum != ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS
                && serviceInspectionFormFilledDetailViewStateEnum != ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH;
    }

    /**
     * Keeps the order of the stored images.
     */
    private List<CardShowTakenImage> generateCardShowTakenImagesFromServiceInspectionFormFilledFinishedImages(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages) {
        List<CardShowTakenImage> cardShowTakenImages = new ArrayList<>();
        for (int i = 0; i < serviceInspectionFormFilledFinishedImages.size(); i++) {
            ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage = serviceInspectionFormFilledFinishedImages.get(i);
            CardShowTakenImage cardShowTakenImage = createCardShowTakenImageFromServiceInspectionFormFilledFinishedImage(serviceInspectionFormFilledFinishedImage);
            cardShowTakenImages.add(cardShowTakenImage);
        }
        return cardShowTakenImages;
    }

    @Override
    public void showCantAddInspectionError() {
        String message = getString(R.string.cant_add_inspection);
        new QuamezaToastBuilder(getContext(), message).asFailure()
                .build().show();
    }

    /**
     * Reloads the form and requests items for the DTO held at call time.
     */
    @Override
    public void reloadScreenData() {
        mPresenter.loadServiceInspectionFormFilled(mServiceInspectionFormFilledGuid);
        mPresenter.loadItems(mServiceInspectionFormFilledDetailDto);
    }


    /**
     * The stored guid becomes the card identifier, which the removal lookup relies on; the last
     * argument is passed as null.
     */
    private CardShowTakenImage createCardShowTakenImageFromServiceInspectionFormFilledFinishedImage(ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage) {
        return new CardShowTakenImage(
                serviceInspectionFormFilledFinishedImage.getGuid(),
                serviceInspectionFormFilledFinishedImage.getImage(),
                serviceInspectionFormFilledFinishedImage.getLocalImage(),
                serviceInspectionFormFilledFinishedImage.getCreatedAt(),
                serviceInspectionFormFilledFinishedImage.getUpdatedAt(),
                null
        );
    }

    /**
     * Returns RESULT_OK with this form's guid added to the activity's own intent, then finishes
     * the activity; nothing happens when detached.
     */
    public void backToList() {
        Optional.ofNullable(getActivityFragment()).ifPresent(activity -> {
            Intent intent = activity.getIntent();
            intent.putExtra("service_inspection_form_filled_guid", mServiceInspectionFormFilledGuid);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    /**
     * Only the guid is saved; onCreate reads it back unless arguments override it, and everything
     * else is reloaded through the presenter.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("service_inspection_form_filled_guid", mServiceInspectionFormFilledGuid);
    }

}
