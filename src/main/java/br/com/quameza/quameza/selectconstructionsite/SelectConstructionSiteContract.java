/*
 * Groups the interfaces for the construction-site selection screen. Presenter loads sites and
 * per-site inspection-form data, and saves the chosen site. View shows results, the loading footer
 * and per-site counts, and navigates to a dashboard. Adapter is the narrower surface for updating
 * single rows by site guid, and the item callback carries adapter positions back to whoever
 * performs the RecyclerView notifications.
 */
package br.com.quameza.quameza.selectconstructionsite;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public class SelectConstructionSiteContract {
    interface Presenter extends BasePresenter {

        /**
         * Takes a company guid, a user guid, search text, a geocoder field and a page number in
         * one call.
         */
        void loadConstructionSitesByCompanyGuidAndCurrentUserGuid(String companyGuid,
                                                                  String currentUserGuid,
                                                                  String searchText,
                                                                  String geocoderField, Integer pageToLoad);

        void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(final String constructionSiteGuid,
                                                                                    final String currentUserGuid,
                                                                                    final Integer serviceInspectionFormFilledStatusEnumValue);

        void saveSelectedConstructionSite(ConstructionSite constructionSite);
    }

    /**
     * Binds the view to this contract's Presenter through BaseView.
     */
    interface View extends BaseView<Presenter> {
        void showConstructionSites(List<ConstructionSite> constructionSites);

        void openMainMenu(android.view.View wanderlustItem);

        void showNoConstructionSites();

        void goToDashboard(String constructionSiteGuid);

        void showLoadingRecyclerViewFooter();

        void hideLoadingRecyclerViewFooter();

        void refreshIndicators(SelectConstructionSiteIndicators indicators);

        /**
         * Both count methods take a site guid plus a quantity, matching the Adapter refresh
         * methods that update one row.
         */
        void showToExpireSiffs(String constructionSiteGuid, int quantity);

        void showExpiredSiffs(String constructionSiteGuid, int quantity);

        FragmentActivity getFragmentActivity();
    }

    /**
     * SelectConstructionSiteAdapter implements these by finding the row whose site confirms the
     * guid and redrawing only that row.
     */
    interface Adapter{
        void refreshIndicators(SelectConstructionSiteIndicators indicators);

        void refreshToExpireServiceInspectionsFormFilled(String constructionSiteGuid, int toExpireSiffQuantity);

        void refreshExpiredServiceInspectionsFormFilled(String constructionSiteGuid, int expiredSiffQuantity);


    }

    /**
     * SelectConstructionSiteAdapter passes the list size after each add, or size + 1 when toggling
     * the footer.
     */
    interface SelectConstructionSitesAdapterItemCallback {
        void successAtPositionCallback(int position);
    }

}
