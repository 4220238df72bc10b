/*
 * Implements CleanLocalDatabaseUseCase for step groups by passing the call straight to
 * StepGroupRepository.
 */
package br.com.quameza.domain.usecases.constructionsite.stepgroup

import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanStepGroupLocalDatabase(
        private val stepGroupRepository: StepGroupRepository
) : CleanLocalDatabaseUseCase {
    /**
     * Gives no result or callback.
     */
    override fun cleanLocalDatabase() {
        stepGroupRepository.cleanLocalDatabase()
    }
}
