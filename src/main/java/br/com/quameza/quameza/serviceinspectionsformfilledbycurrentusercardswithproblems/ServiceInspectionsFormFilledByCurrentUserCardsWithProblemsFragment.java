/*
 * Shows, for the current user's person guid and one chosen construction site, a list of filled
 * service inspection form cards supplied by a presenter. onCreate builds the adapter and the
 * loader, reads the user guid, restores the site title and guid, and creates the presenter, which
 * registers itself through setPresenter. onCreateView binds the toolbar and the RecyclerView to
 * that adapter. Each onResume asks the presenter to load, and its callbacks either fill the list
 * or show the empty-state text. Opening a card starts the detail activity and records the card's
 * position; reloadPosition later refreshes a single row.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment extends Fragment implements ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.View {
    /**
     * Holds the instance most recently built by newInstance; getInstance returns it, or null if
     * newInstance has not run in this process.
     */
    private static ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment frag;
    private static String isClicked = "";

    private ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.Presenter mPresenter;

    private ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter;

    private LocalRequestLoader mLocalRequestLoader;

    private ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding;

    /**
     * The title is bound into the toolbar layout and the guid is the site filter sent to the
     * presenter; both are written in onSaveInstanceState and read back in onCreate.
     */
    private String mConstructionSiteTitle, mConstructionSiteGuid;

    /**
     * Taken from the application's user session in onCreate and passed on every load as the person
     * filter.
     */
    private String currentUserPersonGuid;

    /**
     * Adapter position of the card last opened in the detail screen, set in
     * goToServiceInspectionFormFilledDetail.
     */
    private int clickedPosition;

    /**
     * Static, so it is shared by all instances; it is overwritten from the current construction
     * site each time a view is created.
     */
    private static boolean isMultisite;

    /**
     * The framework recreates fragments through this no-argument constructor, so in that case the
     * site fields are empty until onCreate restores them from saved state.
     */
    public ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment() {

    }

    /**
     * The values are stored on fields rather than in an arguments bundle, so after recreation they
     * come back only through onSaveInstanceState and onCreate. Each call also replaces the static
     * instance returned by getInstance.
     */
    public static ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment newInstance(String constructionSiteTitles,
                                                                                                String constructionSiteChosen) {
        frag = new ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment();
        frag.mConstructionSiteTitle = constructionSiteTitles;
        frag.mConstructionSiteGuid = constructionSiteChosen;
        return frag;
    }

    public static ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment getInstance() {
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Created here rather than in onCreateView so it outlives a destroyed view and is attached
        // again to the new RecyclerView; it starts empty until replaceData fills it.
        this.mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter = new ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter(new ArrayList<>(0), this);

        mLocalRequestLoader = new LocalRequestLoader(getContext());

        this.currentUserPersonGuid = QuamezaApplication.currentUserSession().getPersonGuid();

        // Saved values replace those from newInstance only when both keys are present; a bundle
        // holding just one key leaves both fields unchanged.
        Optional.ofNullable(savedInstanceState).ifPresent(data -> {
            if (FragmentUtils.bundleContainsKeys(data, "construction_site_title", "chosen_construction_site_guid")) {
                mConstructionSiteTitle = data.getString("construction_site_title");
                mConstructionSiteGuid = data.getString("chosen_construction_site_guid");
            }
        });

        // The presenter registers itself with this view through setPresenter
        new ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsPresenter(this,
                InjectionUseCase.provideGetServiceInspectionsFormFilledByCurrentUser(getContext()),
                InjectionUseCase.provideGetUnitMeasurement(getContext()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding = DataBindingUtil.inflate(inflater, R.layout.service_inspections_form_filled_by_current_user_with_problems_frag, container, false);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.setHandler(this);

        setHasOptionsMenu(true);

        // Toolbar setup, including binding the site title, runs only when the binding exposes the
        // toolbar.
        if (mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar != null) {
            // The cast requires the host to be an AppCompatActivity; any other FragmentActivity
            // throws ClassCastException here, before Optional sees the value.
            Optional.ofNullable(((AppCompatActivity) getActivity())).ifPresent(appCompat -> {
                appCompat.setSupportActionBar(mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar);
                Optional.ofNullable(appCompat.getSupportActionBar()).ifPresent(d -> {
                    d.setDisplayHomeAsUpEnabled(true);
                    d.setDisplayShowHomeEnabled(true);
                    // The action bar's own title is hidden; the site title is supplied through the
                    // binding a few lines below.
                    d.setDisplayShowTitleEnabled(false);
                });
            });

            mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));

            // The arrow goes through the activity's normal back handling instead of popping
            // anything itself.
            mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

            mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.setConstructionSiteTitle(mConstructionSiteTitle);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setLayoutManager(layoutManager);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setNestedScrollingEnabled(false);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setFocusable(false);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setAdapter(this.mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter);

        // Read again on every view creation, so the layout follows the construction site that is
        // current at that moment.
        isMultisite = QuamezaApplication.currentConstructionSite().isMultiSite();

        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.setIsMultiSite(isMultisite);

        // The unit text starts as an empty string before any presenter callback arrives.
        this.mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.setUnitMeasurement("");

        return mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.getRoot();
    }

    /**
     * Success path from the presenter: the list becomes visible, the empty-state text is hidden,
     * and the adapter's data is replaced.
     */
    @Override
    public void showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setVisibility(View.VISIBLE);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserNoSiffTextView.setVisibility(View.GONE);

        this.mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.replaceData(serviceInspectionFormFilledDtoList);
    }

    /**
     * Reverse of the success path: hides the list and shows the empty-state text, leaving the
     * adapter's data unchanged.
     */
    @Override
    public void showNoServiceInspectionsFormFilled() {
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setVisibility(View.GONE);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemFragBinding.serviceInspectionsFormFilledByCurrentUserNoSiffTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Both guids travel as intent extras, and the activity is launched for a result with request
     * code 3.
     */
    @Override
    public void goToServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid, int position, String planningGuid) {
        clickedPosition = position;

        Intent intent = new Intent(getContext(), ServiceInspectionFormFilledDetailActivity.class);
        intent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid);
        intent.putExtra("planning_guid", planningGuid);
        startActivityForResult(intent, 3);
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    /**
     * The item is replaced first and then notifyItemChanged is called with the new item as
     * payload, so only that row is rebound instead of the whole list.
     */
    @Override
    public void reloadPosition(int position, ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.updatePosition(position, serviceInspectionFormFilledDto);
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.notifyItemChanged(position, serviceInspectionFormFilledDto);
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
    public void setPresenter(ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.Presenter presenter) {
        // A null presenter throws NullPointerException here instead of failing later in onResume.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Called by the presenter with the looked-up measurement, or with null from its error path; in
     * both cases the adapter's unit text is set to an empty string.
     */
    @Override
    public void showUnitMeasurement(UnitMeasurement unitMeasurement) {
        mServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.setUnitMeasurement("");
    }

    /**
     * Loading runs on every resume, including the return from the detail activity, so the list is
     * queried again each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A null status is passed on each load.
        loadServiceInspectionFormFilledByStatus(null);
    }

    /**
     * The status is handed unchanged to the presenter together with the stored person and site
     * guids, so mPresenter must already be set, which onCreate ensures.
     */
    private void loadServiceInspectionFormFilledByStatus(Integer status) {
        mPresenter.loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(currentUserPersonGuid, mConstructionSiteGuid, status);
    }

    /**
     * The keys match the ones checked in onCreate; renaming one side alone would stop the state
     * from being restored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("construction_site_title", mConstructionSiteTitle);
        outState.putString("chosen_construction_site_guid", mConstructionSiteGuid);
    }
}
