/*
 * Groups four injected cleaners whose types belong to the synchronization package (company and
 * construction-site first sync, objects to sync, and session) and runs them through one
 * cleanLocalDatabase call. Because it implements CleanLocalDatabaseUseCase, it can be passed
 * wherever a single cleaner is expected.
 */
package br.com.quameza.domain.usecases.cleanlocaldatabase

import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase
import br.com.quameza.domain.usecases.synchronization.companyfirstsync.CleanCompanyFirstSyncLocalDatabase
import br.com.quameza.domain.usecases.synchronization.constructionsitefirstsync.CleanConstructionSiteFirstSyncLocalDatabase
import br.com.quameza.domain.usecases.synchronization.objecttosync.CleanObjectToSyncLocalDatabase
import br.com.quameza.domain.usecases.synchronization.session.CleanSessionLocalDatabase

class CleanAllSynchronizationObjectsLocalDatabases(
    private val cleanCompanyFirstSyncLocalDatabase: CleanCompanyFirstSyncLocalDatabase,
    private val cleanConstructionSiteFirstSyncLocalDatabase: CleanConstructionSiteFirstSyncLocalDatabase,
    private val cleanObjectToSyncLocalDatabase: CleanObjectToSyncLocalDatabase,
    private val cleanSessionLocalDatabase: CleanSessionLocalDatabase
): CleanLocalDatabaseUseCase{
    /**
     * Runs the four calls in fixed order with no error handling. If the object-to-sync cleaner
     * throws, the two first-sync cleaners have already run and the session cleaner is never
     * called.
     */
    override fun cleanLocalDatabase() {
        cleanCompanyFirstSyncLocalDatabase.cleanLocalDatabase()
        cleanConstructionSiteFirstSyncLocalDatabase.cleanLocalDatabase()
        cleanObjectToSyncLocalDatabase.cleanLocalDatabase()
        cleanSessionLocalDatabase.cleanLocalDatabase()
    }
}
