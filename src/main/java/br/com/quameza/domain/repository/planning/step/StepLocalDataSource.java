/*
 * Declares the local step store used by the policies: bulk and single saves that return the stored
 * steps, lookups by construction site or step group guid, and deletion by guid either directly or
 * with a completion callback.
 */
package br.com.quameza.domain.repository.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepLocalDataSource extends BaseLocalDataSource {

    List<Step> saveMany(List<Step> stepsToSave);

    List<Step> allWithPlanningByConstructionSite(String constructionSiteGuid);

    List<Step> allStepsByStepGroupGuid(String stepGroupGuid);

    List<Step> getStepsWithoutGroup(String constructionSiteGuid);

    void destroyMany(List<String> stepGuids);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    Step save(Step step);
}
