/*
 * Connects the dashboard-indicator repository to CleanLocalDatabaseUseCase, so it can be handled
 * like any other implementation of that interface; the override only forwards and returns the
 * repository result.
 */
package br.com.quameza.domain.usecases.constructionsite.indicators.dashboardindicator

import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanDashboardIndicatorLocalDatabase(
    private val dashboardIndicatorRepository: DashboardIndicatorRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = dashboardIndicatorRepository.cleanLocalDatabase()

}
