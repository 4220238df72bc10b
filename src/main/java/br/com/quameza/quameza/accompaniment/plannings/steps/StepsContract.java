/*
 * Declares the presenter, view and adapter roles of the planning steps screen: the view asks the
 * presenter to load steps in one of three ways, and the presenter answers through showSteps or
 * showNoSteps.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.quameza.BaseAdapters;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;

import java.util.List;

public interface StepsContract {

    interface Presenter extends BasePresenter {
        //Steps
        void loadSteps(String constructionSiteGuid);

        void allStepsByStepGroupGuid(String stepGroupGuid);

        void loadStepsWithOutGroup(String constructionSiteGuid);
    }

    interface View extends BaseView<Presenter> {
        void showSteps(List<StepDto> steps);

        void showNoSteps();

        /**
         * Called from a row click; the row view is used to find the navigation controller.
         */
        void goToServices(android.view.View v, String stepGuid, String stepName);

        FragmentActivity getActivityFragment();
    }

    interface Adapter extends BaseAdapters {

    }

}
