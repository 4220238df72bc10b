/*
 * Implements CleanLocalDatabaseUseCase for the steps-to-step-group data by delegating to
 * StepsStepGroupRepository.cleanLocalDatabase.
 */
package br.com.quameza.domain.usecases.constructionsite.stepsstepgroup

import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanStepsStepGroupLocalDatabase(
        private val stepsStepGroupRepository: StepsStepGroupRepository
) : CleanLocalDatabaseUseCase {
    /**
     * Gives no result or callback.
     */
    override fun cleanLocalDatabase() {
        stepsStepGroupRepository.cleanLocalDatabase()
    }
}
