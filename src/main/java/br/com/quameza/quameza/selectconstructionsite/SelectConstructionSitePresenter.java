/*
 * Runs the site-selection screen's loading. The constructor registers the presenter with the view.
 * Each page request shows its sites at once, then starts three independent requests per site
 * (indicators, about-to-expire count, expired count). Each result goes back to the view keyed by
 * the site's guid, so rows fill in whenever their answers arrive, in any order. A count request
 * with no data is shown as zero. Choosing a site only passes it to the save use case; the view is
 * not told anything here.
 */
package br.com.quameza.quameza.selectconstructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.GetConstructionSites;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.GetIndicators;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.SaveSelectedConstructionSite;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.domain.usecases.GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Loads the user's construction sites page by page (filtered by title and state), then each
 * site's indicators and its counts of forms filled about to expire and expired.
 */
public class SelectConstructionSitePresenter implements SelectConstructionSiteContract.Presenter {

    /**
     * The view receives every result. It is given this presenter through setPresenter at the end
     * of the constructor.
     */
    private final SelectConstructionSiteContract.View mView;
    private final GetConstructionSites mGetConstructionSites;
    private final GetIndicators mGetIndicators;
    private final GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus mGetServiceInspectionsFormFilledByStatus;
    private final SaveSelectedConstructionSite mSaveSelectedConstructionSite;

    public SelectConstructionSitePresenter(SelectConstructionSiteContract.View view,
                                           GetConstructionSites getConstructionSites,
                                           GetIndicators getIndicators,
                                           GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus getServiceInspectionsFormFilledByStatus,
                                           SaveSelectedConstructionSite saveSelectedConstructionSite) {
        // checkNotNull throws NullPointerException on a null argument, so a presenter never exists
        // with a missing collaborator and later calls need no null checks.
        mView = Preconditions.checkNotNull(view);
        mGetConstructionSites = Preconditions.checkNotNull(getConstructionSites);
        mGetIndicators = Preconditions.checkNotNull(getIndicators);
        mGetServiceInspectionsFormFilledByStatus = Preconditions.checkNotNull(getServiceInspectionsFormFilledByStatus);
        mSaveSelectedConstructionSite = Preconditions.checkNotNull(saveSelectedConstructionSite);

        // Runs after every field is assigned, so a view that calls back at once already finds a
        // fully built presenter.
        mView.setPresenter(this);
    }

    /**
     * geocoderField is the state filter ("" for every state); pages start at 0.
     */
    @Override
    public void loadConstructionSitesByCompanyGuidAndCurrentUserGuid(String companyGuid, String currentUserGuid,
                                                                     String searchText, String geocoderField,
                                                                     Integer pageToLoad) {
        // The footer spinner is shown before the request, and both callbacks hide it, so it never
        // stays up after an answer.
        mView.showLoadingRecyclerViewFooter();
        mGetConstructionSites.getConstructionSitesByCurrentUser(companyGuid, currentUserGuid, searchText,
                geocoderField, pageToLoad, new ConstructionSiteRepository.LoadLocalConstructionSitesCallback() {
                    @Override
                    public void onConstructionSitesLoaded(List<ConstructionSite> constructionSites) {
                        // Rows are shown before their numbers are known. The loop below fills
                        // indicators and counts later, row by row.
                        mView.showConstructionSites(constructionSites);
                        mView.hideLoadingRecyclerViewFooter();

                        // A page of N sites starts 3N requests. For example, a page of 10 sites
                        // makes 10 indicator calls and 20 count calls, with no ordering between
                        // them.
                        for (ConstructionSite constructionSite : constructionSites) {
                            loadIndicators(constructionSite.getGuid());
                            // The status is passed as the enum's Integer constant. showQuantity
                            // later uses the same value to pick the view method.
                            loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(constructionSite.getGuid(),
                                    currentUserGuid, ServiceInspectionFormFilledStatusEnum.TO_EXPIRE);
                            loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(constructionSite.getGuid(),
                                    currentUserGuid, ServiceInspectionFormFilledStatusEnum.EXPIRED);
                        }
                    }

                    @Override
                    public void onEmptyData() {
                        // The footer is hidden whether or not this is the first page.
                        mView.hideLoadingRecyclerViewFooter();
                        // A later page with nothing more keeps the sites already shown.
                        if (pageToLoad == 0) {
                            mView.showNoConstructionSites();
                        }
                    }
                });
    }

    private void loadIndicators(String constructionSiteGuid) {
        // The method reference hands the indicator result straight to the view, with no presenter
        // step in between.
        mGetIndicators.getIndicators(constructionSiteGuid, mView::refreshIndicators);
    }

    /**
     * Only the about-to-expire and expired counts are shown on the site rows.
     */
    @Override
    public void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(final String constructionSiteGuid,
                                                                                       final String currentUserGuid,
                                                                                       final Integer serviceInspectionFormFilledStatusEnumValue) {
        // The use case takes the user guid first and the site guid second, the reverse of this
        // method's parameter order.
        mGetServiceInspectionsFormFilledByStatus.countTotalByPersonAndConstructionSiteAndStatus(currentUserGuid,
                constructionSiteGuid, serviceInspectionFormFilledStatusEnumValue,
                new ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback() {
                    @Override
                    public void onServiceInspectionsFormFilledLoaded(Integer count) {
                        showQuantity(constructionSiteGuid, serviceInspectionFormFilledStatusEnumValue, count);
                    }

                    @Override
                    public void onEmptyData() {
                        // No data counts as zero, so the row still gets a value instead of keeping
                        // an empty badge.
                        showQuantity(constructionSiteGuid, serviceInspectionFormFilledStatusEnumValue, 0);
                    }
                });
    }

    private void showQuantity(String constructionSiteGuid, Integer status, int quantity) {
        // Only the two statuses below reach the view. Any other status value makes no view call.
        if (status == ServiceInspectionFormFilledStatusEnum.TO_EXPIRE) {
            mView.showToExpireSiffs(constructionSiteGuid, quantity);
        } else if (status == ServiceInspectionFormFilledStatusEnum.EXPIRED) {
            mView.showExpiredSiffs(constructionSiteGuid, quantity);
        }
    }

    @Override
    public void saveSelectedConstructionSite(ConstructionSite constructionSite) {
        // The save goes to the use case without updating the view.
        mSaveSelectedConstructionSite.save(constructionSite);
    }
}
