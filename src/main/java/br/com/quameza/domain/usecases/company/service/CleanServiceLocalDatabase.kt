/*
 * Gives the planning service repository a CleanLocalDatabaseUseCase face; the override forwards
 * the call and returns whatever the repository yields.
 */
package br.com.quameza.domain.usecases.company.service

import br.com.quameza.domain.repository.planning.service.ServiceRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanServiceLocalDatabase(
    private val serviceRepository: ServiceRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = serviceRepository.cleanLocalDatabase()

}
