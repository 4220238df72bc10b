/*
 * Asks the step group repository whether a construction site GUID has step groups and returns its
 * answer unchanged.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.domain.usecase

public class HasStepGroup(private val mStepGroupRepository: br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository) {

    public fun hasStepGroup(constructionSiteGuid: String) : Boolean{
        return mStepGroupRepository.hasStepGroup(constructionSiteGuid)
    }

}
