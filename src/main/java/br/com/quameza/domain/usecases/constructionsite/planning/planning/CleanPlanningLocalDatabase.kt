/*
 * Wraps the planning repository's local wipe as a CleanLocalDatabaseUseCase; unlike
 * RemoveLocalPlanningsAndDependents, it makes no call to any dependent removal step.
 */
package br.com.quameza.domain.usecases.constructionsite.planning.planning

import br.com.quameza.domain.repository.planning.PlanningRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanPlanningLocalDatabase(private val planningRepository: PlanningRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        planningRepository.cleanLocalDatabase()
    }
}
