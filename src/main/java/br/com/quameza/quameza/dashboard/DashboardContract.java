/*
 * Defines the view, presenter and adapter roles of the dashboard screen. The presenter loads
 * problems and indicators for a construction site and supervisor, then pushes the results back
 * through the view callbacks.
 */
package br.com.quameza.quameza.dashboard;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.BaseAdapters;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface DashboardContract {

    interface View extends BaseView<Presenter> {

        FragmentActivity getActivityFragment();

        void showProblemsIdentified(List<ProblemsIdentified> problemsIdentified);

        void showNoProblemsIdentified();

        void showProblemIdentifiedDetail(ProblemsIdentified problemsIdentified);

        void showDashboardIndicators(DashboardIndicators dashboardIndicators);
    }

    interface Presenter extends BasePresenter {

        void loadProblemsIdentified(String constructionSiteCode, String supervisorGuid);

        /**
         * The indicator value is passed through to the indicators use case. The standard dashboard
         * sends its problem count here and the multisite one sends 0.
         */
        void loadDashboardIndicators(String constructionSiteCode, String supervisorGuid, int problemsIdentifiedIndicatorValue);
    }

    interface Adapter extends BaseAdapters {


    }
}
