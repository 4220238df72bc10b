/*
 * Implements CleanLocalDatabaseUseCase by handing the whole clean to the injected
 * VerifiedMethodRepository, which decides what gets wiped; this class adds no logic of its own.
 */
package br.com.quameza.domain.usecases.constructionsite.verifiedmethod

import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanVerifiedMethodLocalDatabase(private val verifiedMethodRepository: VerifiedMethodRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        verifiedMethodRepository.cleanLocalDatabase()
    }
}
