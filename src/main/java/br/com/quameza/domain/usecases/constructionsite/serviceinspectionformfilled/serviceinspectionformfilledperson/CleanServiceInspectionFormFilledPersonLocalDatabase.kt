/*
 * Implements CleanLocalDatabaseUseCase for person entries of filled service inspection forms.
 * cleanLocalDatabase does no work of its own and hands the whole clean to the repository.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson

import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceInspectionFormFilledPersonLocalDatabase(
    private val serviceInspectionFormFilledPersonRepository: ServiceInspectionFormFilledPersonRepository
) : CleanLocalDatabaseUseCase {
    /**
     * Returns nothing and takes no callback, so the caller sees only what the repository does or
     * throws.
     */
    override fun cleanLocalDatabase() {
        serviceInspectionFormFilledPersonRepository.cleanLocalDatabase()
    }
}
