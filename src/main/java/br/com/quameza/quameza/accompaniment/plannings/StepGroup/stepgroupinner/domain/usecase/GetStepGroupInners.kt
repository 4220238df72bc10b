/*
 * Use case that returns the step groups nested under one step group by passing its guid straight
 * to StepGroupRepository.allByStepGroup.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner.domain.usecase

import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository

class GetStepGroupInners(
    private val mStepGroupRepository: StepGroupRepository
) {
    fun allByStepGroup(stepGroupGuid: String): List<StepGroup> = mStepGroupRepository.allByStepGroup(stepGroupGuid)
}
