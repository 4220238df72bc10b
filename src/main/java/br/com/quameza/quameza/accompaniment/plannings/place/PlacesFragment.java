/*
 * Shows a paged, searchable list of planning places under a breadcrumb trail and asks the
 * presenter for either the root places of a construction site or the children of the deepest
 * breadcrumb place. Service, step and construction site guids and the breadcrumb list come from
 * the arguments or the saved state. onCreate builds a PlacesPresenter, which registers itself
 * through setPresenter, so mPresenter is set before onCreateView loads the first page. Clicking a
 * place appends a breadcrumb and reloads. Clicking a breadcrumb or the toolbar arrow trims the
 * trail, then reloads or pops the back stack. Page, search text and the first-load flag are shared
 * by the scroll listener, the search watcher and the reset methods.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbAdapter;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbDto;
import br.com.quameza.quameza.accompaniment.plannings.OnBreadcrumbClickListener;
import br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase.GetPlaces;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledActivity;
import br.com.quameza.quameza.databinding.PlaceFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;
import br.com.quameza.quameza.util.listeners.EndlessScrollListener;
import br.com.quameza.quameza.util.listeners.RecyclerViewEndlessScrollListener;
import br.com.quameza.quameza.views.WrapContentLinearLayoutManager;

import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

public class PlacesFragment extends Fragment implements PlacesContract.View
        , OnPlaceClickListener
        , OnBreadcrumbClickListener {

    //region Attributes

    private static final String KEY_PLACE_BUNDLE = "place_bundle";
    /**
     * Page 0 is also the value the presenter treats as a fresh list: results for it clear the
     * adapter before rows are added.
     */
    private final Integer FIRST_PAGE = 0;

    /**
     * Static, so every instance of this fragment shares it: whichever instance last read a bundle
     * decides what onSaveInstanceState writes.
     */
    private static Bundle mPlaceAsBundle;

    private PlaceFragBinding mPlaceFragBinding;

    private int firstVisibleItem = 0;
    /**
     * Stays false until loadPlaces has issued a request. The search watcher only schedules a load
     * while it is true, so text cleared by resetState does not start a second load next to the one
     * updateBreadcrumbAndPlaces makes.
     */
    private boolean mIsNotFirstLoadingForThisPlace = false;

    private LocalRequestLoader mLocalRequestLoader;
    private BreadcrumbAdapter mBreadcumbAdapter;
    /**
     * Holds the delayed search posted by the last keystroke, so the next keystroke can drop it.
     */
    private Handler mSearchEditTextHandler;
    private PlacesAdapter mPlacesAdapter;

    private PlacesContract.Presenter mPresenter;

    // Loading control
    private RecyclerViewEndlessScrollListener mPlacesScrollListener;

    //region Current state
    private String mCurrentSearchText;
    /**
     * Advanced by the endless scroll listener and set back to FIRST_PAGE by both reset methods.
     */
    private Integer mCurrentPage;
    private String mCurrentServiceGuid;
    private String mCurrentStepGuid;
    private String mCurrentConstructionSiteGuid;
    /**
     * When null, loads ask for root places; otherwise they ask for the children of this entry's
     * place.
     */
    private BreadcrumbDto mCurrentBreadcrumbDto;
    /**
     * onPlaceClick appends to this list in place, so it must be a mutable list.
     */
    private List<BreadcrumbDto> mCurrentBreadcrumbList;
    //endregion

    //endregion

    //region Constructor injection

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PlacesFragment.
     */
    public static PlacesFragment newInstance() {
        return new PlacesFragment();
    }

    //endregion

    //region Fragment life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is read first and arguments second, so when both are present the arguments'
        // values win.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, KEY_PLACE_BUNDLE)) {
            Bundle bundle = savedInstanceState.getBundle(KEY_PLACE_BUNDLE);

            mPlaceAsBundle = bundle;
            extractBundleInformation(bundle);
        }

        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            mPlaceAsBundle = bundle;
            extractBundleInformation(bundle);
        });

        // Page and search always restart empty on creation, even when state was restored.
        mCurrentPage = FIRST_PAGE;
        mCurrentSearchText = "";

        mPlacesAdapter = new PlacesAdapter(this);
        mBreadcumbAdapter = new BreadcrumbAdapter(getContext(), this);
        mIsNotFirstLoadingForThisPlace = false;

        GetPlaces getPlacesUseCase = InjectionUseCase.provideGetPlaces(getContext());
        // The presenter's constructor calls setPresenter on this fragment, which is the only place
        // mPresenter is assigned.
        new PlacesPresenter(this, getPlacesUseCase);

    }

    /**
     * Every key is required: a missing value makes checkNotNull throw. The deepest place in the
     * breadcrumb is selected again; with only the service entry the next load starts from the root places.
     */
    private void extractBundleInformation(Bundle bundle) {

        mCurrentServiceGuid = Preconditions.checkNotNull(bundle.getString("service_guid"));
        mCurrentStepGuid = Preconditions.checkNotNull(bundle.getString("step_guid"));
        mCurrentConstructionSiteGuid = Preconditions.checkNotNull(bundle.getString("chosen_construction_site_guid"));
        // Only the List type is checked at runtime by this cast; the element type is assumed.
        mCurrentBreadcrumbList = (List<BreadcrumbDto>) Preconditions.checkNotNull(bundle.getSerializable("bread_crumb"));
        mCurrentBreadcrumbDto = mCurrentBreadcrumbList.size() > 1
                ? mCurrentBreadcrumbList.get(mCurrentBreadcrumbList.size() - 1)
                : null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before the configure methods below, which all read it.
        mPlaceFragBinding = DataBindingUtil.inflate(inflater, R.layout.place_frag, container, false);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        setHasOptionsMenu(true);

        setBreadCrumbAdapter();
        configureMainPlacesRecylerView();
        configureActionBar();
        configureSearchEditText();
        // Must run after configureMainPlacesRecylerView, because it reads the layout manager set
        // there.
        toggleBreadCrumbBottomLine();

        // Cancels any performed-percentage run left from an earlier view before loading again.
        mPresenter.stopTask();

        updateBreadcrumbAndPlaces();

        return mPlaceFragBinding.getRoot();
    }

    /**
     * Refreshes the trail, then loads page mCurrentPage for the current breadcrumb place, or root
     * places when there is none.
     */
    private void updateBreadcrumbAndPlaces() {

        showBreadcrumb(mCurrentBreadcrumbList);

        Optional.ofNullable(mCurrentBreadcrumbDto)
                .ifPresentOrElse(
                        breadcrumb ->
                                loadPlaces(
                                        breadcrumb.getPlanningPlaceDto()
                                        , mCurrentPage)
                        , () ->
                                loadPlaces(
                                        null
                                        , mCurrentPage));
    }

    private void configureMainPlacesRecylerView() {

        LinearLayoutManager linearLayoutManager = getDefaultLinearLayoutManager(getContext());
        // Kept in a field so both reset methods can reset its paging state.
        mPlacesScrollListener = getDefaultScrollListener(linearLayoutManager);

        mPlaceFragBinding.placeFragPlacesRecyclerView.setNestedScrollingEnabled(false);
        mPlaceFragBinding.placeFragPlacesRecyclerView.setAdapter(mPlacesAdapter);
        mPlaceFragBinding.placeFragPlacesRecyclerView.setLayoutManager(linearLayoutManager);
        mPlaceFragBinding.placeFragPlacesRecyclerView.addOnScrollListener(mPlacesScrollListener);


    }

    @NonNull
    private RecyclerViewEndlessScrollListener getDefaultScrollListener(LinearLayoutManager linearLayoutManager) {
        return new RecyclerViewEndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int newPageNumber, int idUltimoObjeto) {

                // The counter advances before the comparison, so a load happens only when the
                // listener asks for the next page. For example, mCurrentPage 0 and newPageNumber 1
                // gives 1 == 1, so page 1 is loaded. When they differ, the counter still advances
                // but nothing is loaded.
                mCurrentPage++;
                if (mCurrentPage == newPageNumber) {
                    Optional.ofNullable(mCurrentBreadcrumbDto)
                            .ifPresentOrElse(
                                    breadcrumb ->
                                            loadPlaces(
                                                    breadcrumb.getPlanningPlaceDto()
                                                    , mCurrentPage)
                                    , () ->
                                            loadPlaces(
                                                    null
                                                    , mCurrentPage));
                }

            }
        };
    }


    @NonNull
    private LinearLayoutManager getDefaultLinearLayoutManager(Context context) {
        // Vertical and not reversed.
        return new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    private void setBreadCrumbAdapter() {
        mPlaceFragBinding.placeFragPlacesBreadcrumbRecyclerView.setAdapter(mBreadcumbAdapter);
    }

    private void configureActionBar() {
        // The toolbar is configured only when the layout provides it.
        if (mPlaceFragBinding.placeMainToolbar != null) {

            // The host is cast to AppCompatActivity; any other host type throws ClassCastException
            // here.
            Optional.ofNullable((AppCompatActivity) getActivity())
                    .ifPresent(activity -> {

                        activity.setSupportActionBar(mPlaceFragBinding.placeMainToolbar);

                        Optional.ofNullable(activity.getSupportActionBar())
                                .ifPresent(actionBar -> {

                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar.setDisplayShowHomeEnabled(true);
                                    actionBar.setDisplayShowTitleEnabled(false);

                                    mPlaceFragBinding.placeMainToolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.ic_arrow_left));
                                    mPlaceFragBinding.placeMainToolbar.setNavigationOnClickListener(v -> {

                                        // Targets the entry before the current one: three entries
                                        // (0..2) give 1. A single entry gives -1, which
                                        // breadCrumbNavigation clamps to 0. That is the last
                                        // entry, so navigation is forced back to the service.
                                        int lastBreadCrumbPosition = mBreadcumbAdapter.getItemCount() - 2;

                                        // Page, search and scroll state are cleared before the
                                        // trail is changed, so the target place loads from page 0
                                        // with no filter.
                                        resetState();

                                        // Forced, so navigation happens even when the target is
                                        // the last entry.
                                        breadCrumbNavigation(
                                                v
                                                , mBreadcumbAdapter.getData()
                                                , getContext()
                                                , lastBreadCrumbPosition
                                                , true);
                                    });

                                });
                    });
        }
    }

    /**
     * Hides the line under the trail while the first row is at the top, and shows it once the list
     * has scrolled.
     */
    private void toggleBreadCrumbBottomLine() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mPlaceFragBinding.placeFragPlacesRecyclerView.getLayoutManager();

        mPlaceFragBinding.placeFragPlacesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { //set scroll listener and get first visible item
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This returns -1 when no row is laid out, which falls into the branch that shows
                // the line.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem == 0) {
                    mPlaceFragBinding.placeBreadcrumbBottomLineLinearLayout.setVisibility(View.GONE);
                } else {
                    mPlaceFragBinding.placeBreadcrumbBottomLineLinearLayout.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Debounces typing: each change restarts paging and schedules one load 300 ms later.
     */
    private void configureSearchEditText() {
        TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Drops searches still pending from earlier keystrokes
                if (mSearchEditTextHandler != null) {
                    mSearchEditTextHandler.removeCallbacksAndMessages(null);
                }

                // Restarts paging and empties the adapter so the filtered results start at page 0.
                // The search text it blanks is replaced on the next line.
                resetStateOnChangeTextOnSearch();
                // Lowercased and trimmed before it reaches the presenter, so "  Sala " searches as
                // "sala".
                mCurrentSearchText = s.toString().toLowerCase().trim();

                // Skipped while no load has run for the current place, which covers the
                // setText("") call made inside resetState.
                if (mIsNotFirstLoadingForThisPlace) {

                    mSearchEditTextHandler = new Handler();
                    // The delayed load reads mCurrentPage and mCurrentSearchText when it fires,
                    // not when it is posted.
                    mSearchEditTextHandler.postDelayed(() -> {

                        Optional.ofNullable(mCurrentBreadcrumbDto)
                                .ifPresentOrElse(breadcrumb ->
                                                loadPlaces(
                                                        breadcrumb.getPlanningPlaceDto()
                                                        , mCurrentPage)
                                        , () ->
                                                loadPlaces(
                                                        null
                                                        , mCurrentPage));

                    }, 300);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };

        mPlaceFragBinding.placesFragmentSearchEditText.addTextChangedListener(textWatcher);
    }

    //endregion

    //region Loading Places

    private void loadPlaces(PlanningPlaceDto parentPlaceDto, Integer page) {

        // A null parent asks for the construction site's root places; otherwise the children of
        // that place, which need no construction site guid.
        Optional.ofNullable(parentPlaceDto)
                .ifPresentOrElse(planningPlaceDto ->

                                mPresenter.loadChildrenPlaces(mCurrentSearchText, page, planningPlaceDto, mCurrentServiceGuid, mCurrentStepGuid)

                        , () ->

                                mPresenter.loadPlaces(mCurrentSearchText, page, mCurrentServiceGuid, mCurrentStepGuid,
                                        mCurrentConstructionSiteGuid));

        // Set right after the request is issued; from then on search edits trigger loads.
        mIsNotFirstLoadingForThisPlace = true;
    }

    @Override
    public void showPlaces(List<PlanningPlaceDto> places) {

        // Each change and its notification are posted to the RecyclerView together, so they don't
        // run while it is computing a layout or scrolling, which RecyclerView rejects, and no layout
        // sees rows it was not told of. The adapter reports the size after each change, one past
        // the changed row's index.
        mPlaceFragBinding.placeFragPlacesRecyclerView.post(() -> {
            mPlacesAdapter.addAll(places, addedItemPosition -> {
                mPlacesAdapter.notifyItemInserted(addedItemPosition - 1);
            });

            // Percentages are requested only after the rows are in the adapter, because
            // showPerformedPercentage looks rows up there.
            mPresenter.loadPerformedPercentage(places);
        });
    }

    @Override
    public void showLoadingRecyclerViewFooter() {
        mPlaceFragBinding.placeFragPlacesRecyclerView.post(() -> mPlacesAdapter.showLoadingFooter(position -> {
            mPlacesAdapter.notifyItemInserted(position - 1);
        }));
    }

    @Override
    public void hideLoadingRecyclerViewFooter() {
        mPlaceFragBinding.placeFragPlacesRecyclerView.post(() -> mPlacesAdapter.hideLoadingFooter(position -> {
            mPlacesAdapter.notifyItemRemoved(position - 1);
        }));
    }

    //endregion

    //region Breadcrumb Events

    @Override
    public void showBreadcrumb(List<BreadcrumbDto> breadcrumbDtos) {
        mBreadcumbAdapter.replaceData(breadcrumbDtos);
        // Scrolls the trail toward its end so the newest entry comes into view.
        mPlaceFragBinding.placeFragPlacesBreadcrumbRecyclerView.smoothScrollToPosition(breadcrumbDtos.size());
    }

    @Override
    public void onPlaceClick(List<PlanningPlaceDto> planningPlaceDtos, int position) {

        // The clicked place becomes a new breadcrumb entry labelled with its description and
        // carrying the current service, step and site guids.
        PlanningPlaceDto planningPlaceDtoSelectedFromAdapter = planningPlaceDtos.get(position);


        mCurrentBreadcrumbDto = new BreadcrumbDto(mCurrentStepGuid
                , mCurrentServiceGuid
                , mCurrentConstructionSiteGuid
                , planningPlaceDtoSelectedFromAdapter.getPlace().getDescription()
                , planningPlaceDtoSelectedFromAdapter);

        // The entry is appended in place, so [service, A] becomes [service, A, B] and B's children
        // are loaded next.
        mCurrentBreadcrumbList.add(mCurrentBreadcrumbDto);

        // Reset before loading so the children start at page 0 with an empty search.
        resetState();

        updateBreadcrumbAndPlaces();
    }

    @Override
    public void onBreadcrumbClick(View v, List<BreadcrumbDto> breadcrumbDtoList, Context context, int breadcrumbDtoListPosition, boolean forceNewScreen) {

        // Clicking the last entry keeps the current page and search, and the unforced navigation
        // below then does nothing.
        if (isNotLast(breadcrumbDtoListPosition, breadcrumbDtoList)) {
            resetState();
        }

        breadCrumbNavigation(v, breadcrumbDtoList, context, breadcrumbDtoListPosition, false);
    }

    private void resetState() {

        mCurrentPage = FIRST_PAGE;
        // Cleared before setText("") on purpose: that call fires the search watcher, which must
        // not schedule its own load.
        mIsNotFirstLoadingForThisPlace = false;
        mCurrentSearchText = "";

        mPlacesAdapter.resetStatus();
        mPlaceFragBinding.placesFragmentSearchEditText.setText("");

        Optional.ofNullable(mPlacesScrollListener)
                .ifPresent(EndlessScrollListener::resetState);

    }

    /**
     * Unlike resetState, this leaves the first-load flag and the search field alone, because it
     * runs inside that field's own watcher.
     */
    private void resetStateOnChangeTextOnSearch() {

        mCurrentPage = FIRST_PAGE;
        mCurrentSearchText = "";

        mPlacesAdapter.resetStatus();

        Optional.ofNullable(mPlacesScrollListener)
                .ifPresent(EndlessScrollListener::resetState);

    }

    @Override
    public void resetStatusOnAdapter() {
        // The presenter calls this when page 0 results arrive, before they are shown.
        mPlacesAdapter.resetStatus();
    }

    public void breadCrumbNavigation(View view, List<BreadcrumbDto> breadCrumbDto, Context context, int breadCrumbDtoPosition, boolean forceNavegation) {

        // The toolbar arrow can pass -1 for a one-entry trail; it is treated as the first entry.
        if (breadCrumbDtoPosition < 0) {
            breadCrumbDtoPosition = 0;
        }

        BreadcrumbDto breadcrumbDto = breadCrumbDto.get(breadCrumbDtoPosition);
        // Navigates only when the target is not the last entry, unless forced.
        if (breadcrumbListIsNotEmpty(breadCrumbDto) && (isNotLast(breadCrumbDtoPosition, breadCrumbDto) || forceNavegation)) {

            // The running percentage task is cancelled, since its rows belong to the place being
            // left.
            mPresenter.stopTask();
            // Drops every entry after the target. For example, with four entries and position 1,
            // entries 2 and 3 are removed and [0, 1] is left.
            breadCrumbDto.subList(breadCrumbDtoPosition + 1, breadCrumbDto.size()).clear();

            // Entry 0 is the service, so going there leaves this screen; any deeper entry reloads
            // that place's children.
            if (breadCrumbDtoPosition == 0) {
                goToService(view, breadcrumbDto, context);
            } else {
                goToPlace(breadCrumbDto, breadcrumbDto);
            }
        }

    }

    private boolean breadcrumbListIsNotEmpty(List<BreadcrumbDto> breadCrumbDto) {
        return !breadCrumbDto.isEmpty();
    }

    private boolean isNotLast(int breadCrumbDtoPosition, List<BreadcrumbDto> breadCrumbDto) {
        // With three entries, positions 0 and 1 give true and 2 gives false.
        return breadCrumbDtoPosition < breadCrumbDto.size() - 1;
    }

    private void goToPlace(List<BreadcrumbDto> breadCrumbDto, BreadcrumbDto breadcrumbDto) {


        // The trimmed list passed in becomes the current trail, and its selected entry becomes the
        // parent for the next load.
        mCurrentBreadcrumbList = breadCrumbDto;
        mCurrentBreadcrumbDto = breadcrumbDto;

        updateBreadcrumbAndPlaces();
    }

    private void goToService(View view, BreadcrumbDto breadCrumbDto, Context context) {

        // Leaves the place list by popping the navigation back stack.
        Navigation.findNavController(view).popBackStack();
    }

    //endregion

    //region Other Methods

    @Override
    public void onStop() {
        super.onStop();
        // Stops the percentage task so its results are not delivered while the fragment is
        // stopped.
        mPresenter.stopTask();
    }

    //endregion

    @Override
    public void onPlanningIconClick(PlanningPlaceDto planningPlaceDto) {
        // Opens the filled inspection forms for the clicked place's planning, passing its guid and
        // the place description as the title.
        Intent intent = new Intent(getContext(), ServiceInspectionsFormFilledActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("planning_guid", planningPlaceDto.getPlanning().getGuid());
        bundle.putString("KEY_PLACE_TITLE", planningPlaceDto.getPlace().getDescription());

        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showPerformedPercentage(PlanningPlaceDto planningPlaceDto) {

        List<PlanningPlaceDto> places = mPlacesAdapter.getPlaces();
        int position =
                IntStream.range(0, mPlacesAdapter.getPlaces().size())
                        .filter(i -> {
                            PlanningPlaceDto places1 = places.get(i);
                            // Matched by reference, not equals. A row no longer held by the
                            // adapter gives -1 and the update is ignored.
                            return planningPlaceDto == places1;
                        })
                        .findFirst().orElse(-1);

        if (position != -1) {
            mPlacesAdapter.updateRow(position, planningPlaceDto);
            mPlacesAdapter.notifyItemChanged(position);
        }
    }

    //region Request loader

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }

    //endregion

    //region MVP

    @Override
    public void setPresenter(PlacesContract.Presenter presenter) {
        // Throws on null. Any later call through mPresenter relies on this having run.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    //endregion

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate under the same key.
        outState.putBundle(KEY_PLACE_BUNDLE, mPlaceAsBundle);
    }
}
