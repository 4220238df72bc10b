/*
 * Clears the identified-problem records held on the device by passing the call directly to the
 * repository's cleanLocalDatabase, so any CleanLocalDatabaseUseCase caller can run it.
 */
package br.com.quameza.domain.usecases.constructionsite.problemsindentified

import br.com.quameza.domain.repository.constructionsite.problemsidentified.ProblemsIdentifiedRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanProblemsIdentifiedLocalDatabase(private val problemsIdentifiedRepository: ProblemsIdentifiedRepository) :
    CleanLocalDatabaseUseCase {

    override fun cleanLocalDatabase() = problemsIdentifiedRepository.cleanLocalDatabase()

}
