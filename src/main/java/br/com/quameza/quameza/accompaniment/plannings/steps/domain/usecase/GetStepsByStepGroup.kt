/*
 * Use case that returns the steps of one step group, handing the guid directly to
 * StepRepository.allStepsByStepGroupGuid.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps.domain.usecase

import br.com.quameza.domain.entity.planning.Step
import br.com.quameza.domain.repository.planning.step.StepRepository

class GetStepsByStepGroup(private val stepRepository: StepRepository) {

    fun loadStepsByStepGroup(stepGroupGuid: String): List<Step> = stepRepository.allStepsByStepGroupGuid(stepGroupGuid)
}
