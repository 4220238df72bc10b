/*
 * Implements CleanLocalDatabaseUseCase for ObjectToSync records by passing the call to
 * ObjectToSyncRepository without adding any logic.
 */
package br.com.quameza.domain.usecases.synchronization.objecttosync

import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanObjectToSyncLocalDatabase(private val objectToSyncRepository: ObjectToSyncRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        objectToSyncRepository.cleanLocalDatabase()
    }
}
