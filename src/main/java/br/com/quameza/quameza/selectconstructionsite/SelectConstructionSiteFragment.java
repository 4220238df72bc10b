/*
 * Lists the user's construction sites a page at a time. The page number, the loading flag, the
 * last-page flag and the size before loading are shared between the scroll listener and the
 * presenter's callbacks. The footer callbacks set and clear the loading flag, and hiding the
 * footer compares the list size with the size recorded before the request to detect the end. Any
 * search or state change restarts from page 0 through loadFirstPage. Received sites are kept by
 * guid so that a tap can save the full entity before the site's tabs open.
 */
package br.com.quameza.quameza.selectconstructionsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialog;
import br.com.quameza.quameza.components.filters.Filter;
import br.com.quameza.quameza.components.filters.FilterView;
import br.com.quameza.quameza.components.filters.FilterViewContract;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.databinding.SelectConstructionSiteFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.selectconstructionsite.dto.ConstructionSiteDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's construction sites in progress, searched by title and filtered by state, loaded a
 * page at a time as the list scrolls. Tapping a site selects it and opens its tabs; the avatar
 * opens the main menu. As it starts, it checks the Play Store for an update of the app.
 */
public class SelectConstructionSiteFragment extends Fragment implements SelectConstructionSiteContract.View {

    /**
     * Pages are counted from 0; each scroll to the bottom asks for the next number.
     */
    private static final int FIRST_PAGE = 0;
    /**
     * The state filter's default entry; it stands for every state.
     */
    private static final String ALL_STATES = "Todos";
    /**
     * The codes offered by the state filter; a selected code is sent to the presenter unchanged.
     */
    private static final List<String> STATES = Arrays.asList("AC", "AL", "AM", "AP", "BA", "CE", "DF",
            "ES", "GO", "MA", "MG", "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR",
            "RS", "SC", "SE", "SP", "TO");

    private SelectConstructionSiteContract.Presenter mPresenter;
    private SelectConstructionSiteFragBinding mBinding;
    private SelectConstructionSiteAdapter mAdapter;
    private MainMenu mMainMenu;
    private UserSession mUserSession;

    /**
     * Full entities of every site loaded since the last reset, keyed by guid, because the adapter
     * holds only DTOs; goToDashboard looks them up here.
     */
    private final Map<String, ConstructionSite> mLoadedConstructionSites = new HashMap<>();
    /**
     * An empty search text and an empty state both mean no restriction.
     */
    private String mSearchText = "";
    private String mState = "";
    private int mCurrentPage = FIRST_PAGE;
    /**
     * True while the loading footer is shown; it stops the scroll listener from requesting another
     * page meanwhile.
     */
    private boolean mIsLoading = false;
    private boolean mLastPageReached = false;
    /**
     * Adapter size when the current page was requested, compared when the footer is hidden.
     */
    private int mSizeBeforeLoading = 0;

    public static SelectConstructionSiteFragment newInstance() {
        return new SelectConstructionSiteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SelectConstructionSitePresenter(this,
                InjectionUseCase.provideGetConstructionSites(getContext()),
                InjectionUseCase.provideGetIndicators(),
                InjectionUseCase.provideGetServiceInspectionsFormFilledByCurrentUser(getContext()),
                InjectionUseCase.provideSaveSelectedConstructionSite(getContext()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_construction_site_frag, container, false);
        mUserSession = QuamezaApplication.currentUserSession();
        mBinding.setHandler(this);
        mBinding.setUser(mUserSession);

        // With a null guid the menu shows no site entries and keeps its count placeholders.
        mMainMenu = new MainMenu(getContext(), this, null);
        new CheckPlayStoreVersionDialog(getContext()).checkIfUserIsOnlineAndShowDialogOfUpdates(false);

        configureToolbar();
        configureRecyclerView();
        configureSearch();
        configureStateFilter();

        // Runs after configureRecyclerView because loadFirstPage uses mAdapter.
        loadFirstPage();

        return mBinding.getRoot();
    }

    private void configureToolbar() {
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        new ToolbarUtils(mBinding.getRoot()).appBarLayoutListener(
                mBinding.selectConstructionSiteExpandedCollapsingToolbarLayout, fadeIn, fadeOut);
    }

    private void configureRecyclerView() {
        mAdapter = new SelectConstructionSiteAdapter(getContext(), this);
        mBinding.selectConstructionSiteListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.selectConstructionSiteListRecycler.setNestedScrollingEnabled(false);
        mBinding.selectConstructionSiteListRecycler.setAdapter(mAdapter);

        // The list sits in a NestedScrollView, so the next page is asked for when that view
        // reaches its bottom.
        mBinding.selectConstructionSiteNestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    View content = scrollView.getChildAt(0);
                    // The bottom test is scrollY at least the content height minus the viewport
                    // height: with content 3000 px and viewport 1200 px it triggers from scrollY
                    // 1800. The flags prevent duplicate requests while loading or after the last
                    // page.
                    if (content != null && scrollY >= content.getMeasuredHeight() - scrollView.getMeasuredHeight()
                            && !mIsLoading && !mLastPageReached) {
                        mCurrentPage++;
                        loadPage();
                    }
                });
    }

    private void configureSearch() {
        mBinding.selectConstructionSiteSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so text of only spaces searches as "". Every edit restarts from the
                // first page.
                mSearchText = editable.toString().trim();
                loadFirstPage();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void configureStateFilter() {
        FilterView<String> stateFilterView = mBinding.selectConstructionSiteStateFilterView;
        stateFilterView.setFilterName(getString(R.string.select_construction_site_state_filter));
        stateFilterView.setDefaultFilter(ALL_STATES);
        stateFilterView.setFilters(STATES);
        stateFilterView.setHandler(new FilterViewContract.SelectFilterHandler<String>() {
            @Override
            public void onFilterSelected(@NonNull Filter<String> selectedFilter) {
                mState = ALL_STATES.equals(selectedFilter.getValue()) ? "" : selectedFilter.getValue();
                loadFirstPage();
            }
        });
    }

    /**
     * Resets paging and the cached entities before asking for page 0. Clearing mLastPageReached
     * matters because a search that reached its end would otherwise stop a new search from paging.
     */
    private void loadFirstPage() {
        mCurrentPage = FIRST_PAGE;
        mLastPageReached = false;
        mLoadedConstructionSites.clear();
        mAdapter.resetStatus();
        mBinding.selectConstructionSiteNoConstructionSitesTextView.setVisibility(View.GONE);
        loadPage();
    }

    private void loadPage() {
        // Without a session nothing is requested and the list stays empty.
        if (mUserSession == null) {
            return;
        }
        // Recorded so hideLoadingRecyclerViewFooter can tell whether this page added rows.
        mSizeBeforeLoading = mAdapter.getData().size();
        mPresenter.loadConstructionSitesByCompanyGuidAndCurrentUserGuid(mUserSession.getCompanyGuid(),
                mUserSession.getPersonGuid(), mSearchText, mState, mCurrentPage);
    }

    @Override
    public void showConstructionSites(List<ConstructionSite> constructionSites) {
        List<ConstructionSiteDto> constructionSiteDtos = new ArrayList<>();
        for (ConstructionSite constructionSite : constructionSites) {
            mLoadedConstructionSites.put(constructionSite.getGuid(), constructionSite);
            constructionSiteDtos.add(new ConstructionSiteDto(constructionSite.getGuid(), constructionSite.getTitle(),
                    constructionSite.getProjectImage(), constructionSite.getConstructionSiteType(),
                    constructionSite.getLastSyncAt()));
        }
        // Any page that brings sites hides the no-sites message.
        mBinding.selectConstructionSiteNoConstructionSitesTextView.setVisibility(View.GONE);
        mAdapter.addAll(constructionSiteDtos, position -> mAdapter.notifyItemInserted(position - 1));
    }

    @Override
    public void showNoConstructionSites() {
        mBinding.selectConstructionSiteNoConstructionSitesTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingRecyclerViewFooter() {
        mIsLoading = true;
        mAdapter.showLoadingFooter(position -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void hideLoadingRecyclerViewFooter() {
        // Cleared first so later scrolls or filter changes can request again. With 20 rows before
        // and 20 after, the end is marked; with 20 before and 30 after, paging continues.
        mIsLoading = false;
        // A page that added nothing was the last one.
        mLastPageReached = mAdapter.getData().size() == mSizeBeforeLoading;
        mAdapter.hideLoadingFooter(position -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void openMainMenu(View wanderlustItem) {
        mMainMenu.show();
    }

    @Override
    public void goToDashboard(String constructionSiteGuid) {
        // A site not loaded since the last reset is not saved, but its tabs still open with the
        // guid.
        ConstructionSite constructionSite = mLoadedConstructionSites.get(constructionSiteGuid);
        if (constructionSite != null) {
            mPresenter.saveSelectedConstructionSite(constructionSite);
        }
        startActivity(new Intent(getContext(), ConstructionSiteDataTabsActivity.class)
                .putExtra("chosen_construction_site_guid", constructionSiteGuid));
    }

    @Override
    public void refreshIndicators(SelectConstructionSiteIndicators indicators) {
        mAdapter.refreshIndicators(indicators);
    }

    @Override
    public void showToExpireSiffs(String constructionSiteGuid, int quantity) {
        mAdapter.refreshToExpireServiceInspectionsFormFilled(constructionSiteGuid, quantity);
    }

    @Override
    public void showExpiredSiffs(String constructionSiteGuid, int quantity) {
        mAdapter.refreshExpiredServiceInspectionsFormFilled(constructionSiteGuid, quantity);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void setPresenter(SelectConstructionSiteContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLocalLoader() {
    }

    @Override
    public void hideLocalLoader() {
    }

    @Override
    public void onDestroy() {
        // Null if onCreateView never ran. Otherwise the menu's dialogs are closed before the
        // fragment goes away.
        if (mMainMenu != null) {
            mMainMenu.dismissAllDialogs();
        }
        super.onDestroy();
    }
}
