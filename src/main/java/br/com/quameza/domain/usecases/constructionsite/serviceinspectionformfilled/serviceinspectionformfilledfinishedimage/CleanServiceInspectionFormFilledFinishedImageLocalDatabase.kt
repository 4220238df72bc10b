/*
 * Clears the locally stored finished images of filled service inspection forms through the
 * repository's cleanLocalDatabase and adds nothing of its own, so the result is whatever that
 * repository call returns.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage

import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceInspectionFormFilledFinishedImageLocalDatabase(private val serviceInspectionFormFilledFinishedImageRepository: ServiceInspectionFormFilledFinishedImageRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = serviceInspectionFormFilledFinishedImageRepository.cleanLocalDatabase()

}
