/*
 * Use case that passes a construction site GUID to the step group repository and returns the
 * mutable list of step groups it gives back.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase

import br.com.quameza.domain.entity.planning.StepGroup

public class GetStepGroups(private val mStepGroupRepository: br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository) {

    public fun allByConstructionSite(constructionSiteGuid: String): MutableList<StepGroup> {
        return mStepGroupRepository.allByConstructionSite(constructionSiteGuid)
    }
}
