/*
 * Wraps the inspection data image repository's local wipe as a CleanLocalDatabaseUseCase,
 * delegating the call directly with no policy selection or callback.
 */
package br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage

import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanInspectionDataImageLocalDatabase(private val inspectionDataImageRepository: InspectionDataImageRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        inspectionDataImageRepository.cleanLocalDatabase()
    }


}
