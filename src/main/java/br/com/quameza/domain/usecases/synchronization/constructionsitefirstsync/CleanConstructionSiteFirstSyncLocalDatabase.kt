/*
 * Implements CleanLocalDatabaseUseCase for construction-site first-sync data by delegating to
 * ConstructionSiteFirstSyncRepository. Callers can trigger it through the same interface as the
 * other local-database cleaners.
 */
package br.com.quameza.domain.usecases.synchronization.constructionsitefirstsync

import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanConstructionSiteFirstSyncLocalDatabase(
    private val constructionSiteFirstSyncRepository: ConstructionSiteFirstSyncRepository
) : CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        constructionSiteFirstSyncRepository.cleanLocalDatabase()
    }
}
