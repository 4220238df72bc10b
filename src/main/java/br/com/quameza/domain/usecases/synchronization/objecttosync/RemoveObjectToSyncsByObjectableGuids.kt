/*
 * Deletes ObjectToSync entries that match the given objectable GUIDs through the repository. It
 * returns nothing and takes no callback, so the caller gets no confirmation.
 */
package br.com.quameza.domain.usecases.synchronization.objecttosync

import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository

class RemoveObjectToSyncsByObjectableGuids(private val objectToSyncRepository: ObjectToSyncRepository) {

    fun removeObjectToSyncsByObjectableGuids(objectableGuids: List<String>) {
        objectToSyncRepository.removeByObjectableGuids(objectableGuids)
    }
}
