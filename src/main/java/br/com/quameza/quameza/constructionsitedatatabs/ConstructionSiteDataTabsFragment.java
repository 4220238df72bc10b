/*
 * Shows one construction site as a toolbar title, a search menu and a tabbed pager. newInstance
 * stores the guid and return tab in fields rather than arguments. onCreate builds the presenter,
 * which registers itself back through setPresenter, and onCreateView checks the guid for null
 * before asking the presenter to load the site. The presenter then drives the view:
 * showConstructionSite stores the site and starts the synchronization check, which either opens
 * the not-synchronized dialog or requests the tabs. hasStepGroup builds the pager and selects the
 * return tab.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.databinding.ConstructionSiteDataTabFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogContract;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialogPresenter;
import br.com.quameza.quameza.omnisearch.OmniSearchActivity;
import br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog;

import com.annimon.stream.Optional;

public class ConstructionSiteDataTabsFragment extends Fragment
        implements ConstructionSiteDataTabsContract.View {

    private ConstructionSiteDataTabsContract.Presenter mPresenter;
    private ConstructionSiteDataTabFragBinding mConstructionSiteDataTabFragBinding;
    private MainMenu mMainMenu;
    /**
     * Null until the presenter delivers the site; openMainMenu reads its title, so the menu works
     * only after loading.
     */
    private ConstructionSite mConstructionSite;
    private String mChosenConstructionSiteGuid;
    /**
     * Tab index selected once the pager is built; 0 is the first tab. It is not written to the
     * saved state, so a recreated fragment falls back to 0.
     */
    private int mSelectedTabReturn = 0;
    private UserSession mCurrentUserSession;
    private LocalRequestLoader mLocalRequestLoader;
    private NotSynchronizedByConstructionSiteDialog mNotSynchronizedByConstructionSiteDialog;

    /**
     * Values go through the setters, not fragment arguments, so only the guid survives recreation,
     * through onSaveInstanceState.
     */
    public static ConstructionSiteDataTabsFragment newInstance(String chosenConstructionSiteGuid,
                                                               Integer selectedTabReturn) {
        ConstructionSiteDataTabsFragment constructionSiteDataTabsFragment =
                new ConstructionSiteDataTabsFragment();
        constructionSiteDataTabsFragment.setChoseConstructionSiteGuid(chosenConstructionSiteGuid);
        constructionSiteDataTabsFragment.setSelectedTabReturn(selectedTabReturn);

        return constructionSiteDataTabsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurrentUserSession = QuamezaApplication.currentUserSession();
        // A recreated fragment has lost its fields; the guid comes back from onSaveInstanceState.
        if (savedInstanceState != null) {
            mChosenConstructionSiteGuid = savedInstanceState.getString("chosen_construction_site_guid");
        }

        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // onCreateOptionsMenu (the search menu) is called only once this is set.
        setHasOptionsMenu(true);

        // The instance is not kept here: its constructor calls setPresenter, which is how
        // mPresenter is filled before onCreateView needs it.
        new ConstructionSiteDataTabsPresenter(this,
                InjectionUseCase.provideGetConstructionSite(getContext()),
                InjectionUseCase.provideCheckFirstSyncOnConstructionSite(getContext()),
                InjectionUseCase.provideHasStepGroupGroup(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConstructionSiteDataTabFragBinding =
                DataBindingUtil.inflate(inflater, R.layout.construction_site_data_tab_frag, container, false);
        mConstructionSiteDataTabFragBinding.setHandler(this);
        mConstructionSiteDataTabFragBinding.setUser(mCurrentUserSession);
        // Both the dialog and the main menu are built before the load request below, since the
        // presenter callbacks it triggers can show the dialog.
        mNotSynchronizedByConstructionSiteDialog =
                new NotSynchronizedByConstructionSiteDialog(requireContext(), this, mChosenConstructionSiteGuid);

        mMainMenu = new MainMenu(getContext(), this, mChosenConstructionSiteGuid);

        NullValueErrorDialog nullValueErrorDialog = new NullValueErrorDialog(requireContext(), getActivity());
        new NullValueErrorDialogPresenter(nullValueErrorDialog, InjectionUseCase.provideDestroyUserSession(getContext()));
        // Loading starts only for a non-null guid; the isNull callback is empty, so with no guid
        // the site is never loaded and the tabs are never built.
        nullValueErrorDialog.checkCriticalNullValue(mChosenConstructionSiteGuid, new NullValueErrorDialogContract.View.CheckNullValueCallback() {
            @Override
            public void isNotNull() {
                mPresenter.loadConstructionSite(mChosenConstructionSiteGuid);
            }

            @Override
            public void isNull() {
            }
        });

        configureActionBar();

        return mConstructionSiteDataTabFragBinding.getRoot();
    }

    private void configureActionBar() {
        // The binding's toolbar becomes the activity's action bar and its title is blanked; the
        // site name is shown through the binding in showConstructionSite.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mConstructionSiteDataTabFragBinding.constructionSiteDataTabsFragMainToolbar);
        activity.setTitle("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        requireActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.btn_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        // The SearchView takes its searchable configuration from the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchView.setQueryHint("HINT DAS TELAS COM ABAS");
        // Returning false keeps SearchView's default close behavior after the view collapses.
        searchView.setOnCloseListener(() -> {
            searchView.onActionViewCollapsed();
            return false;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setChoseConstructionSiteGuid(String chosenConstructionSiteGuid) {
        mChosenConstructionSiteGuid = chosenConstructionSiteGuid;
    }

    @Override
    public void setSelectedTabReturn(Integer selectedTabReturn) {
        mSelectedTabReturn = selectedTabReturn;
    }

    @Override
    public void openMainMenu(View view) {
        mMainMenu.showBackToSelectConstructionSiteAndSyncButtonContainerVisibleOnMenu();
        // mConstructionSite must already be set by showConstructionSite, or getTitle fails on
        // null.
        mMainMenu.setConstructionSiteTitle(mConstructionSite.getTitle());
        mMainMenu.show();
    }

    @Override
    public void showConstructionSite(ConstructionSite constructionSite) {
        // Storing the site first matters: openMainMenu and showConstructionSiteDataTabs read
        // mConstructionSite, and the synchronization check started next may call back into the
        // latter.
        mConstructionSite = constructionSite;
        mConstructionSiteDataTabFragBinding.setConstructionSiteTitle(mConstructionSite.getTitle());
        mPresenter.constructionSiteWasSynchronized(mConstructionSite.getGuid());
    }

    @Override
    public void showConstructionSiteDataTabs() {
        // Delegates back to the presenter, which queries step groups and answers through
        // hasStepGroup.
        mPresenter.hasStepsGroup(mConstructionSite);
    }

    public void goToOmniSearch(View v) {
        Intent omniSearch = new Intent(getContext(), OmniSearchActivity.class);
        // OmniSearch receives the guid under the same extra key the activity reads.
        omniSearch.putExtra("chosen_construction_site_guid", mChosenConstructionSiteGuid);
        startActivity(omniSearch);
    }

    @Override
    public void hasStepGroup(Boolean hasStepGroup, ConstructionSite constructionSite) {
        // The pager uses the activity's fragment manager; tab titles come from the titles_tabs
        // array, and the step-group and multisite flags decide what the pages contain.
        mConstructionSiteDataTabFragBinding.constructionSiteDataTabsFragMainViewPager
                .setAdapter(new TabsFragmentPagerAdapter(requireActivity().getSupportFragmentManager(),
                        getResources().getStringArray(R.array.titles_tabs),
                        constructionSite.getGuid(),
                        hasStepGroup,
                        constructionSite.isMultiSite()));
        mConstructionSiteDataTabFragBinding.constructionSiteDataTabsFragMainTabLayout
                .setupWithViewPager(mConstructionSiteDataTabFragBinding.constructionSiteDataTabsFragMainViewPager);

        // Selecting the return tab only after setting the adapter lets the index refer to an
        // existing page; for example, selected_tab_return 1 opens the second page.
        selectTab(mSelectedTabReturn);
    }

    public void selectTab(int selectedTabItem) {
        mConstructionSiteDataTabFragBinding.constructionSiteDataTabsFragMainViewPager.setCurrentItem(selectedTabItem);
    }

    @Override
    public void showNotSynchronizedByConstructionSiteDialog() {
        mNotSynchronizedByConstructionSiteDialog.show();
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
    public void setPresenter(ConstructionSiteDataTabsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the guid is saved; onCreate reads it back under the same key.
        outState.putString("chosen_construction_site_guid", mChosenConstructionSiteGuid);
    }

    @Override
    public void onDestroy() {
        // mMainMenu is created in onCreateView, so this relies on the view having been created;
        // the not-synchronized dialog is null-checked instead.
        mMainMenu.dismissAllDialogs();
        Optional.ofNullable(mNotSynchronizedByConstructionSiteDialog).ifPresent(Dialog::dismiss);
        super.onDestroy();
    }
}
