/*
 * Implements CleanLocalDatabaseUseCase for steps by delegating the clean entirely to
 * StepRepository.cleanLocalDatabase.
 */
package br.com.quameza.domain.usecases.constructionsite.step

import br.com.quameza.domain.repository.planning.step.StepRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanStepLocalDatabase(
        private val stepRepository: StepRepository
) : CleanLocalDatabaseUseCase {
    /**
     * Has no result or callback.
     */
    override fun cleanLocalDatabase() {
        stepRepository.cleanLocalDatabase()
    }
}
