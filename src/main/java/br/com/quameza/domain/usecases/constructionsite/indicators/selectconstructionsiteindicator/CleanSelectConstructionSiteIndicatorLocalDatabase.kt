/*
 * Clears the local store behind the select-construction-site-indicator repository, exposed through
 * CleanLocalDatabaseUseCase so it can be run wherever such a use case is expected.
 */
package br.com.quameza.domain.usecases.constructionsite.indicators.selectconstructionsiteindicator

import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanSelectConstructionSiteIndicatorLocalDatabase(
    private val selectConstructionSiteIndicatorRepository: SelectConstructionSiteIndicatorRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() {
        selectConstructionSiteIndicatorRepository.cleanLocalDatabase()
    }

}
