/*
 * Empties the local store of filled service inspection forms by delegating to the repository's
 * cleanLocalDatabase, so it can run wherever a CleanLocalDatabaseUseCase is expected.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled

import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceInspectionFormFilledLocalDatabase(private val serviceInspectionFormFilledRepository: ServiceInspectionFormFilledRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = serviceInspectionFormFilledRepository.cleanLocalDatabase()

}
