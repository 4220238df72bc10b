/*
 * Implements CleanLocalDatabaseUseCase for construction-site people by handing cleanLocalDatabase
 * to the injected repository.
 */
package br.com.quameza.domain.usecases.company.constructionsite.constructionsiteperson

import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanConstructionSitePersonLocalDatabase(
    private val constructionSitePersonRepository: ConstructionSitePersonRepository
) : CleanLocalDatabaseUseCase {

    /**
     * As an expression body, its return type and any exception come straight from the repository
     * call.
     */
    override fun cleanLocalDatabase() = constructionSitePersonRepository.cleanLocalDatabase()

}
