/*
 * Exposes the percentage-realized-planning repository's local wipe as a CleanLocalDatabaseUseCase,
 * forwarding the call directly with no data policy or callback.
 */
package br.com.quameza.domain.usecases.constructionsite.planning.percentagerealizedplanning

import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanPercentageRealizedPlanningLocalDatabase(private val percentageRealizedPlanningRepository: PercentageRealizedPlanningRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        percentageRealizedPlanningRepository.cleanLocalDatabase()
    }


}
