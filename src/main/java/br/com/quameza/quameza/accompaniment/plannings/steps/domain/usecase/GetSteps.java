/*
 * Loads a construction site's steps from the step repository and turns them into StepDto objects.
 * Each DTO's start and end come from the earliest and latest planned dates that the planning
 * repository reports for that step. Callers get the step list through a callback or as a return
 * value, then pass it to getStepDto. That method first builds a guid-keyed range map and then maps
 * each step against it.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase;

import androidx.annotation.NonNull;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.entity.planning.StepRange;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetSteps {
    private final StepRepository mStepRepository;
    private final PlanningRepository mPlanningRepository;

    public GetSteps(@NonNull StepRepository stepRepository, @NonNull PlanningRepository planningRepository) {
        mStepRepository = Preconditions.checkNotNull(stepRepository);
        mPlanningRepository = Preconditions.checkNotNull(planningRepository);
    }

    /**
     * An empty result reaches the caller as a new empty list, so the caller's onSuccess runs in
     * both outcomes.
     */
    public void loadStepsWithPlanning(@NonNull String constructionSiteGuid, @NonNull UseCaseBase.UseCaseCallback<List<Step>> callback) {
        mStepRepository.allWithPlanningByConstructionSite(constructionSiteGuid, new BaseLocalDataSource.LoadLocalListCallback<Step>() {
            @Override
            public void onSuccess(List<Step> data) {
                callback.onSuccess(data);
            }

            @Override
            public void emptyList() {
                callback.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * Copies whatever the repository passes to onSuccess into a local list and returns that list.
     * The list holds the steps only if the repository calls back before this method returns. It
     * stays empty when emptyList is called.
     */
    public List<Step> loadStepsWithPlanningsByConstructionSite(@NonNull String constructionSiteGuid) {
        List<Step> stepList = new ArrayList<>();

        mStepRepository.allWithPlanningByConstructionSite(constructionSiteGuid, new BaseLocalDataSource.LoadLocalListCallback<Step>() {
            @Override
            public void onSuccess(List<Step> data) {
                stepList.addAll(data);
            }

            @Override
            public void emptyList() {

            }
        });

        return stepList;
    }

    /**
     * Makes two planning-repository queries per step, one for the minimum date and one for the
     * maximum. If two steps share a guid, the later one overwrites the earlier entry, so the map
     * holds one range per guid.
     */
    public Map<String, StepRange> loadStepsRange(List<Step> steps) {
        Map<String, StepRange> stepRangeMap = new HashMap<>();

        for (Step step : steps) {
            Date minDate = mPlanningRepository.getMinDatePlannedByStep(step.getGuid());
            Date maxDate = mPlanningRepository.getMaxDatePlannedByStep(step.getGuid());

            StepRange stepRange = new StepRange(step.getGuid(), minDate, maxDate);

            stepRangeMap.put(step.getGuid(), stepRange);
        }

        return stepRangeMap;
    }

    public List<StepDto> getStepDto(List<Step> steps) {
        Map<String, StepRange> stepRangeMap = loadStepsRange(steps);

        return mapperStepsDto(steps, stepRangeMap);
    }

    /**
     * To Dto
     */
    private StepDto mapperStepDto(Step step, StepRange stepRange) {
        return new StepDto(step.getGuid(), step.getName(), stepRange.getStartAt(), stepRange.getEndAt());
    }

    /**
     * Output keeps the input order and size. When called through getStepDto, the map is built from
     * the same list, so every step's guid has an entry.
     */
    private List<StepDto> mapperStepsDto(List<Step> steps, Map<String, StepRange> stepRangeMap) {
        List<StepDto> stepsDto = new ArrayList<>();

        for (Step step : steps) {
            StepRange stepRange = stepRangeMap.get(step.getGuid());

            StepDto stepDto = mapperStepDto(step, stepRange);

            stepsDto.add(stepDto);
        }

        return stepsDto;
    }
}
