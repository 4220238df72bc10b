/*
 * Use case that returns a construction site's steps that have no group, delegating straight to
 * StepRepository.getStepsWithoutGroup.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase

import br.com.quameza.domain.entity.planning.Step
import br.com.quameza.domain.repository.planning.step.StepRepository

class GetStepsWithoutGroup(private val stepRepository: StepRepository) {

    fun loadStepsWithoutGroup(constructionSiteGuid: String): List<Step> =
        stepRepository.getStepsWithoutGroup(constructionSiteGuid)
}
