/*
 * Loads planning steps off the main thread and hands them to the steps view, with one method for
 * each kind of query. Each method runs its use case in a background task and converts the Step
 * entities to StepDto through GetSteps. It then posts to the UI thread through the view's
 * activity, calling showNoSteps for an empty list or showSteps otherwise.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetSteps;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetStepsByStepGroup;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase.GetStepsWithoutGroup;

import com.google.common.base.Preconditions;

import java.util.List;

public class StepsPresenter implements StepsContract.Presenter{

    private StepsContract.View mView;

    private final GetSteps mGetSteps;

    private final GetStepsByStepGroup mGetStepsByStepGroup;

    private final GetStepsWithoutGroup mGetStepsWithoutGroup;

    public StepsPresenter(StepsContract.View mStepsView, GetSteps mGetSteps, GetStepsByStepGroup mGetStepsByStepGroup, GetStepsWithoutGroup mGetStepsWithoutGroup) {
        mView = Preconditions.checkNotNull(mStepsView);

        this.mGetSteps = Preconditions.checkNotNull(mGetSteps);
        this.mGetStepsByStepGroup = Preconditions.checkNotNull(mGetStepsByStepGroup);
        this.mGetStepsWithoutGroup = Preconditions.checkNotNull(mGetStepsWithoutGroup);

        // The presenter registers itself with the view only after every dependency has passed its
        // null check, so the view never holds a half-built presenter.
        mView.setPresenter(this);
    }


    @Override
    public void loadSteps(String constructionSiteGuid) {

        QuamezaBackground.runOnAsyncTask(
                /* backgroundTask */ () -> {
                    final List<Step> steps = mGetSteps.loadStepsWithPlanningsByConstructionSite(constructionSiteGuid);

                    // getStepDto from GetSteps does the conversion in all three loaders, so the
                    // DTO mapping stays in one place.
                    return mGetSteps.getStepDto(steps);
                },
                /* UITask */ result -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
                    // The result arrives untyped from the background task and is cast back to the
                    // list the background task returned.
                    List<StepDto> steps = (List<StepDto>) result;

                    // An empty list hides the list view rather than passing an empty list to the
                    // adapter.
                    if(steps.isEmpty()){
                        mView.showNoSteps();
                    } else {
                        mView.showSteps(steps);
                    }
                })
        );
    }

    @Override
    public void allStepsByStepGroupGuid(String stepGroupGuid) {
       QuamezaBackground.runOnAsyncTask(
               /* backgroundTask */ () -> {
                   // Loads by step group guid, not by construction site.
                   final List<Step> steps = mGetStepsByStepGroup.loadStepsByStepGroup(stepGroupGuid);

                   return mGetSteps.getStepDto(steps);
               },
               /* UITask */ result -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
                   List<StepDto> steps = (List<StepDto>) result;

                   if(steps.isEmpty()) mView.showNoSteps();
                   else mView.showSteps(steps);
               })
       );
    }

    @Override
    public void loadStepsWithOutGroup(String constructiontSiteGuid){
        QuamezaBackground.runOnAsyncTask(
                () -> {
                    // Uses the construction site guid, like loadSteps, but loads only the steps
                    // that have no group.
                    final List<Step> steps = mGetStepsWithoutGroup.loadStepsWithoutGroup(constructiontSiteGuid);
                    return mGetSteps.getStepDto(steps);
                },
                result -> QuamezaBackground.runOnUiThread(mView.getActivityFragment(), () -> {
                    final List<StepDto> steps = (List<StepDto>) result;

                    if(steps.isEmpty()) mView.showNoSteps();
                    else mView.showSteps(steps);
                })
        );
    }
}
