/*
 * Supplies the two pages of the construction-site tabs, a dashboard and a navigation page, and
 * gives each the site guid in a fresh argument bundle. Page count and titles come from the titles
 * array passed in.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.quameza.quameza.accompaniment.plannings.NavigationFragment;
import br.com.quameza.quameza.dashboard.DashboardFragment;
import br.com.quameza.quameza.dashboard.MultisiteDashboardFragment;
import br.com.quameza.quameza.dashboard.StandardDashboardFragment;

public class TabsFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTabTitles;
    private final String mConstructionSiteGuid;
    private final Boolean mHasStepGroup;
    private final Boolean mIsMultiSite;

    public TabsFragmentPagerAdapter(FragmentManager fm, String[] tabTitles, String constructionSiteGuid, Boolean hasStepGroup, Boolean isMultiSite) {
        super(fm);
        mTabTitles = tabTitles;
        mConstructionSiteGuid = constructionSiteGuid;
        mHasStepGroup = hasStepGroup;
        mIsMultiSite = isMultiSite;
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so the
     * arguments are fixed when each page is created.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle parameters = new Bundle();
        parameters.putString("chosen_construction_site_guid", mConstructionSiteGuid);

        switch (position) {
            case 0:
                // A multisite construction site gets the indicators-only dashboard.
                DashboardFragment dashboardFragment = mIsMultiSite ?
                        MultisiteDashboardFragment.newInstance() : StandardDashboardFragment.newInstance();
                dashboardFragment.setArguments(parameters);
                return dashboardFragment;
            case 1:
                // The navigation page gets the step-group flag, an empty step name and step-group
                // guid, and a false toolbar flag.
                parameters.putBoolean("has_step_group", mHasStepGroup);
                parameters.putString("step_name", "");
                parameters.putString("step_group_guid", "");
                parameters.putBoolean("show_toolbar_on_steps_activity", false);
                NavigationFragment navigationFragment = NavigationFragment.newInstance();
                navigationFragment.setArguments(parameters);
                return navigationFragment;
        }
        // Positions other than 0 and 1 get null, while getCount follows the titles array, so each
        // title past the second has no page.
        return null;
    }

    @Override
    public int getCount() {
        return mTabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles[position];
    }
}
