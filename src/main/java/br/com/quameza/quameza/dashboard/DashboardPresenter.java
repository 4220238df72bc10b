/*
 * Runs the two dashboard loads against their use cases and routes the results to the view. A
 * problems result is split into an empty case and a list case, while indicators are shown as
 * received. Each load shows the local loader first, and every callback, success or error, hides it
 * again. The view is set once in the constructor, which also registers this presenter with it, so
 * the view must be ready to accept setPresenter during construction.
 */
package br.com.quameza.quameza.dashboard;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData;
import br.com.quameza.quameza.dashboard.domain.usecase.GetDashboardIndicators;
import br.com.quameza.quameza.dashboard.domain.usecase.GetProblemsIdentified;

import java.util.List;

public class DashboardPresenter implements DashboardContract.Presenter {

    private DashboardContract.View mDashboardView;

    private final GetProblemsIdentified mGetProblemsIdentified;
    private final GetDashboardIndicators mGetDashboardIndicators;
    private final GetInspectionData mGetInspectionData;


    public DashboardPresenter(DashboardContract.View dashboardView,
                              GetProblemsIdentified getProblemsIdentified,
                              GetDashboardIndicators getDashboardIndicators,
                              GetInspectionData getInspectionData) {
        mDashboardView = dashboardView;
        mGetProblemsIdentified = getProblemsIdentified;
        mGetDashboardIndicators = getDashboardIndicators;
        mGetInspectionData = getInspectionData;
        // Calling setPresenter here lets callers create the presenter without keeping a reference,
        // as the dashboard fragment does.
        mDashboardView.setPresenter(this);
    }

    @Override
    public void loadProblemsIdentified(String constructionSiteCode, String supervisorGuid) {
        mDashboardView.showLocalLoader();
        mGetProblemsIdentified.allByConstructionSiteAndResponsible(constructionSiteCode,
                supervisorGuid,
                new UseCaseBase.UseCaseCallback<List<ProblemsIdentified>>() {

                    @Override
                    public void onSuccess(List<ProblemsIdentified> problemsIdentifiedList) {

                        // An empty result goes to showNoProblemsIdentified, while a list of three
                        // items goes to showProblemsIdentified. In the standard dashboard either
                        // path starts the indicators load.
                        if (problemsIdentifiedList.isEmpty())
                            mDashboardView.showNoProblemsIdentified();
                        else
                            mDashboardView.showProblemsIdentified(problemsIdentifiedList);

                        // Hidden after the view update. Because the standard view starts the
                        // indicators load inside that update, its showLocalLoader call runs before
                        // this hide.
                        mDashboardView.hideLocalLoader();
                    }

                    @Override
                    public void onError() {
                        // An error only hides the loader: the view keeps its current content and
                        // no message is shown from here.
                        mDashboardView.hideLocalLoader();
                    }
                });
    }

    @Override
    public void loadDashboardIndicators(String constructionSiteGuid, String supervisorGuid, int problemsIdentifiedIndicatorValue) {
        mDashboardView.showLocalLoader();
        mGetDashboardIndicators.allByConstructionSiteAndResponsible(constructionSiteGuid,
                supervisorGuid,
                problemsIdentifiedIndicatorValue,
                new UseCaseBase.UseCaseCallback<DashboardIndicators>() {

                    @Override
                    public void onSuccess(DashboardIndicators dashboardIndicators) {
                        mDashboardView.showDashboardIndicators(dashboardIndicators);
                        mDashboardView.hideLocalLoader();
                    }

                    @Override
                    public void onError() {
                        mDashboardView.hideLocalLoader();
                    }
                });
    }
}
