/*
 * Runs three grouped cleaners in turn (company, construction site, then synchronization) by
 * calling each one's cleanLocalDatabase, and an exception from an earlier group stops the later
 * ones.
 */
package br.com.quameza.domain.usecases.cleanlocaldatabase

class CleanAllLocalDatabase(
    private val cleanAllCompanyObjectsLocalDatabases: CleanAllCompanyObjectsLocalDatabases,
    private val cleanAllConstructionSiteObjectsLocalDatabases: CleanAllConstructionSiteObjectsLocalDatabases,
    private val cleanAllSynchronizationObjectsLocalDatabases: CleanAllSynchronizationObjectsLocalDatabases
) {
    fun cleanLocalDatabase(){
        cleanAllCompanyObjectsLocalDatabases.cleanLocalDatabase()
        cleanAllConstructionSiteObjectsLocalDatabases.cleanLocalDatabase()
        cleanAllSynchronizationObjectsLocalDatabases.cleanLocalDatabase()
    }
}
