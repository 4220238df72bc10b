/*
 * Shows one planning's filled service inspection forms as a paged list, with planned, running and
 * remaining quantity indicators and a floating button that either starts a new filled form or
 * deletes the rows selected for removal. onCreate reads the planning guid and place title and
 * builds the adapter and a presenter from the injected use cases. onCreateView wires the binding,
 * toolbar and list, then requests the first page. The presenter answers through the contract
 * callbacks below, and the fragment calls back into it for pages, indicators, the last filled
 * form, removal and single-row reloads. mPresenter is set only by setPresenter, so that call must
 * happen before onCreateView runs.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.AddServiceInspectionFormFilledActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto.ServiceInspectionsFormFilledIndicatorsDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.noneserviceinspectionformversiondialog.NoneServiceInspectionFormVersionDialog;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledFragmentBinding;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogPresenter;
import br.com.quameza.quameza.util.FragmentUtils;
import br.com.quameza.quameza.util.listeners.EndlessScrollListener;
import br.com.quameza.quameza.util.listeners.RecyclerViewEndlessScrollListener;
import br.com.quameza.quameza.views.WrapContentLinearLayoutManager;

import com.annimon.stream.Optional;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Locale;

public class ServiceInspectionsFormFilledFragment extends Fragment implements ServiceInspectionsFormFilledContract.View {

    /**
     * Number of the last page asked for. The scroll listener advances it, and resetState puts it
     * back to FIRST_PAGE whenever the list restarts from the top.
     */
    private Integer mCurrentPage;
    private ServiceInspectionsFormFilledAdapter mServiceInspectionsFormFilledAdapter;
    private ServiceInspectionsFormFilledContract.Presenter mPresenter;
    private LocalRequestLoader mLocalRequestLoader;
    private NullValueErrorDialog mNullValueErrorDialog;
    private ServiceInspectionsFormFilledFragmentBinding mServiceInspectionsFormFilledFragmentBinding;
    /**
     * Kept in a field so resetState can reset its paging counters whenever the first page is
     * requested again.
     */
    private RecyclerViewEndlessScrollListener mServiceInspectionsFormFilledScrollListener;
    private final Integer FIRST_PAGE = 0;
    private String mPlanningGuid;
    private String mPlaceTitle;
    /**
     * Two decimals in the device locale, so 66.666 becomes "66.67", or "66,67" where the locale
     * uses a decimal comma.
     */
    private final String PERCENTAGE_FORMAT = "%.2f";
    /**
     * Adapter row whose detail screen was opened last. goToServiceInspectionFormFilledDetail sets
     * it, and the result with request code 3 uses it to refresh that same row.
     */
    private int clickedPosition;

    public static ServiceInspectionsFormFilledFragment newInstance() {
        return new ServiceInspectionsFormFilledFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adapter, loader and page counter are created here rather than in onCreateView, so they
        // last as long as the fragment and not just one view.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mServiceInspectionsFormFilledAdapter = new ServiceInspectionsFormFilledAdapter(this);
        mLocalRequestLoader = new LocalRequestLoader(getContext());
        mCurrentPage = FIRST_PAGE;

        // Restores the guid and title only when both keys are present, so a bundle holding just
        // one of them is ignored.
        Optional.ofNullable(savedInstanceState)
                .ifPresent(savedInstance -> {
                    if (FragmentUtils.bundleContainsKeys(savedInstance, "planning_guid", "KEY_PLACE_TITLE")) {
                        mPlanningGuid = savedInstance.getString("planning_guid");
                        mPlaceTitle = savedInstance.getString("KEY_PLACE_TITLE");
                    }
                });

        // Read after the saved state, so arguments that hold both keys win over restored values.
        Optional.ofNullable(getArguments())
                .ifPresent(arguments -> {
                    if (FragmentUtils.bundleContainsKeys(arguments, "planning_guid", "KEY_PLACE_TITLE")) {
                        mPlanningGuid = arguments.getString("planning_guid");
                        mPlaceTitle = arguments.getString("KEY_PLACE_TITLE");
                    }
                });

        // The presenter is built here but not stored; this class gets mPresenter only through
        // setPresenter.
        new ServiceInspectionsFormFilledPresenter(this,
                InjectionUseCase.provideGetServiceInspectionsFormFilled(getContext()),
                InjectionUseCase.provideGetServiceInspectionForm(getContext()),
                InjectionUseCase.provideGetPlanning(getContext()),
                InjectionUseCase.provideGetServiceInspectionFormFilled(getContext()),
                InjectionUseCase.provideRemoveServiceInspectionsFormFilled(getContext()),
                InjectionUseCase.provideGetUnitMeasurement(getContext()),
                InjectionUseCase.provideGetServiceInspectionFormFilledByStatus(getContext()),
                InjectionUseCase.provideGetLastServiceInspectionFormFilled(getContext()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, so the place title, indicators, icons, percentages and
        // unit symbol reach the layout through binding setters rather than direct view calls.
        mServiceInspectionsFormFilledFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.service_inspections_form_filled_fragment, container, false);
        mServiceInspectionsFormFilledFragmentBinding.setHandler(this);
        setHasOptionsMenu(true);

        configureToolbar(mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledBackSearchToolbar, R.drawable.ic_arrow_left);

        mServiceInspectionsFormFilledFragmentBinding.setPlaceTitle(mPlaceTitle);

        LinearLayoutManager linearLayoutManager = getDefaultLinearLayoutManager(getContext());

        mServiceInspectionsFormFilledScrollListener = getDefaultScrollListener(linearLayoutManager);

        configureServiceInspectionsFormFilledRecyclerView(
                mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView,
                linearLayoutManager, false, mServiceInspectionsFormFilledAdapter, mServiceInspectionsFormFilledScrollListener);
        // Icons and titles come from resources and are bound once per view; the numbers beside
        // them arrive later from showServiceInspectionsFormFilledIndicators.
        setIndicatorsIconAndTitle(getContext());
        // Does nothing on a fresh binding until indicators have been bound.
        checkIfCanAddServiceInspectionFormFilled();
        setFloatingActionButtonOnCLickListener();

        // Closing the selection banner first clears the chosen rows and then restores the normal
        // add mode, so no stale selection survives.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledCloseSelectRemoveStateImageView.setOnClickListener(view -> {
            mServiceInspectionsFormFilledAdapter.cleanSelectedServiceInspectionsFormFilledToRemove();
            cancelRemoveServiceInspectionFormFilledState();
        });

        configNullCriticalValueDialog();
        // Resets paging and adapter state, then asks for the unit symbol and page zero.
        requestServiceInspectionFormFilledFirstPage(mPlanningGuid);
        return mServiceInspectionsFormFilledFragmentBinding.getRoot();
    }

    /**
     * Each step runs only when its value is present: a null toolbar, no activity or no support
     * action bar each leaves the toolbar untouched.
     */
    private void configureToolbar(Toolbar toolbar, int iconDrawable) {
        Optional.ofNullable(toolbar)
                .ifPresent(availableToolbar ->
                        Optional.ofNullable((AppCompatActivity) getActivity())
                                .ifPresent(activity -> {
                                    activity.setSupportActionBar(availableToolbar);
                                    Optional.ofNullable(activity.getSupportActionBar())
                                            .ifPresent(supportActionBar -> {
                                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                supportActionBar.setDisplayShowHomeEnabled(true);
                                                // The title is hidden because the place title is
                                                // shown through the binding instead.
                                                supportActionBar.setDisplayShowTitleEnabled(false);
                                                availableToolbar.setNavigationIcon(ContextCompat.getDrawable(activity.getApplicationContext(), iconDrawable));
                                                // The navigation icon acts like the system back
                                                // button of the hosting activity.
                                                availableToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
                                            });
                                }));
    }

    private LinearLayoutManager getDefaultLinearLayoutManager(Context context) {
        return new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    private RecyclerViewEndlessScrollListener getDefaultScrollListener(LinearLayoutManager linearLayoutManager) {
        // Anonymous listener that reads and writes mCurrentPage and mPresenter, which belong to
        // the fragment.
        return new RecyclerViewEndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount) {

                // The counter advances before the check, even when no request follows. If it was 0
                // after a reset and the listener reports page 1, the two match and page 1 is
                // requested.
                mCurrentPage++;

                // Only request the next page when it matches the page the scroll listener expects
                if (mCurrentPage.equals(page)) {
                    mPresenter.loadServiceInspectionsFormFilled(mPlanningGuid, mCurrentPage);
                }
            }
        };
    }

    private void configureServiceInspectionsFormFilledRecyclerView(@NonNull RecyclerView recyclerView, @NonNull LinearLayoutManager linearLayoutManager, boolean nestedScrollingEnabled, @NonNull ServiceInspectionsFormFilledAdapter serviceInspectionsFormFilledAdapter, @NonNull RecyclerViewEndlessScrollListener recyclerViewEndlessScrollListener) {
        // Called with false from onCreateView, so the list does not pass scrolling to a parent
        // that supports nested scrolling.
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        recyclerView.setAdapter(serviceInspectionsFormFilledAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that content changes do not alter its own size, so inserts and
        // removals skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // Appending pages depends on this listener. Without it only page zero would ever load.
        recyclerView.addOnScrollListener(recyclerViewEndlessScrollListener);
    }

    private void setIndicatorsIconAndTitle(Context context) {

        setPlannedQuantityIconAndTitle(context, R.drawable.ic_planned_quantity, R.string.service_inspections_form_filled_planned_quantity_text);
        setRunningQuantityIconAndTitle(context, R.drawable.ic_running_quantity, R.string.service_inspections_form_filled_running_quantity_text);
        setRemainingQuantityIconAndTitle(context, R.drawable.ic_quantity_remaining, R.string.service_inspections_form_filled_quantity_remaining_text);
    }

    private void setPlannedQuantityIconAndTitle(Context context, int icDrawable, int textString) {
        mServiceInspectionsFormFilledFragmentBinding.setIcPlannedQuantity(AppCompatResources.getDrawable(context, icDrawable));
        mServiceInspectionsFormFilledFragmentBinding.setTitlePlannedQuantity(getResources().getString(textString));
    }

    private void setRunningQuantityIconAndTitle(Context context, int icDrawable, int textString) {
        mServiceInspectionsFormFilledFragmentBinding.setIcRunningQuantity(AppCompatResources.getDrawable(context, icDrawable));
        mServiceInspectionsFormFilledFragmentBinding.setTitleRunningQuantity(getResources().getString(textString));
    }

    private void setRemainingQuantityIconAndTitle(Context context, int icDrawable, int textString) {
        mServiceInspectionsFormFilledFragmentBinding.setIcQuantityRemaining(AppCompatResources.getDrawable(context, icDrawable));
        mServiceInspectionsFormFilledFragmentBinding.setTitleQuantityRemaining(getResources().getString(textString));
    }

    /**
     * The button is shown while quantity is left to fill or while the adapter reports a removal
     * counter above zero. It is hidden otherwise.
     */
    private void checkIfCanAddServiceInspectionFormFilled() {
        Optional.ofNullable(mServiceInspectionsFormFilledFragmentBinding.getIndicators())
                .executeIfPresent(indicators -> {
                    FloatingActionButton floatingActionButton = mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton;
                    boolean isFabVisible = indicators.hasQuantityRemaining() || mServiceInspectionsFormFilledAdapter.getRemovalCounter() > 0;
                    if (isFabVisible) {
                        floatingActionButton.show();
                    } else {
                        floatingActionButton.hide();
                    }
                });
    }

    private void setFloatingActionButtonOnCLickListener() {
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setOnClickListener(view -> getLastServiceInspectionFormFilled());
    }

    /**
     * Skipped when the fragment has no context. The dialog's presenter is created for its side
     * effects and not kept here.
     */
    private void configNullCriticalValueDialog() {
        Optional.ofNullable(getContext())
                .ifPresent(context -> {
                    mNullValueErrorDialog = new NullValueErrorDialog(context, getActivity());
                    new NullValueErrorDialogPresenter(mNullValueErrorDialog, InjectionUseCase.provideDestroyUserSession(getContext()));
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the add screen. A saved form reloads the list from page zero
        // so the new row appears in order.
        if(requestCode == 1
                && resultCode == Activity.RESULT_OK){
            requestServiceInspectionFormFilledFirstPage(mPlanningGuid);
        }

        // Request code 3 comes from the detail screen. Only the row at clickedPosition is
        // refreshed, by the guid the detail screen returns.
        if(requestCode == 3
                && resultCode == Activity.RESULT_OK){
            mPresenter.reloadServiceInspectionFormFilled(
                    data.getStringExtra("service_inspection_form_filled_guid"), clickedPosition);
        }
    }

    @Override
    public void showServiceInspectionsFormFilled(List<ServiceInspectionFormFilledDto> serviceInspectionsFormFilledList) {
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView.setVisibility(View.VISIBLE);
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledNoSiffTextView.setVisibility(View.GONE);
        // Each change and its notification are posted to the list together rather than run
        // directly. These callbacks can fire from inside a scroll callback or layout pass, and
        // RecyclerView rejects adapter notifications made during either; a layout in between
        // would see rows it was not told of. The adapter reports the size after each change, one
        // past the changed row's index.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView.post(() ->
                mServiceInspectionsFormFilledAdapter.addAll(serviceInspectionsFormFilledList,
                        position -> mServiceInspectionsFormFilledAdapter.notifyItemInserted(position - 1)));
    }

    @Override
    public void showLoadingFooter() {
        // Posted for the same reason as the list insertions above. The footer row is announced at
        // the position the adapter reports, minus one.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView.post(() ->
                mServiceInspectionsFormFilledAdapter.showLoadingFooter(position ->
                        mServiceInspectionsFormFilledAdapter.notifyItemInserted(position - 1)));
    }

    @Override
    public void hideLoadingFooter() {
        // Removal is posted too, so it cannot land inside a scroll or layout pass. The notified
        // index is the reported position minus one.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView.post(() ->
                mServiceInspectionsFormFilledAdapter.hideLoadingFooter(position ->
                        mServiceInspectionsFormFilledAdapter.notifyItemRemoved(position - 1)));
    }

    @Override
    public void showNoServiceInspectionsFormFilled() {
        // Hides the list and shows the empty message; showServiceInspectionsFormFilled reverses
        // both.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledListRecyclerView.setVisibility(View.GONE);
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledNoSiffTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceInspectionsFormFilledIndicators(Planning planning) {

        // The indicator values are taken from the planning, and the dto is bound so both the
        // layout and checkIfCanAddServiceInspectionFormFilled can read it later.
        ServiceInspectionsFormFilledIndicatorsDto serviceInspectionsFormFilledIndicatorsDto = new ServiceInspectionsFormFilledIndicatorsDto(planning);
        mServiceInspectionsFormFilledFragmentBinding.setIndicators(serviceInspectionsFormFilledIndicatorsDto);

        // Guards the divisions in the next method, all of which divide by the planned quantity. A
        // zero plan shows 0.00 for all three instead.
        if (serviceInspectionsFormFilledIndicatorsDto.getPlannedQuantity() != 0) {
            setPercentageQuantityFromServiceInspectionsFormFilledIndicatorsDto(serviceInspectionsFormFilledIndicatorsDto);
        } else {
            setPercentageQuantityWhenPlannedQuantityIsZero();
        }
    }

    private void setPercentageQuantityFromServiceInspectionsFormFilledIndicatorsDto(ServiceInspectionsFormFilledIndicatorsDto serviceInspectionsFormFilledIndicatorsDto) {
        // Each percentage is a quantity divided by the planned quantity and scaled by 100.0. The
        // planned figure is divided by itself, so it always shows 100.00 once planned is non-zero.
        mServiceInspectionsFormFilledFragmentBinding.setPlannedQuantityPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT,
                serviceInspectionsFormFilledIndicatorsDto.getPlannedQuantity()
                        / serviceInspectionsFormFilledIndicatorsDto.getPlannedQuantity() * 100.0));

        mServiceInspectionsFormFilledFragmentBinding.setRunningQuantityPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT,
                serviceInspectionsFormFilledIndicatorsDto.getRunningQuantiy()
                        / serviceInspectionsFormFilledIndicatorsDto.getPlannedQuantity() * 100.0));

        mServiceInspectionsFormFilledFragmentBinding.setQuantityRemainingPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT,
                serviceInspectionsFormFilledIndicatorsDto.getQuantityRemaining()
                        / serviceInspectionsFormFilledIndicatorsDto.getPlannedQuantity() * 100.0));
    }

    private void setPercentageQuantityWhenPlannedQuantityIsZero() {
        // Used for a zero plan, when there is nothing to divide by.
        mServiceInspectionsFormFilledFragmentBinding.setPlannedQuantityPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT, 0F));
        mServiceInspectionsFormFilledFragmentBinding.setRunningQuantityPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT, 0F));
        mServiceInspectionsFormFilledFragmentBinding.setQuantityRemainingPercentage(String.format(Locale.getDefault(), PERCENTAGE_FORMAT, 0F));
    }

    @Override
    public void showUnitMeasurement(UnitMeasurement unitMeasurement) {
        // A missing unit gives an empty symbol to both the adapter rows and the header, so neither
        // shows a stale unit from an earlier load.
        Optional.ofNullable(unitMeasurement)
                .ifPresentOrElse(unitMeasurementNotNull -> {
                            mServiceInspectionsFormFilledAdapter.setUnitMeasurement(unitMeasurementNotNull.getSymbol());
                            mServiceInspectionsFormFilledFragmentBinding.setUnitmeasurement(unitMeasurementNotNull.getSymbol());
                        },
                        () -> {
                            mServiceInspectionsFormFilledAdapter.setUnitMeasurement("");
                            mServiceInspectionsFormFilledFragmentBinding.setUnitmeasurement("");
                        });
    }

    @Override
    public void goToServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid, int itemPosition) {
        // Stored before launching so the result handler knows which row to refresh.
        clickedPosition = itemPosition;
        Intent viewServiceInspectionFormFilledDetailIntent = new Intent(getContext(), ServiceInspectionFormFilledDetailActivity.class);
        viewServiceInspectionFormFilledDetailIntent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid);
        viewServiceInspectionFormFilledDetailIntent.putExtra("planning_guid", mPlanningGuid);
        // Request code 3 routes the result back to the single-row reload in onActivityResult.
        startActivityForResult(viewServiceInspectionFormFilledDetailIntent, 3);
    }

    @Override
    public void getLastServiceInspectionFormFilled() {
        mPresenter.loadLastServiceInspectionFormFilled(mPlanningGuid);
    }

    @Override
    public void goToAddServiceInspectionFormFilled(String serviceInspectionFormGuid, ServiceInspectionFormFilled serviceInspectionFormFilled) {
        Intent addServiceInspectionFormFilledIntent = new Intent(getContext(), AddServiceInspectionFormFilledActivity.class);
        addServiceInspectionFormFilledIntent.putExtra("planning_guid", mPlanningGuid);
        addServiceInspectionFormFilledIntent.putExtra("service_inspection_form_guid", serviceInspectionFormGuid);
        addServiceInspectionFormFilledIntent.putExtra("service_inspection_form_filled", serviceInspectionFormFilled);
        // Request code 1 routes the result back to the full reload in onActivityResult.
        startActivityForResult(addServiceInspectionFormFilledIntent, 1);
    }

    @Override
    public void showNoneServiceInspectionFormVersionDialog() {
        NoneServiceInspectionFormVersionDialog noneServiceInspectionFormVersionDialog = new NoneServiceInspectionFormVersionDialog();
        // Shown on the child fragment manager and tagged with the dialog's class name.
        Optional.ofNullable(getChildFragmentManager())
                .ifPresent(childFragmentManager -> noneServiceInspectionFormVersionDialog.show(childFragmentManager,
                        NoneServiceInspectionFormVersionDialog.class.getCanonicalName()));

    }

    @Override
    public void showDialogToRemoveServiceInspectionsFormFilled() {
        Optional.ofNullable(getContext())
                .ifPresent(context -> {
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle(getResources().getString(R.string.service_inspections_form_filled_frag_removed_item_message_title))
                            .setMessage(getResources().getString(R.string.service_inspections_form_filled_frag_removed_item_message))
                            .setPositiveButton(getResources().getString(R.string.service_inspections_form_filled_frag_yes),
                                    (dialog, id) -> {
                                        // The selection is read and handed to the presenter first,
                                        // because the next line clears it.
                                        mPresenter.removeServiceInspectionsFormFilled(mServiceInspectionsFormFilledAdapter.getSelectedServiceInspectionsFormFilledToRemove());
                                        mServiceInspectionsFormFilledAdapter.cleanSelectedServiceInspectionsFormFilledToRemove();
                                        // Returns the screen to add mode at once, before the
                                        // presenter reports back.
                                        cancelRemoveServiceInspectionFormFilledState();
                                        mServiceInspectionsFormFilledAdapter.disableRemoval();
                                    })
                            .setNegativeButton(getResources().getString(R.string.service_inspections_form_filled_frag_no),
                                    (dialog, id) -> mServiceInspectionsFormFilledAdapter.disableRemoval());
                    AlertDialog alertDialog = builderDialog.create();
                    alertDialog.show();
                });
    }

    @Override
    public void removeServiceInspectionsFormFilled() {
        // After a removal, both the indicators and the list from page zero are reloaded, since the
        // remaining quantity and the row positions may have changed.
        loadServiceInspectionsFormFilledIndicators(mPlanningGuid);
        requestServiceInspectionFormFilledFirstPage(mPlanningGuid);
    }

    @Override
    public void showRemoveServiceInspectionFormFilledState() {
        // Removal mode replaces the indicators with the selection banner and turns the floating
        // button into a delete action.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledSelectRemoveStateCardView.setVisibility(View.VISIBLE);
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledIndicatorsInnerLinearLayout.setVisibility(View.GONE);
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton.show();
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton.
                setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{getResources().getColor(R.color.orange_removed)}));
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_white));
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setOnClickListener(view -> showDialogToRemoveServiceInspectionsFormFilled());
    }

    @Override
    public void cancelRemoveServiceInspectionFormFilledState() {
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledSelectRemoveStateCardView.setVisibility(View.GONE);
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledIndicatorsInnerLinearLayout.setVisibility(View.VISIBLE);
        // Reverses every change of showRemoveServiceInspectionFormFilledState: blue tint, plus
        // icon and the add listener.
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{getResources().getColor(R.color.blue_ic_plus_button)}));
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setImageDrawable(getResources().getDrawable(R.drawable.ic_plus_white));
        mServiceInspectionsFormFilledFragmentBinding.serviceInspectionsFormFilledFloatingActionButton
                .setOnClickListener(view -> getLastServiceInspectionFormFilled());
        mServiceInspectionsFormFilledAdapter.disableRemoval();
        // A full redraw so each row leaves its selection look.
        mServiceInspectionsFormFilledAdapter.notifyDataSetChanged();
        // Visibility is checked again because in removal mode the button was shown regardless of
        // the remaining quantity.
        checkIfCanAddServiceInspectionFormFilled();
    }

    @Override
    public void showNoRemoveServiceInspectionFormFilledIfApproved() {
        // Reports that a row cannot be removed, as a failure toast.
        String messageForToast = getString(R.string.service_inspections_form_filled_frag_toast_dont_cant_remove_siff);
        new QuamezaToastBuilder(getContext(), messageForToast)
                .asFailure()
                .build()
                .show();
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void reloadPosition(int position, ServiceInspectionFormFilledDto serviceInspectionFormFilled) {
        mServiceInspectionsFormFilledAdapter.updatePosition(position, serviceInspectionFormFilled);
        // The dto is passed as the change payload, so the row can be rebound in place rather than
        // fully recreated.
        mServiceInspectionsFormFilledAdapter.notifyItemChanged(position, serviceInspectionFormFilled);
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
    public void setPresenter(ServiceInspectionsFormFilledContract.Presenter presenter) {
        // Throws NullPointerException on a null presenter instead of letting a later call fail.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    private void requestServiceInspectionFormFilledFirstPage(String planningGuid) {
        // Must run before the requests, so page zero lands in a cleared adapter and the scroll
        // listener counts pages from the start again.
        resetState();
        mPresenter.loadUnitMeasurement(planningGuid);
        mPresenter.loadServiceInspectionsFormFilled(planningGuid, FIRST_PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Indicators reload on every resume, including the return from the add and detail screens,
        // so the quantities stay current even when only one row was refreshed.
        loadServiceInspectionsFormFilledIndicators(mPlanningGuid);
    }

    private void loadServiceInspectionsFormFilledIndicators(String planningGuid) {
        mPresenter.loadServiceInspectionsFormFilledIndicators(planningGuid);
    }

    private void resetState() {
        mServiceInspectionsFormFilledAdapter.resetStatus();
        mCurrentPage = FIRST_PAGE;
        // The listener is still null before onCreateView creates it. Only the adapter and page
        // counter are reset then.
        Optional.ofNullable(mServiceInspectionsFormFilledScrollListener)
                .ifPresent(EndlessScrollListener::resetState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys onCreate reads, and both are always written, so the restore
        // there finds both keys.
        outState.putString("planning_guid", mPlanningGuid);
        outState.putString("KEY_PLACE_TITLE", mPlaceTitle);
    }
}
