/*
 * Loads one page of identified problems for a construction site, choosing the use-case query by
 * deadline filter. The loader is shown on the calling thread, the query runs through
 * QuamezaBackground, and every query shares one callback. That callback posts its UI work back
 * with runOnUiThread on the view's activity or fragment. An empty first page shows the empty
 * state, while any other result goes to showProblemsIdentified. Each outcome, including an error,
 * hides the loader.
 */
package br.com.quameza.quameza.problemsidentified;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedFilterEnum;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.dashboard.domain.usecase.GetProblemsIdentified;

import com.google.common.base.Preconditions;

import java.util.List;

public class ProblemsIdentifiedPresenter implements ProblemsIdentifiedContract.Presenter {

    private final ProblemsIdentifiedContract.View mProblemsIdentifiedView;

    private final GetProblemsIdentified mGetProblemsIdentified;


    public ProblemsIdentifiedPresenter(ProblemsIdentifiedContract.View problemsIdentifiedView,
                                       GetProblemsIdentified getProblemsIdentified) {
        // Failing here throws at construction instead of later inside a background task.
        this.mProblemsIdentifiedView = Preconditions.checkNotNull(problemsIdentifiedView);
        this.mGetProblemsIdentified = Preconditions.checkNotNull(getProblemsIdentified);
        // Registers itself with the view, so the view already has its presenter once construction
        // returns.
        mProblemsIdentifiedView.setPresenter(this);
    }


    @Override
    public void loadProblemsIdentifiedByConstructionSiteGuid(String constructionSiteGuid,
                                                             ProblemsIdentifiedFilterEnum problemsIdentifiedFilterEnum,
                                                             int page) {
        // Shown before the background work is queued, so it is visible while the query runs.
        mProblemsIdentifiedView.showLocalLoader();

        QuamezaBackground.runOnBackground(() -> {
            // Only these three filter values start a query; each branch passes the same page
            // number through to the use case.
            switch (problemsIdentifiedFilterEnum) {

                case TODAY_DEADLINE:
                    loadProblemsIdentifiedByConstructionSiteAndTodayDeadline(constructionSiteGuid, page);
                    break;

                case LATE_DEADLINE:
                    loadProblemsIdentifiedByConstructionSiteAndLateDeadline(constructionSiteGuid, page);
                    break;

                case UNDEFINED_DEADLINE:
                    loadProblemsIdentifiedByConstructionSiteAndUndefinedDeadline(constructionSiteGuid, page);
                    break;

            }
        });
    }

    private void loadProblemsIdentifiedByConstructionSiteAndLateDeadline(String constructionSiteGuid, int page) {
        mGetProblemsIdentified.getAllByConstructionSiteAndLateDeadline(
                constructionSiteGuid,
                page,
                sharedProblemsIdentifiedUsecaseCallback(page));
    }

    private void loadProblemsIdentifiedByConstructionSiteAndTodayDeadline(String constructionSiteGuid, int page) {
        mGetProblemsIdentified.getAllByConstructionSiteAndTodayDeadline(
                constructionSiteGuid,
                page,
                sharedProblemsIdentifiedUsecaseCallback(page));
    }

    private void loadProblemsIdentifiedByConstructionSiteAndUndefinedDeadline(String constructionSiteGuid, int page) {
        mGetProblemsIdentified.getAllByConstructionSiteAndUndefinedDeadline(
                constructionSiteGuid,
                page,
                sharedProblemsIdentifiedUsecaseCallback(page));
    }


    /**
     * Each load builds its own callback that captures the page number, so the result handling
     * knows whether this is the first page.
     */
    private UseCaseBase.UseCaseCallback<List<ProblemsIdentified>> sharedProblemsIdentifiedUsecaseCallback(int page) {
        return new UseCaseBase.UseCaseCallback<List<ProblemsIdentified>>() {

            @Override
            public void onSuccess(List<ProblemsIdentified> problemsIdentifieds) {

                // Only page 0 can produce the empty state: page 0 with no list shows
                // showNoProblemsIdentified, while page 3 with no items still goes through
                // showProblemsIdentified.
                if (page == 0 && QuamezaUtils.listNotPresent(problemsIdentifieds)) {
                    QuamezaBackground.runOnUiThread(mProblemsIdentifiedView.getActivityFragment(), () -> {
                        mProblemsIdentifiedView.showNoProblemsIdentified();
                        mProblemsIdentifiedView.hideLocalLoader();
                    });
                } else {

                    // The list is handed on unchanged, so later pages arrive here even when they
                    // hold no items.
                    QuamezaBackground.runOnUiThread(mProblemsIdentifiedView.getActivityFragment(), () -> {
                        mProblemsIdentifiedView.showProblemsIdentified(problemsIdentifieds);
                        mProblemsIdentifiedView.hideLocalLoader();
                    });

                }
            }

            @Override
            public void onError() {
                // A failure only hides the loader; nothing else is shown to the user.
                QuamezaBackground.runOnUiThread(mProblemsIdentifiedView.getActivityFragment(),
                        mProblemsIdentifiedView::hideLocalLoader);
            }

        };
    }
}
