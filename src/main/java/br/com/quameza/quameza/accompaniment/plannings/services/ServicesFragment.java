/*
 * Drives the services list for one planning step. It reads the step guid, step title and
 * construction site guid from a bundle, saved state or navigation arguments. It creates a
 * ServicesPresenter, which registers itself through setPresenter, and asks it to load services
 * when the view is built. The presenter answers through showServices and the not-found and loader
 * methods, while the search box filters the adapter. Picking a service appends it to a breadcrumb
 * list that starts with the step, then navigates to the places screen with that list and the
 * identifiers.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbAdapter;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbDto;
import br.com.quameza.quameza.accompaniment.plannings.services.dto.ServiceDto;
import br.com.quameza.quameza.databinding.PlanningServicesFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicesFragment extends Fragment implements ServicesContract.View {

    private PlanningServicesFragBinding mPlanningServicesFragBinding;
    private ServicesContract.Presenter mPresenter;
    private ServicesAdapter mServicesAdapter;
    private BreadcrumbAdapter mBreadcumbAdapter;
    private List<BreadcrumbDto> mBreadcrumbDtos;
    private LocalRequestLoader mLocalRequestLoader;
    private String mCurrentStepGuid;
    private String mCurrentStepTitle;
    private String mCurrentConstructionSiteGuid;
    /**
     * Position of the first visible service row, updated on scroll to toggle the line under the
     * breadcrumb.
     */
    private int firstVisibleItem = 0;
    /**
     * Static, so every instance shares it and each newInstance call replaces it.
     * onSaveInstanceState writes it out and onCreate reads it back.
     */
    private static Bundle mServicesDataBundle;
    public static ServicesFragment newInstance(Bundle servicesDataBundle) {
        mServicesDataBundle = servicesDataBundle;
        ServicesFragment servicesFragment = new ServicesFragment();
        servicesFragment.extractBundleInformation(servicesDataBundle);
        return servicesFragment;
    }

    /**
     * Bundle.getString returns null for a missing key, so any of these three fields may stay null.
     */
    private void extractBundleInformation(Bundle servicesDataBundle) {
        mCurrentStepGuid = servicesDataBundle.getString("step_guid");
        mCurrentConstructionSiteGuid = servicesDataBundle.getString("chosen_construction_site_guid");
        mCurrentStepTitle = servicesDataBundle.getString("step_title");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter starts empty and gets data only when the presenter calls showServices.
        mServicesAdapter = new ServicesAdapter(getContext(), new ArrayList<>(0), this);
        mBreadcumbAdapter = new BreadcrumbAdapter(getContext());
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // Restores the saved data bundle and extracts the three fields from it before the
        // top-level keys and navigation arguments below are applied.
        boolean hasBundleSaved = FragmentUtils.bundleContainsKeys(savedInstanceState, "service_fragment_data_bundle");
        if(hasBundleSaved && savedInstanceState != null){
            mServicesDataBundle = savedInstanceState.getBundle("service_fragment_data_bundle");
            extractBundleInformation(mServicesDataBundle);
        }

        if (hasBundleSaved) {
            // These keys are read from the top level of the saved state, not from the nested
            // bundle. Each falls back to the value already extracted when it is absent.
            mCurrentStepGuid = savedInstanceState.getString("step_guid", mCurrentStepGuid);
            mCurrentConstructionSiteGuid = savedInstanceState.getString("chosen_construction_site_guid", mCurrentConstructionSiteGuid);
            mCurrentStepTitle = savedInstanceState.getString("step_title", mCurrentStepTitle);
        }

        // Navigation arguments take precedence over any restored state
        Optional.ofNullable(getArguments())
                .ifPresent(bundle -> {
                    mCurrentStepGuid = bundle.getString("step_guid", "");
                    mCurrentConstructionSiteGuid = bundle.getString("chosen_construction_site_guid", "");
                    mCurrentStepTitle = bundle.getString("step_title", "");
                });

        // The presenter is not stored here. Its constructor calls setPresenter, which fills
        // mPresenter before onCreateView uses it.
        new ServicesPresenter(this, InjectionUseCase.provideGetServices(QuamezaApplication.getAppContext()));

    }

    @Nullable
    @Override
    public android.view.View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        mPlanningServicesFragBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.planning_services_frag,
                container,
                false
        );
        setHasOptionsMenu(true);

        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(
                getContext(),
                RecyclerView.HORIZONTAL,
                false
        );
        mPlanningServicesFragBinding.planningServiceFragPlaceBreadcrumbRecyclerView.setLayoutManager(layoutManagerHorizontal);
        mPlanningServicesFragBinding.planningServiceFragPlaceBreadcrumbRecyclerView.setAdapter(mBreadcumbAdapter);

        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(
                getContext(),
                RecyclerView.VERTICAL,
                false
        );
        mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.setLayoutManager(layoutManagerVertical);
        mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.setAdapter(mServicesAdapter);


        ((AppCompatActivity) requireActivity()).setSupportActionBar(mPlanningServicesFragBinding.planningServicesFragToolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow pops the navigation back stack instead of finishing the activity.
        mPlanningServicesFragBinding.planningServicesFragToolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_left));
        mPlanningServicesFragBinding.planningServicesFragToolbar.setNavigationOnClickListener(v -> {
            Navigation.findNavController(v).popBackStack();
        });

        // Loading starts on every view creation. The breadcrumb list is rebuilt with only the step
        // entry, so entries added by earlier goToPlaces calls are gone after the view is
        // recreated.
        this.mPresenter.loadServices(mCurrentStepGuid);
        mBreadcrumbDtos = new ArrayList<>();
        // The step entry leaves the service guid and the last field null; goToPlaces later adds
        // entries that carry a service guid.
        BreadcrumbDto breadcrumbDto = new BreadcrumbDto(mCurrentStepGuid, null, mCurrentConstructionSiteGuid, mCurrentStepTitle, null);
        mBreadcrumbDtos.add(breadcrumbDto);

        showBreadCrumb(mBreadcrumbDtos);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.getLayoutManager();

        if (linearLayoutManager != null) {
            // Hides the divider under the breadcrumb while row 0 is the first visible row. It
            // shows the divider once scrolling makes a later row, such as position 3, the first
            // visible one.
            mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    if(firstVisibleItem == 0){
                        mPlanningServicesFragBinding.planningServiceFragBreadcrumbServicesBottomLineLinearLayout.setVisibility(View.GONE);
                    } else {
                        mPlanningServicesFragBinding.planningServiceFragBreadcrumbServicesBottomLineLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        addTextChangedListenerOnSearchEditText();

        return mPlanningServicesFragBinding.getRoot();
    }

    @Override
    public void showServices(List<ServiceDto> serviceDtoList) {
        // replaceData also rebuilds the search filter, so filtering works only after this first
        // call.
        this.mServicesAdapter.replaceData(serviceDtoList);
    }

    @Override
    public void hideNotFoundServices() {
        // The list and the empty message always switch together, so exactly one of them is visible
        // after either method.
        this.mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.setVisibility(View.VISIBLE);
        this.mPlanningServicesFragBinding.planningServicesFragEmptyServiceTextView.setVisibility(View.GONE);
    }

    @Override
    public void showNotFoundServices() {
        this.mPlanningServicesFragBinding.planningServicesFragServicesRecyclerView.setVisibility(View.GONE);
        this.mPlanningServicesFragBinding.planningServicesFragEmptyServiceTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBreadCrumb(List<BreadcrumbDto> breadcrumbDtos) {
        this.mBreadcumbAdapter.replaceData(breadcrumbDtos);
        // Scrolls to the breadcrumb count, which moves the horizontal trail toward its last entry.
        mPlanningServicesFragBinding.planningServiceFragPlaceBreadcrumbRecyclerView.smoothScrollToPosition(breadcrumbDtos.size());
    }

    @Override
    public void goToPlaces(android.view.View view,String serviceGuid, String serviceTitle) {

        // Appends the chosen service after the step entry, so the places screen receives the step
        // first and then the service.
        BreadcrumbDto breadcrumbDto = new BreadcrumbDto(mCurrentStepGuid, serviceGuid, mCurrentConstructionSiteGuid, serviceTitle, null);
        this.mBreadcrumbDtos.add(breadcrumbDto);

        Bundle bundle = new Bundle();
        bundle.putString("service_guid", serviceGuid);
        bundle.putString("step_guid", mCurrentStepGuid);
        bundle.putString("service_title", serviceTitle);
        bundle.putString("step_title", mCurrentStepTitle);
        bundle.putString("chosen_construction_site_guid", mCurrentConstructionSiteGuid);
        // The cast relies on mBreadcrumbDtos being an ArrayList, which onCreateView creates.
        bundle.putSerializable("bread_crumb", (Serializable) mBreadcrumbDtos);

        Navigation.findNavController(view).navigate(R.id.action_servicesFragment_to_placesFragment,bundle);

    }

    @Override
    public void showLocalLoader() {
        this.mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        this.mLocalRequestLoader.hideLocalLoader();
    }

    @Override
    public void setPresenter(ServicesContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the data bundle is saved. Values that came from navigation arguments come back
        // because onCreate reads the arguments again.
        outState.putBundle("service_fragment_data_bundle",mServicesDataBundle);
    }

    private void addTextChangedListenerOnSearchEditText() {
        this.mPlanningServicesFragBinding.planningServicesFragmentSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering is skipped while no services are loaded, because the adapter has no
                // filter until replaceData runs.
                if (!mServicesAdapter.isEmpty()) {
                    // Android's Filter matches on a worker thread and publishes on the main
                    // thread, so the rows change after this call returns.
                    mServicesAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
