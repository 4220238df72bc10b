/*
 * Implements CleanLocalDatabaseUseCase for status entries of filled service inspection forms by
 * forwarding the call to the status repository.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus

import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceInspectionFormFilledStatusLocalDatabase(
		private val serviceInspectionFormFilledStatusRepository: ServiceInspectionFormFilledStatusRepository
) : CleanLocalDatabaseUseCase {
	/**
	 * Synchronous and returns Unit; any exception from the repository reaches the caller
	 * unchanged.
	 */
	override fun cleanLocalDatabase() {
		serviceInspectionFormFilledStatusRepository.cleanLocalDatabase()
	}
}
