/*
 * Declares the interfaces that connect the problems-identified screen. ProblemsIdentifiedFragment
 * implements View, which receives lists, the empty state and detail requests and exposes the three
 * deadline filter handlers. Presenter loads one page per call. Adapter is an empty marker.
 */
package br.com.quameza.quameza.problemsidentified;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.constructionsite.ProblemsIdentifiedFilterEnum;
import br.com.quameza.quameza.BaseAdapters;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public class ProblemsIdentifiedContract {

    interface View extends BaseView<Presenter> {

        void showProblemsIdentified(List<ProblemsIdentified> problemsIdentifiedList);

        void showNoProblemsIdentified();

        void showProblemIdentifiedDetail(ProblemsIdentified problemsIdentified);

        /**
         * The filter handlers take the clicked view, written as android.view.View because the
         * nested interface is itself named View.
         */
        void setTodayDeadLineProblemsIdentifiedState(android.view.View view);

        void setLateDeadLineProblemsIdentifiedState(android.view.View view);

        void setUndefinedDeadLineProblemsIdentifiedState(android.view.View view);

        FragmentActivity getActivityFragment();
    }

    interface Adapter extends BaseAdapters {

    }

    interface Presenter extends BasePresenter {
        /**
         * The fragment passes page 0 for a filter's first load and paginator.nextPage() after
         * that. It answers through showProblemsIdentified or showNoProblemsIdentified.
         */
        void loadProblemsIdentifiedByConstructionSiteGuid(String constructionSiteGuid, ProblemsIdentifiedFilterEnum pfe, int page);
    }
}
