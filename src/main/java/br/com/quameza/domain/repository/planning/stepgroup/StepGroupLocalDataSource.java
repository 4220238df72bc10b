/*
 * Declares the local-storage operations for step groups: the local-only policy reads, deletes and
 * cleans through it, and the remote-first policy writes downloaded records into it with saveMany.
 */
package br.com.quameza.domain.repository.planning.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepGroupLocalDataSource extends BaseLocalDataSource {

    List<StepGroup> saveMany(List<StepGroup> source);

    /**
     * Unlike destroyMany, this removal reports completion through a callback instead of returning,
     * and the policy passes the caller's callback straight in.
     */
    void removeAllByGuids(List<String> guids, final RemoveLocalDataCallback callback);

    List<StepGroup> allWithPlanningByConstructionSite(String constructionSiteGuid);

    List<StepGroup> allByConstructionSite(String constructionSiteGuid);

    List<StepGroup> allByStepGroup(String constructionSiteGuid);

    List<StepGroup> allByGuids(List<String> stepGroupGuids);

    StepGroup save(StepGroup stepPhoto);

    void destroyMany(List<String> stepGroupGuids);

    Boolean hasStepGroup(String stepGroupGuid);
}
