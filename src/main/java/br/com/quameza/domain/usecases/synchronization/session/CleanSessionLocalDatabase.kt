/*
 * Implements CleanLocalDatabaseUseCase for session data by passing the call directly to
 * SessionRepository, which decides what is removed.
 */
package br.com.quameza.domain.usecases.synchronization.session

import br.com.quameza.domain.repository.session.SessionRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanSessionLocalDatabase(private val sessionRepository: SessionRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        sessionRepository.cleanLocalDatabase()
    }
}
