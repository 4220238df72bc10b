/*
 * Bridges the person repository to CleanLocalDatabaseUseCase; cleanLocalDatabase delegates
 * unchanged and keeps no state of its own.
 */
package br.com.quameza.domain.usecases.company.person

import br.com.quameza.domain.repository.person.PersonRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanPersonLocalDatabase(
    private val personRepository: PersonRepository
) : CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = personRepository.cleanLocalDatabase()

}
