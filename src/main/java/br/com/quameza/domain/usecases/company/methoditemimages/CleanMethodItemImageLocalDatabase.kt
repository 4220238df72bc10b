/*
 * Puts the method-item image repository behind CleanLocalDatabaseUseCase, so a caller holding only
 * that interface can clear it; the override just delegates.
 */
package br.com.quameza.domain.usecases.company.methoditemimages

import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanMethodItemImageLocalDatabase(
    private val methodItemImageRepository: MethodItemImageRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = methodItemImageRepository.cleanLocalDatabase()

}
