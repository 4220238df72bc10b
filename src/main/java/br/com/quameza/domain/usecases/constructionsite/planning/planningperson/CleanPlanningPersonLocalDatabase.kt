/*
 * Wipes the planning-person data kept on the device by handing the call straight to the
 * repository's cleanLocalDatabase, behind the CleanLocalDatabaseUseCase contract.
 */
package br.com.quameza.domain.usecases.constructionsite.planning.planningperson

import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanPlanningPersonLocalDatabase(private val planningPersonRepository: PlanningPersonRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = planningPersonRepository.cleanLocalDatabase()

}
