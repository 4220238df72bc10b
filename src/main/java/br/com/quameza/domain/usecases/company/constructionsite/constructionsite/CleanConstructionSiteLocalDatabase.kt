/*
 * Exposes the construction-site repository's local clean-up through the shared
 * CleanLocalDatabaseUseCase contract, forwarding each call unchanged with no state of its own.
 */
package br.com.quameza.domain.usecases.company.constructionsite.constructionsite

import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanConstructionSiteLocalDatabase(
    private val constructionSiteRepository: ConstructionSiteRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = constructionSiteRepository.cleanLocalDatabase()

}
