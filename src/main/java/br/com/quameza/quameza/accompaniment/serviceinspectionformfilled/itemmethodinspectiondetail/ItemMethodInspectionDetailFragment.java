/*
 * Shows one method item of a filled service inspection form: its description, images,
 * not-applicable switch and the inspections recorded for it, acting as the view side of a
 * presenter contract. onCreate restores the screen's settings and builds the presenter from
 * injected use cases. onViewCreated sets up the toolbar and list, then asks the presenter to load
 * the verified method; results come back through contract callbacks such as showItemMethod,
 * showInspections and showNoInspections. Navigation methods open add, edit and detail screens, and
 * an RESULT_OK return or a later resume reloads the data. Most edit actions are allowed only when
 * the construction site is unrestricted or the user may edit.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbar;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.AddDynamicFormInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform.DynamicFormInspectionDataDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.adapters.ItemMethodInspectionsAdapter;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.ItemMethodDto;
import br.com.quameza.quameza.databinding.ItemMethodDetailFragmentBinding;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FileUtils;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemMethodInspectionDetailFragment extends Fragment implements ItemMethodInspectionDetailContract.View {

    /**
     * Holds the fragment most recently built by newInstance, so getInstance returns that one even
     * after a newer screen replaced an older one.
     */
    private static ItemMethodInspectionDetailFragment INSTANCE;
    private ItemMethodInspectionDetailContract.Presenter mPresenter;
    /**
     * The verified method identifier passed to every presenter load and forwarded to the add and
     * detail screens.
     */
    private String mVerifiedMethodGuid;
    private ItemMethodInspectionsAdapter mItemMethodInspectionAdapter;
    private ItemMethodDetailFragmentBinding mItemMethodInspectionDetailFragBinding;
    private ConstructionSiteTypeEnum mConstructionSiteTypeEnum;
    /**
     * Reset to false by showNoInspections; showInspections sets it from the first entry of the
     * sorted list. It is forwarded to the standard add screen as KEY_HAS_INSPECTION.
     */
    private boolean hasInspection;
    /**
     * True when any listed inspection is disapproved, recomputed on each showInspections call and
     * forwarded to the standard add screen.
     */
    private boolean hasDisapproved;
    private ItemMethodDto itemMethodDto;
    private boolean mBlockActions;
    /**
     * Identifier of the first inspection after sorting by creation time, or null after
     * showNoInspections; sent to the standard add screen as KEY_GUID.
     */
    private String mInspectionDataGuid;
    private LocalRequestLoader mLocalRequestLoader;
    /**
     * Set true in onCreate so that the first onResume does not repeat the load already started by
     * onViewCreated.
     */
    private boolean loaded = false;
    /**
     * Compared with 0 in blockActions and with 0 or 3 in
     * serviceInspectionFormFilledStatusIsProgressOrSubmitted.
     */
    private int mServiceInspectionFormFilledStatus;
    /**
     * Set by showItemMethod; goToInspectionData and both dynamic-form navigations read it, so they
     * must run after that callback.
     */
    private MethodItem mMethodItem;
    /**
     * Copied once in onCreate from the current construction site; the remove and edit checks read
     * the site flag again instead of this cached copy.
     */
    private boolean restriction;
    private boolean mIsUserAllowedToEdit;

    /**
     * The arguments are written straight into fields instead of an arguments bundle, so
     * onSaveInstanceState and onCreate must carry them across recreation under matching keys.
     */
    public static ItemMethodInspectionDetailFragment newInstance(String verifiedMethodGuid,
                                                                 boolean blockActions,
                                                                 int serviceInspectionFormFilledStatus,
                                                                 boolean isUserAllowedToEdit) {
        ItemMethodInspectionDetailFragment newFragment = new ItemMethodInspectionDetailFragment();
        INSTANCE = newFragment;
        INSTANCE.mVerifiedMethodGuid = verifiedMethodGuid;
        INSTANCE.mBlockActions = blockActions;
        INSTANCE.mIsUserAllowedToEdit = isUserAllowedToEdit;
        INSTANCE.mServiceInspectionFormFilledStatus = serviceInspectionFormFilledStatus;
        return INSTANCE;
    }

    public static ItemMethodInspectionDetailFragment getInstance() {
        return INSTANCE;
    }

    /**
     * Runs before the view exists. It marks the first load as pending, creates the adapter,
     * restores saved settings, and builds the presenter with its ten injected use cases.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaded = true;
        restriction = QuamezaApplication.currentConstructionSite().getRestricted();
        setHasOptionsMenu(true);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        mItemMethodInspectionAdapter = new ItemMethodInspectionsAdapter(this);

        // Saved values override the fields set by newInstance only when
        // FragmentUtils.bundleContainsKeys accepts the saved bundle for these four keys; otherwise
        // the newInstance values stay in place.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "KEY_VERIFIED_METHOD_GUID",
                "KEY_ACTIONS_BLOCKED", "KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS",
                "is-user-allowed-to-edit")) {
            mVerifiedMethodGuid = savedInstanceState.getString("KEY_VERIFIED_METHOD_GUID");
            mBlockActions = savedInstanceState.getBoolean("KEY_ACTIONS_BLOCKED", false);
            mServiceInspectionFormFilledStatus = savedInstanceState.getInt(
                    "KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS", 0);
            mIsUserAllowedToEdit = savedInstanceState.getBoolean(
                    "is-user-allowed-to-edit", false);
        }
        // Must come after the restore so the adapter sees the restored status and not the default
        // 0.
        mItemMethodInspectionAdapter.setServiceInspectionFormFilledStatus(mServiceInspectionFormFilledStatus);

        mPresenter = new ItemMethodInspectionDetailPresenter(this,
                InjectionUseCase.provideGetMethodItem(getContext()),
                InjectionUseCase.provideGetVerifiedMethod(getContext()),
                InjectionUseCase.provideGetInspectionsData(getContext()),
                InjectionUseCase.provideSetNotApplicableVerifiedMethod(getContext()),
                InjectionUseCase.provideObjectToSyncUseCase(getContext()),
                InjectionUseCase.provideGetInspectionData(getContext()),
                InjectionUseCase.provideGetInspectionDataImages(getContext()),
                InjectionUseCase.provideRemoveInspectionDataImages(getContext()),
                InjectionUseCase.provideGetMethodItemImageLocalUseCase(getContext()));
    }

    /**
     * The load from onViewCreated covers the first resume, since onCreate left loaded true. Each
     * later resume, for example on return from a detail or add screen, finds loaded false and
     * reloads. The flag ends false after every call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!loaded) {
            mPresenter.loadVerifiedMethod(mVerifiedMethodGuid);
            loaded = true;
        }
        loaded = false;
    }

    /**
     * Request 1 comes from the standard add screen and request 2 from the inspection detail
     * screen; a RESULT_OK from either reloads the verified method so the list shows the change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadVerifiedMethod(mVerifiedMethodGuid);
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadVerifiedMethod(mVerifiedMethodGuid);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mItemMethodInspectionDetailFragBinding = DataBindingUtil.inflate(inflater, R.layout.item_method_detail_fragment, container, false);
        mItemMethodInspectionDetailFragBinding.setHandler(this);
        setHasOptionsMenu(true);
        return mItemMethodInspectionDetailFragBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureToolbar();
        configureInspectionRecyclerView();
        setConstructionSiteType();
        startDataLoad();
    }

    /**
     * Makes the binding's toolbar the activity's action bar, with an up arrow and no title, and
     * sends navigation clicks to onBackPressed. The activity cast assumes the host is an
     * AppCompatActivity.
     */
    private void configureToolbar() {
        if (mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragToolbar != null) {
            Optional.ofNullable(((AppCompatActivity) getActivity()))
                    .ifPresent(appCompatActivity -> {
                        appCompatActivity.setSupportActionBar(mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragToolbar);
                        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
                        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragToolbar.setNavigationOnClickListener(v -> appCompatActivity.onBackPressed());
                    });
        }
    }

    /**
     * Nested scrolling is turned off so the list scrolls with its enclosing layout rather than on
     * its own.
     */
    private void configureInspectionRecyclerView() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragInspectionsRecycler.setHasFixedSize(true);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragInspectionsRecycler.setNestedScrollingEnabled(false);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragInspectionsRecycler.setAdapter(mItemMethodInspectionAdapter);
    }
    /**
     * Does the same toolbar setup as the method above for a given toolbar, but skips each step
     * when the toolbar, activity or action bar is null.
     */
    private void configureToolbar(Toolbar toolbar) {
        Optional.ofNullable(toolbar)
                .ifPresent(appToolbar -> {
                    Optional.ofNullable(((AppCompatActivity) getActivity()))
                            .ifPresent(activity -> {

                                activity.setSupportActionBar(appToolbar);
                                Optional<ActionBar> actionBarOptional = Optional.ofNullable(activity.getSupportActionBar());
                                actionBarOptional.ifPresent(appActionBar -> {
                                    appActionBar.setDisplayHomeAsUpEnabled(true);
                                    appActionBar.setDisplayShowHomeEnabled(true);
                                    appActionBar.setDisplayShowTitleEnabled(false);
                                });

                                appToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
                                appToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
                            });
                });
    }

    /**
     * Must run before any inspections are shown, because
     * setCorrectTextStatusConfigOnVerifiedMethodHeaderName compares this value with MULTISITE.
     */
    private void setConstructionSiteType() {
        mConstructionSiteTypeEnum = ConstructionSiteTypeEnum.getEnum(QuamezaApplication.currentConstructionSite().getConstructionSiteType());
    }

    private void startDataLoad() {
        mPresenter.loadVerifiedMethod(mVerifiedMethodGuid);
    }

    /**
     * Also restores the blue background, undoing the gray set when the item is marked not
     * applicable or the button is disabled.
     */
    @Override
    public void setAddInspectionButtonEnable() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setEnabled(true);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setBackgroundColor(getResources().getColor(R.color.blue_base));
    }

    /**
     * Blocks the action only when the site is restricted and the user lacks edit permission; an
     * unrestricted site lets anyone through.
     */
    @Override
    public void goToAddInspectionDataIfConstructionSiteIsNotRestricted(View view) {
        if (restriction && !mIsUserAllowedToEdit) {
            showRestrictionToast();
        } else {
            goToInspectionData();
        }

    }

    /**
     * Items with at least one dynamic field open the dynamic form with a null inspection data
     * identifier, meaning a new entry. Otherwise the standard add screen receives the current list
     * state under request code 1, so a successful save triggers a reload.
     */
    private void goToInspectionData() {
        boolean hasDynamicFields = mMethodItem.getDynamicFields() != null
                && !mMethodItem.getDynamicFields().isEmpty();

        if (hasDynamicFields)
            goToAddDynamicInspectionData(null);
        else {
            Intent intent = new Intent(getContext(), AddInspectionDataActivity.class);
            intent.putExtra("KEY_HAS_INSPECTION", hasInspection);
            intent.putExtra("KEY_VERIFIED_METHOD_GUID", mVerifiedMethodGuid);
            intent.putExtra("KEY_GUID", mInspectionDataGuid);
            intent.putExtra("KEY_HAS_DISAPPROVED", hasDisapproved);
            intent.putExtra("KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS", mServiceInspectionFormFilledStatus);
            startActivityForResult(intent, 1);
        }
    }

    private void showRestrictionToast() {
        Toast.makeText(getContext(), getString(R.string.service_inspection_form_filled_detail_edit_restrictions),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Repeats the restriction check because the adapter can call this directly for an existing
     * entry, as well as goToInspectionData for a new one. The request code 15 result is not
     * handled in onActivityResult; the reload comes from onResume.
     */
    @Override
    public void goToAddDynamicInspectionData(String inspectionDataGuid) {
        if (restriction && !mIsUserAllowedToEdit) {
            showRestrictionToast();
        } else {
            Intent intent = new Intent(getContext(), AddDynamicFormInspectionDataActivity.class);
            intent.putExtra("verified-method-guid", mVerifiedMethodGuid);
            intent.putExtra("method-item-guid", mMethodItem.getGuid());
            intent.putExtra("inspection-data-guid", inspectionDataGuid);
            startActivityForResult(intent, 15);
        }
    }

    /**
     * Opens the standard detail screen as an inspection, passing the blocked-actions flag and edit
     * permission through. Request code 2 makes a RESULT_OK return reload the list.
     */
    @Override
    public void goToInspectionDataDetail(String inspectionDataGuid) {
        InspectionTypeEnum typeEnum = InspectionTypeEnum.INSPECTION;
        Intent intent = new Intent(getContext(), InspectionDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INSPECTION_TYPE", typeEnum.getValue());
        bundle.putString("KEY_GUID", inspectionDataGuid);
        bundle.putBoolean("KEY_BLOCK_ACTIONS", mBlockActions);
        bundle.putBoolean("is-user-allowed-to-edit", mIsUserAllowedToEdit);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    /**
     * Builds the same bundle as goToInspectionDataDetail but with the REINSPECTION type. It starts
     * without a request code, so only the onResume reload refreshes the list afterwards.
     */
    @Override
    public void goToReInspectionDataDetail(String inspectionDataGuid) {
        InspectionTypeEnum typeEnum = InspectionTypeEnum.REINSPECTION;
        Intent intent = new Intent(getContext(), InspectionDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INSPECTION_TYPE", typeEnum.getValue());
        bundle.putString("KEY_GUID", inspectionDataGuid);
        bundle.putBoolean("KEY_BLOCK_ACTIONS", mBlockActions);
        bundle.putBoolean("is-user-allowed-to-edit", mIsUserAllowedToEdit);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Both the verified method and the method item identifiers are sent so the detail screen can
     * rebuild the dynamic form.
     */
    @Override
    public void goToDynamicFormInspectionDataDetail(String inspectionDataGuid) {
        Intent intent = new Intent(getContext(), DynamicFormInspectionDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("verified-method-guid", mVerifiedMethodGuid);
        bundle.putString("method-item-guid", mMethodItem.getGuid());
        bundle.putString("inspection-data-guid", inspectionDataGuid);
        bundle.putBoolean("is-user-allowed-to-edit", mIsUserAllowedToEdit);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Always hides the not-applicable toggle. The add button is hidden only when the form status
     * is not 0, so with status 0 a blocked screen can still add inspections.
     */
    private void blockActions() {
        mItemMethodInspectionDetailFragBinding.itemMethodDetailInspectionToggleApplicableRelativeLayout.setVisibility(View.GONE);

        if (mServiceInspectionFormFilledStatus != 0) {
            mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Image loading is requested first. The switch is set before the listener is attached, so on
     * the first call the initial value does not write a not-applicable change back through the
     * presenter. The listener is then replaced on each call.
     */
    @Override
    public void showItemMethod(MethodItem methodItem, VerifiedMethod verifiedMethodData) {
        mPresenter.loadMethodItemImagesByMethodGuid(methodItem.getGuid());
        mMethodItem = methodItem;
        itemMethodDto = mapperItemMethodDto(methodItem, verifiedMethodData);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragDescriptionTextView.setMessage(itemMethodDto.getDescription());
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragApplicableSwitch.setChecked(itemMethodDto.isNotApplicable());
        setApplicableCheckedSwitchChangeListener();
        if (mBlockActions) {
            blockActions();
        }
    }

    /**
     * A checked switch means not applicable. Checking it stores 1, grays and disables the add
     * button, hides the empty view and shows the not-applicable title. Unchecking stores 0 and
     * restores the add button and the not-inspected title.
     */
    private void setApplicableCheckedSwitchChangeListener() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragApplicableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // This is the reverse of the gate in
            // goToAddInspectionDataIfConstructionSiteIsNotRestricted: the change is allowed if the
            // user may edit or the site is unrestricted.
            if (mIsUserAllowedToEdit || !restriction) {
                if (isChecked) {
                    setNotApplicableState(mVerifiedMethodGuid, 1);
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setEnabled(false);
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setBackgroundColor(getResources().getColor(R.color.gray));
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragEmptyLinearLayout.setVisibility(View.INVISIBLE);
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(R.string.inspection_data_detail_dialog_not_applicable));
                } else {
                    setNotApplicableState(mVerifiedMethodGuid, 0);
                    setAddInspectionButtonEnable();
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(R.string.inspection_data_detail_dialog_not_inspected));
                    mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragEmptyLinearLayout.setVisibility(View.VISIBLE);
                }
            }
            else {
                // Sets the switch back to its previous state so the view keeps matching the stored
                // value when the change is refused.
                buttonView.setChecked(!isChecked);
                showRestrictionToast();
            }
        });
    }


    /**
     * Reads the flag from itemMethodDto as loaded, not the live switch, so it reflects the state
     * from the last showItemMethod call.
     */
    public void changeStatusTextIfIsNotApplicable() {
        if (itemMethodDto.isNotApplicable()) {
            mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(R.string.inspection_data_detail_dialog_not_applicable));
        } else {
            mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(R.string.inspection_data_detail_dialog_not_inspected));
        }
    }

    @Override
    public void showInspections(List<InspectionDto> inspectionDtoList) {
        // hasDisapproved is recomputed here from the current list on every call.
        checkIfHasDisapproved(inspectionDtoList);
        // Sorts in place by ascending creation time, so the adapter and the index 0 reads below
        // use the earliest-created inspection as the first entry.
        orderInspectionsDtoByCreatedAt(inspectionDtoList);
        if (inspectionDtoList.size() > 0){
            mInspectionDataGuid = inspectionDtoList.get(0).getGuid();
        }
        mItemMethodInspectionAdapter.replaceData(inspectionDtoList);
        // The presence check is delegated to the first DTO, which receives the whole list.
        hasInspection = inspectionDtoList.get(0).hasInspection(inspectionDtoList);
        setAddInspectionButtonEnable();
        // The header status comes from the first entry after sorting. For example, an APPROVED
        // situation on a MULTISITE site with form status 3 is shown as SUBMITTED.
        InspectionDataSituationEnum situationEnum = InspectionDataSituationEnum.getByValue(inspectionDtoList.get(0).getSituation());
        setCorrectTextStatusConfigOnVerifiedMethodHeaderName(situationEnum);
        showInspections();
        //if is not editable goes to blockActions
        if (mBlockActions) {
            blockActions();
        }
    }

    /**
     * Relies on each DTO's creation timestamp being comparable; equal timestamps keep their
     * relative order because Collections.sort is stable.
     */
    private void orderInspectionsDtoByCreatedAt(List<InspectionDto> inspectionDtoList) {
        Collections.sort(inspectionDtoList, (o1, o2) -> o1.getCreatedAt().compareTo(o2.getCreatedAt()));
    }

    private void checkIfHasDisapproved(List<InspectionDto> inspectionDtoList) {
        hasDisapproved = false;
        for (InspectionDto inspectionDto : inspectionDtoList) {
            if (inspectionDto.isDisapproved()) {
                hasDisapproved = true;
            }
        }
    }

    /**
     * Swaps APPROVED for SUBMITTED only on multisite construction sites while the form status is 0
     * or 3. The situation value then selects both the text and the color from the two lookup
     * tables below.
     */
    private void setCorrectTextStatusConfigOnVerifiedMethodHeaderName(InspectionDataSituationEnum situationEnum) {
        if (situationEnum == InspectionDataSituationEnum.APPROVED &&
                mConstructionSiteTypeEnum == ConstructionSiteTypeEnum.MULTISITE &&
                serviceInspectionFormFilledStatusIsProgressOrSubmitted()) {
            situationEnum = InspectionDataSituationEnum.SUBMITTED;
        }
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(getTextSituationId(situationEnum.getValue())));
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setTextColor(getResources().getColor(getColorSituationId(situationEnum.getValue())));
    }

    private boolean serviceInspectionFormFilledStatusIsProgressOrSubmitted() {
        return mServiceInspectionFormFilledStatus == 0 ||
                mServiceInspectionFormFilledStatus == 3;
    }

    /**
     * Only INSPECTION and REINSPECTION entries are handled. An entry with a child inspection data
     * record is refused with a failure toast. Otherwise its local image files are deleted from the
     * device before the presenter deletes the record.
     */
    @Override
    public void removeInspection(InspectionDto inspectionDto) {
        Boolean hasInspectionDataChild = mPresenter.hasInspectionDataChild(inspectionDto.getGuid());
        if (inspectionDto.getType() == InspectionTypeEnum.INSPECTION || inspectionDto.getType() == InspectionTypeEnum.REINSPECTION) {
            if (hasInspectionDataChild) {
                String msg = getString(R.string.inspection_detail_delete_with_reinspection_error);
                new QuamezaToastBuilder(getContext(), msg).asFailure().build().show();
            } else {
                Stream.of(inspectionDto.getInspectionDataImages()).forEach(inspectionDataImage -> FileUtils.deleteFile(getContext(), inspectionDataImage.getLocalImage()));
                mPresenter.deleteInspection(inspectionDto.getGuid());
            }
        }
    }

    /**
     * Reads the restriction from the current construction site at call time. Removal is allowed on
     * an unrestricted site or for a user who may edit; otherwise a toast explains the refusal.
     */
    @Override
    public void showConfirmRemoveInspectionDialogIfConstructionSiteIsNotRestricted(InspectionDto inspectionDto) {
        if (QuamezaApplication.currentConstructionSite().getRestricted()) {
            if (mIsUserAllowedToEdit) {
                showRemoveInspectionDialog(inspectionDto);
            } else {
                showRestrictionToast();
            }
        } else {
            showRemoveInspectionDialog(inspectionDto);
        }
    }

    /**
     * Does nothing when the fragment has no context. Removal happens only on the positive button,
     * and the negative button just dismisses the dialog.
     */
    private void showRemoveInspectionDialog(InspectionDto inspectionDto) {
        Optional.ofNullable(getContext())
                .ifPresent(c -> {
                    new AlertDialog.Builder(getContext())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setMessage(getResources().getString(R.string.item_method_inspection_alert_dialog_confirm_remove_title))
                            .setPositiveButton(getResources().getString(R.string.item_method_inspection_yes),
                                    (dialog, which) -> removeInspection(inspectionDto))
                            .setNegativeButton(getResources().getString(R.string.item_method_inspection_no), null).show();
                });
    }

    /**
     * Uses the same gate as removal, reading the site restriction again instead of the cached
     * field.
     */
    @Override
    public void goToEditInspectionIfConstructionSiteIsNotRestricted(InspectionDto dto) {
        if (QuamezaApplication.currentConstructionSite().getRestricted()) {
            if (mIsUserAllowedToEdit) {
                goToEdit(dto);
            } else {
                showRestrictionToast();
            }
        } else {
            goToEdit(dto);
        }
    }

    /**
     * Opens the standard add screen in edit mode. INSPECTION entries are sent with
     * KEY_HAS_INSPECTION false and any other type is sent as REINSPECTION with true. It starts
     * without a request code, so the reload relies on onResume.
     */
    private void goToEdit(InspectionDto inspectionDto) {

        Intent intent = new Intent(getContext(), AddInspectionDataActivity.class);
        intent.putExtra("KEY_EDIT_ACTION", true);
        intent.putExtra("KEY_GUID", inspectionDto.getGuid());
        intent.putExtra("KEY_INSPECTION_DATA_GUID", inspectionDto.getInspectionDataGuid());
        intent.putExtra("KEY_VERIFIED_METHOD_GUID", mVerifiedMethodGuid);
        if (inspectionDto.getType() == InspectionTypeEnum.INSPECTION) {
            intent.putExtra("KEY_TYPE_INSPECTION", InspectionTypeEnum.INSPECTION.getValue());
            intent.putExtra("KEY_HAS_INSPECTION", false);
        } else {
            intent.putExtra("KEY_TYPE_INSPECTION", InspectionTypeEnum.REINSPECTION.getValue());
            intent.putExtra("KEY_HAS_INSPECTION", true);
        }
        intent.putExtra("KEY_SITUATION_INSPECTION", inspectionDto.getSituation());
        startActivity(intent);
    }

    @Override
    public boolean getBlockActionsValue() {
        return mBlockActions;
    }

    /**
     * The message is resolved before the context check; the snackbar is attached to the fragment's
     * root layout and shown only while a context exists.
     */
    @Override
    public void showSnackbarRequestInfo(int messageId, SimpleRequestInfoSnackbarTypeEnum snackbarType) {
        View parentLayout = mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFrag;
        String message = getString(messageId);
        Optional.ofNullable(getContext())
                .ifPresent(c -> {
                    new SimpleRequestInfoSnackbar(c, parentLayout, message, snackbarType).showSnackbar();
                });
    }

    /**
     * Reloads first so the list drops the removed entry, then confirms with a success snackbar.
     */
    @Override
    public void showRemovedWithSuccessActions() {
        mPresenter.loadVerifiedMethod(mVerifiedMethodGuid);
        showSnackbarRequestInfo(
                R.string.item_method_inspection_remove_inspection_with_success,
                SimpleRequestInfoSnackbarTypeEnum.SUCCESS);
    }

    @Override
    public void showMethodItemImageList(List<String> imageList) {
        setImageUrlsToFragBinding(imageList);
    }

    /**
     * Adds the URLs to the preview pager; it does not clear images already present.
     */
    private void setImageUrlsToFragBinding(List<String> imageList) {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailImagePreviewPager.addImageUrls(imageList);
    }

    /**
     * Looks only at the first entry of the list it is given, comparing its situation value with
     * APPROVED's.
     */
    @Override
    public boolean lastInspectionIsNotApproved(List<InspectionDto> inspectionDtoList) {
        return inspectionDtoList.get(0).getSituation() != InspectionDataSituationEnum.APPROVED
            .getValue();
    }

    /**
     * Maps each of the four situation values to its status color resource; the map is rebuilt on
     * every call.
     */
    private int getColorSituationId(int id) {
        Map<Integer, Integer> situations = new HashMap<>();
        situations.put(InspectionDataSituationEnum.APPROVED.getValue(), R.color.green_approved);
        situations.put(InspectionDataSituationEnum.DISAPPROVED.getValue(), R.color.red_disapproved);
        situations.put(InspectionDataSituationEnum.SUBMITTED.getValue(), R.color.blue_submitted);
        situations.put(InspectionDataSituationEnum.NOT_INSPECTED.getValue(), R.color.gray_progress);
        return situations.get(id);
    }

    /**
     * Maps the same four situation values to their status text resources.
     */
    private int getTextSituationId(int id) {
        SparseIntArray statusText = new SparseIntArray();
        statusText.put(InspectionDataSituationEnum.APPROVED.getValue(), R.string.inspection_data_detail_dialog_approved);
        statusText.put(InspectionDataSituationEnum.DISAPPROVED.getValue(), R.string.inspection_data_detail_dialog_disapproved);
        statusText.put(InspectionDataSituationEnum.SUBMITTED.getValue(), R.string.inspection_data_detail_dialog_submitted);
        statusText.put(InspectionDataSituationEnum.NOT_INSPECTED.getValue(), R.string.inspection_data_detail_dialog_not_inspected);
        return statusText.get(id);
    }

    /**
     * Switches the layout to the empty state: the list is hidden and the header, toggle and empty
     * views are shown with the not-inspected title and color. The cached list state is cleared so
     * the next add screen starts as a first inspection. It needs itemMethodDto from an earlier
     * showItemMethod call.
     */
    @Override
    public void showNoInspections() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragInspectionsRecycler.setVisibility(View.GONE);
        mItemMethodInspectionDetailFragBinding.itemMethodDetailInspectionToggleApplicableRelativeLayout.setVisibility(View.VISIBLE);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragHeaderRelativeLayout.setVisibility(View.VISIBLE);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragEmptyLinearLayout.setVisibility(View.VISIBLE);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setText(getString(getTextSituationId(InspectionDataSituationEnum.NOT_INSPECTED.getValue())));
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragTitleTextView.setTextColor(getResources().getColor(getColorSituationId(InspectionDataSituationEnum.NOT_INSPECTED.getValue())));
        hasInspection = false;
        mInspectionDataGuid = null;
        hasDisapproved = false;

        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragApplicableSwitch.setChecked(itemMethodDto.isNotApplicable());
        // An item marked not applicable keeps the add button disabled and shows the not-applicable
        // title instead of not-inspected.
        if (itemMethodDto.isNotApplicable()) {
            setAddInspectionButtonDisable();
            changeStatusTextIfIsNotApplicable();
        } else {
            setAddInspectionButtonEnable();
        }

        //if is not editable goes to blockActions
        if (mBlockActions) {
            blockActions();
        }
    }

    /**
     * The exact reverse of the visibility changes in showNoInspections: the list is shown, and the
     * header, toggle and empty views are hidden.
     */
    private void showInspections() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragInspectionsRecycler.setVisibility(View.VISIBLE);
        mItemMethodInspectionDetailFragBinding.itemMethodDetailInspectionToggleApplicableRelativeLayout.setVisibility(View.GONE);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragHeaderRelativeLayout.setVisibility(View.GONE);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragEmptyLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Grays the button as well as disabling it, matching the look used when the item is marked not
     * applicable.
     */
    @Override
    public void setAddInspectionButtonDisable() {
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setEnabled(false);
        mItemMethodInspectionDetailFragBinding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    /**
     * Forwards the change to the presenter: 1 marks the item not applicable and 0 clears the mark,
     * as sent by the switch listener.
     */
    @Override
    public void setNotApplicableState(String verifiedMethodGuid, Integer notApplicableState) {
        mPresenter.setNotApplicableState(verifiedMethodGuid, notApplicableState);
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
     * Replaces the presenter built in onCreate; Preconditions.checkNotNull throws
     * NullPointerException for a null presenter.
     */
    @Override
    public void setPresenter(ItemMethodInspectionDetailContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Keeps only the description and the not-applicable flag, the two values the header and switch
     * show.
     */
    private ItemMethodDto mapperItemMethodDto(MethodItem methodItem, VerifiedMethod verifiedMethodData) {
        return new ItemMethodDto(methodItem.getDescription(), verifiedMethodData.isNotApplicable());
    }

    /**
     * Sets RESULT_OK before finishing so the calling screen can reload its own data.
     */
    public void backToPlace() {
        Optional.ofNullable(getActivity())
                .ifPresent(activity -> {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                });
    }

    /**
     * The keys here must match those checked in onCreate, or a recreated fragment would lose the
     * values set by newInstance.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outstate) {

        super.onSaveInstanceState(outstate);
        outstate.putString("KEY_VERIFIED_METHOD_GUID", mVerifiedMethodGuid);
        outstate.putBoolean("KEY_ACTIONS_BLOCKED", mBlockActions);
        outstate.putInt("KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS", mServiceInspectionFormFilledStatus);
        outstate.putBoolean("is-user-allowed-to-edit", mIsUserAllowedToEdit);
    }
}
