/*
 * Routes CleanLocalDatabaseUseCase calls to the unit-measurement repository; the expression-bodied
 * override returns the repository result and propagates anything it throws.
 */
package br.com.quameza.domain.usecases.company.unitmeasurement

import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanUnitMeasurementLocalDatabase(
    private val unitMeasurementRepository: UnitMeasurementRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = unitMeasurementRepository.cleanLocalDatabase()

}
