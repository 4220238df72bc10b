/*
 * Use case that asks the dashboard indicator repository for one construction site's indicators for
 * a given responsible and month, and hands the repository's result straight to the caller's
 * callback.
 */
package br.com.quameza.quameza.dashboard.domain.usecase;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository;
import br.com.quameza.quameza.UseCaseBase;

public class GetDashboardIndicators {

    private final DashboardIndicatorRepository mIndicatorRepository;

    public GetDashboardIndicators(DashboardIndicatorRepository mIndicatorRepository) {
        this.mIndicatorRepository = mIndicatorRepository;
    }

    public void allByConstructionSiteAndResponsible(String constructionSiteId, String responsible,
                                                    int currentMonth, final UseCaseBase.UseCaseCallback<DashboardIndicators> callback) {

        // Only the success path is wired: the repository's result goes to callback.onSuccess
        // unchanged, and this method never calls callback.onError.
        mIndicatorRepository.find(constructionSiteId, responsible, currentMonth, callback::onSuccess);

    }
}
