/*
 * Adapts the service inspection form repository to CleanLocalDatabaseUseCase, letting code that
 * works with that interface clear it without knowing the concrete repository type.
 */
package br.com.quameza.domain.usecases.company.serviceinspectionform

import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceInspectionFormLocalDatabase(
    private val serviceInspectionFormRepository: ServiceInspectionFormRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = serviceInspectionFormRepository.cleanLocalDatabase()

}
