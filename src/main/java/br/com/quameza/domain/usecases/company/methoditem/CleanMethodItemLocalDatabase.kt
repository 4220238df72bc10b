/*
 * Lets the method-item repository be cleaned through CleanLocalDatabaseUseCase; the single
 * override forwards the call and passes back the repository's result.
 */
package br.com.quameza.domain.usecases.company.methoditem

import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanMethodItemLocalDatabase(
    private val methodItemRepository: MethodItemRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = methodItemRepository.cleanLocalDatabase()

}
