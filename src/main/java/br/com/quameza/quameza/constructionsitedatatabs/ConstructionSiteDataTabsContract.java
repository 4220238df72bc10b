/*
 * Pairs the tab screen's view and presenter: the presenter loads a site, checks its
 * synchronization and step groups, and calls back into the view to show its title, the tabs or a
 * not-synchronized dialog.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public class ConstructionSiteDataTabsContract {
    interface View extends BaseView<Presenter> {
        void openMainMenu(android.view.View view);

        FragmentActivity getActivityFragment();

        void showConstructionSite(ConstructionSite constructionSite);

        void showConstructionSiteDataTabs();

        void setChoseConstructionSiteGuid(String constructionSiteGuid);

        void setSelectedTabReturn(Integer tabReturn);

        /**
         * Receives the step-group result together with the site, which the view uses to build its
         * tab pager.
         */
        void hasStepGroup(Boolean hasStepGroup, ConstructionSite constructionSite);

        void showNotSynchronizedByConstructionSiteDialog();
    }

    interface Presenter extends BasePresenter {
        void loadConstructionSite(String constructionSiteGuid);

        void hasStepsGroup(ConstructionSite constructionSite);

        void constructionSiteWasSynchronized(String constructionSiteGuid);
    }
}
