/*
 * Wraps the inspection data repository's local wipe as a CleanLocalDatabaseUseCase; the call is
 * delegated directly, with no data policy chosen and no callback.
 */
package br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata

import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanInspectionDataLocalDatabase(private val inspectionDataRepository: InspectionDataRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        inspectionDataRepository.cleanLocalDatabase()
    }


}
