/*
 * Shows a paged list of the problems identified for one construction site, split across three
 * deadline filters: today, late and undefined. Each filter keeps its own QuamezaPaginator, which
 * caches the pages already received, so switching back to a filter redraws its list without a new
 * request. Pages are requested by loadProblemsIdentifiedPage (the first page of an empty filter)
 * or by onLoadMoreProblemsIdentified (the next page on scroll). The presenter answers through
 * showProblemsIdentified or showNoProblemsIdentified. mLoadingFilterState allows only one pending
 * request at a time and records which filter's paginator the answer belongs to.
 */
package br.com.quameza.quameza.problemsidentified;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedFilterEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaPaginator;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialogPresenter;
import br.com.quameza.quameza.util.FragmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemsIdentifiedFragment extends Fragment implements ProblemsIdentifiedContract.View {

    private ProblemsIdentifiedItemAdapter mProblemsIdentifiedAdapter;
    private ProblemsIdentifiedContract.Presenter mPresenter;
    private ProblemsIdentifiedFragBinding mProblemsIdentifiedFragBinding;
    private LocalRequestLoader mLocalRequestLoader;
    private ProblemsIdentifiedDetailDialog mProblemIdentifiedDetailDialog;

    /**
     * Created once in onCreate, with one entry for each of the three filters, so cached pages
     * survive view recreation but not a new fragment instance.
     */
    private Map<ProblemsIdentifiedFilterEnum, QuamezaPaginator<ProblemsIdentified>> paginatorMap;
    /**
     * Built in onCreateView, because it holds views from the current binding.
     */
    private Map<ProblemsIdentifiedFilterEnum, ImageView> filterIconsImgViewMap;
    /**
     * Maps each filter to the string resource used as the list header.
     */
    private Map<ProblemsIdentifiedFilterEnum, Integer> headerNameMap;
    private Map<ProblemsIdentifiedFilterEnum, Integer> filterIconsImgResourceMap;

    /**
     * Starts as TODAY_DEADLINE, set in paginatorInitialSetup, and changes only through the three
     * filter handlers.
     */
    private ProblemsIdentifiedFilterEnum mCurrentFilterState;
    private String mConstructionSiteGuid;
    /**
     * Holds the instance most recently made by newInstance, and is cleared in onDestroy only while
     * it still points at that instance.
     */
    private static ProblemsIdentifiedFragment frag;
    // Filter whose page request is still pending, or null when no request is pending.
    private ProblemsIdentifiedFilterEnum mLoadingFilterState;

    public ProblemsIdentifiedFragment() {}

    /**
     * The guid is written straight to the field, not into arguments. A fragment rebuilt by the
     * framework runs only the empty constructor, so its guid comes from the saved state in
     * onCreate.
     */
    public static ProblemsIdentifiedFragment newInstance(String constructionSiteGuid) {
        ProblemsIdentifiedFragment fragment = new ProblemsIdentifiedFragment();
        frag = fragment;

        frag.mConstructionSiteGuid = constructionSiteGuid;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created here, not in onCreateView, so it lives as long as the paginators
        // and keeps showing their accumulated lists.
        mProblemsIdentifiedAdapter = new ProblemsIdentifiedItemAdapter(getContext(), new ArrayList<>(0), this);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        paginatorInitialSetup();

        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "chosen_construction_site_guid")) {
            mConstructionSiteGuid = savedInstanceState.getString("chosen_construction_site_guid");
        }

        // The new presenter is not stored here; mPresenter is assigned only in setPresenter. It
        // must be assigned by the time onCreateView calls loadProblemsIdentifiedPage, which uses
        // it.
        new ProblemsIdentifiedPresenter(this, InjectionUseCase.provideGetProblemsIdentified());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProblemsIdentifiedFragBinding = DataBindingUtil.inflate(inflater, R.layout.problems_identified_frag, container, false);
        // Gives the layout this fragment as its handler object.
        mProblemsIdentifiedFragBinding.setHandler(this);

        setHasOptionsMenu(true);

        mainToolbarSetup();
        configureMainRecyclerView();
        setupProblemsIdentifiedDetailDialog();
        setupFilterIconsMap();
        setupHeaderNameMap();

        // Must run last, because it reads the header and icon maps built just above and fills the
        // adapter already attached to the recycler view.
        loadProblemsIdentifiedPage();

        return mProblemsIdentifiedFragBinding.getRoot();
    }

    @Override
    public void showProblemsIdentified(List<ProblemsIdentified> problemsIdentifiedList) {
        // The answer belongs to the filter that was pending, not necessarily to the one shown now.
        // With no request pending, it is credited to the current filter.
        ProblemsIdentifiedFilterEnum loadedFilterState = mLoadingFilterState != null ? mLoadingFilterState : mCurrentFilterState;
        // Cleared before any follow-up load, so that the load is allowed to send its own request.
        mLoadingFilterState = null;

        // Appends the new page to the paginator of the filter it was requested for. If another
        // filter is selected now, that filter is loaded instead of showing this page.
        QuamezaPaginator<ProblemsIdentified> paginator = paginatorMap.get(loadedFilterState);
        paginator.addProblemsIdentified(problemsIdentifiedList);

        // Example: TODAY page 0 is pending and the user taps LATE. LATE is empty, but a request is
        // pending, so nothing is sent. When the TODAY page arrives it goes into the TODAY
        // paginator, the filters differ, and this call then requests LATE page 0.
        if (loadedFilterState != mCurrentFilterState) {
            loadProblemsIdentifiedPage();
            return;
        }

        mProblemsIdentifiedFragBinding.problemsIdentifiedFragNoProblemsIdentifiedTextView.setVisibility(View.GONE);
        mProblemsIdentifiedFragBinding.problemsIdentifiedFragListContainerLinearLayout.setVisibility(View.VISIBLE);

        // Shows the whole accumulated list, not just the page that arrived.
        mProblemsIdentifiedAdapter.replaceData(paginator.getProblemsIdentified());
    }

    @Override
    public void showNoProblemsIdentified() {
        // Resolves the filter the same way as showProblemsIdentified but adds nothing to any
        // paginator. An empty answer for an older filter only triggers a load of the current one.
        ProblemsIdentifiedFilterEnum loadedFilterState = mLoadingFilterState != null ? mLoadingFilterState : mCurrentFilterState;
        mLoadingFilterState = null;

        if (loadedFilterState != mCurrentFilterState) {
            loadProblemsIdentifiedPage();
            return;
        }

        mProblemsIdentifiedFragBinding.problemsIdentifiedFragListContainerLinearLayout.setVisibility(View.GONE);
        mProblemsIdentifiedFragBinding.problemsIdentifiedFragNoProblemsIdentifiedTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProblemIdentifiedDetail(ProblemsIdentified problemsIdentified) {
        // Delegates to the dialog built in setupProblemsIdentifiedDetailDialog, so it needs
        // onCreateView to have run.
        mProblemIdentifiedDetailDialog.showProblemsIdentified(problemsIdentified);
    }

    @Override
    public void setTodayDeadLineProblemsIdentifiedState(android.view.View v) {
        // Switching filters only records the new filter. loadProblemsIdentifiedPage then either
        // shows the cached pages or asks for page 0.
        mCurrentFilterState = ProblemsIdentifiedFilterEnum.TODAY_DEADLINE;
        loadProblemsIdentifiedPage();
    }

    @Override
    public void setLateDeadLineProblemsIdentifiedState(android.view.View v) {
        mCurrentFilterState = ProblemsIdentifiedFilterEnum.LATE_DEADLINE;
        loadProblemsIdentifiedPage();
    }

    @Override
    public void setUndefinedDeadLineProblemsIdentifiedState(android.view.View v) {
        mCurrentFilterState = ProblemsIdentifiedFilterEnum.UNDEFINED_DEADLINE;
        loadProblemsIdentifiedPage();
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
    public void setPresenter(ProblemsIdentifiedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Called from onCreateView once the binding exists. The scroll listener added here is what
     * drives paging past the first page.
     */
    public void configureMainRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.setLayoutManager(layoutManager);
        mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.setNestedScrollingEnabled(true);
        mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.setAdapter(mProblemsIdentifiedAdapter);

        mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Asks for the next page on a scroll callback while the last item is fully
                // visible, unless a page request is still pending.
                if (lastCurrentFilterItemListIsVisible()) {
                    onLoadMoreProblemsIdentified();
                }
            }
        });
    }

    public void setupProblemsIdentifiedDetailDialog() {
        // The dialog gets its own presenter, built with the inspection-image use case. That
        // presenter is not kept by this fragment.
        mProblemIdentifiedDetailDialog = new ProblemsIdentifiedDetailDialog(getContext(), this);

        new ProblemsIdentifiedDetailDialogPresenter(mProblemIdentifiedDetailDialog, InjectionUseCase.provideGetInspectionDataImages(getContext()));
    }

    public void mainToolbarSetup() {
        // The toolbar setup runs only when the inflated layout has the back-title toolbar.
        if (mProblemsIdentifiedFragBinding.problemsIdentifiedBackTitleToolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mProblemsIdentifiedFragBinding.problemsIdentifiedBackTitleToolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

            mProblemsIdentifiedFragBinding.problemsIdentifiedBackTitleToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
            // The navigation icon behaves like the system back button of the host activity.
            mProblemsIdentifiedFragBinding.problemsIdentifiedBackTitleToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }
    }

    /**
     * True when the last fully visible position plus one reaches the item count. Example: with 10
     * items and position 9 fully visible, 10 >= 10. An empty list gives -1 (NO_POSITION) + 1 >= 0,
     * so it also counts as the end.
     */
    private boolean lastCurrentFilterItemListIsVisible() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.getLayoutManager();

        return (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1) >= mProblemsIdentifiedFragBinding.problemsIdentifiedListRecyclerView.getAdapter().getItemCount();
    }

    /**
     * Three separate paginators, each starting empty, so every filter's first visit requests page
     * 0.
     */
    private void paginatorInitialSetup() {
        QuamezaPaginator<ProblemsIdentified> tdPaginator = new QuamezaPaginator<>(new ArrayList<>());
        QuamezaPaginator<ProblemsIdentified> ldPaginator = new QuamezaPaginator<>(new ArrayList<>());
        QuamezaPaginator<ProblemsIdentified> udPaginator = new QuamezaPaginator<>(new ArrayList<>());

        paginatorMap = new HashMap<>();
        paginatorMap.put(ProblemsIdentifiedFilterEnum.TODAY_DEADLINE, tdPaginator);
        paginatorMap.put(ProblemsIdentifiedFilterEnum.LATE_DEADLINE, ldPaginator);
        paginatorMap.put(ProblemsIdentifiedFilterEnum.UNDEFINED_DEADLINE, udPaginator);

        mCurrentFilterState = ProblemsIdentifiedFilterEnum.TODAY_DEADLINE;
    }

    private void setupFilterIconsMap() {
        filterIconsImgViewMap = new HashMap<>();
        filterIconsImgViewMap.put(ProblemsIdentifiedFilterEnum.LATE_DEADLINE, mProblemsIdentifiedFragBinding.problemsIdentifiedLateImgFilterImageView);
        filterIconsImgViewMap.put(ProblemsIdentifiedFilterEnum.TODAY_DEADLINE, mProblemsIdentifiedFragBinding.problemsIdentifiedTodayImgFilterImageView);
        filterIconsImgViewMap.put(ProblemsIdentifiedFilterEnum.UNDEFINED_DEADLINE, mProblemsIdentifiedFragBinding.problemsIdentifiedUndefinedImgFilterImageView);

        filterIconsImgResourceMap = new HashMap<>();
        filterIconsImgResourceMap.put(ProblemsIdentifiedFilterEnum.LATE_DEADLINE, R.drawable.ic_calendar_late_orange);
        filterIconsImgResourceMap.put(ProblemsIdentifiedFilterEnum.TODAY_DEADLINE, R.drawable.ic_calendar_today_orange);
        filterIconsImgResourceMap.put(ProblemsIdentifiedFilterEnum.UNDEFINED_DEADLINE, R.drawable.ic_calendar_undefined_orange);
    }

    private void setupHeaderNameMap() {
        headerNameMap = new HashMap<>();
        headerNameMap.put(ProblemsIdentifiedFilterEnum.LATE_DEADLINE, R.string.problems_identified_late_list_text_view);
        headerNameMap.put(ProblemsIdentifiedFilterEnum.TODAY_DEADLINE, R.string.problems_identified_today_list_text_view);
        headerNameMap.put(ProblemsIdentifiedFilterEnum.UNDEFINED_DEADLINE, R.string.problems_identified_undefined_list_text_view);
    }

    private void setFilterHeaderName() {
        // Throws if mCurrentFilterState has no entry, because unboxing a null Integer fails. All
        // three filters are mapped in setupHeaderNameMap.
        String headerName = getResources().getString(headerNameMap.get(mCurrentFilterState));

        mProblemsIdentifiedFragBinding.setDeadlineFilterName(headerName);
    }

    private void setIcons() {
        // Every icon is grayed first, so only the current filter's icon ends up orange.
        resetIcons();

        int resourceImg = filterIconsImgResourceMap.get(mCurrentFilterState);

        filterIconsImgViewMap.get(mCurrentFilterState).setImageResource(resourceImg);
    }

    private void resetIcons() {
        mProblemsIdentifiedFragBinding.problemsIdentifiedLateImgFilterImageView.setImageResource(R.drawable.ic_calendar_late_gray);
        mProblemsIdentifiedFragBinding.problemsIdentifiedTodayImgFilterImageView.setImageResource(R.drawable.ic_calendar_today_gray);
        mProblemsIdentifiedFragBinding.problemsIdentifiedUndefinedImgFilterImageView.setImageResource(R.drawable.ic_calendar_undefined_gray);
    }

    private void loadProblemsIdentifiedPage() {
        // Reached from onCreateView, from each filter handler, and from a response for a filter
        // that is no longer current.
        QuamezaPaginator<ProblemsIdentified> paginator = paginatorMap.get(mCurrentFilterState);

        setFilterHeaderName();
        setIcons();

        // An empty paginator means this filter has nothing loaded yet, so page 0 is requested,
        // or requested once a pending request finishes. Otherwise the cached pages are shown
        // with no request.
        if (paginator.getListSize() == 0) {
            // While another filter's request is pending nothing is sent here. That response's
            // handler sees the changed filter and calls this method again.
            if (mLoadingFilterState == null) {
                mLoadingFilterState = mCurrentFilterState;
                mPresenter.loadProblemsIdentifiedByConstructionSiteGuid(mConstructionSiteGuid, mCurrentFilterState, 0);
            }
        } else {
            // The cached path shows the list container straight away, with no request and no
            // loader.
            mProblemsIdentifiedFragBinding.problemsIdentifiedFragNoProblemsIdentifiedTextView.setVisibility(View.GONE);
            mProblemsIdentifiedFragBinding.problemsIdentifiedFragListContainerLinearLayout.setVisibility(View.VISIBLE);
            mProblemsIdentifiedAdapter.replaceData(paginator.getProblemsIdentified());
        }

    }

    private void onLoadMoreProblemsIdentified() {
        // Scroll callbacks fire many times at the list end. This guard lets only one next-page
        // request be pending until its answer clears mLoadingFilterState.
        if (mLoadingFilterState != null) {
            return;
        }
        QuamezaPaginator<ProblemsIdentified> paginator = paginatorMap.get(mCurrentFilterState);
        mLoadingFilterState = mCurrentFilterState;
        // The page index comes from the current filter's paginator, based on the pages it already
        // holds.
        mPresenter.loadProblemsIdentifiedByConstructionSiteGuid(mConstructionSiteGuid, mCurrentFilterState, paginator.nextPage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while the static field still points at this instance, so a newer instance
        // made by newInstance stays referenced.
        if (frag == this) {
            frag = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so a recreated fragment queries the same construction site.
        outState.putString("chosen_construction_site_guid", mConstructionSiteGuid);
    }
}
