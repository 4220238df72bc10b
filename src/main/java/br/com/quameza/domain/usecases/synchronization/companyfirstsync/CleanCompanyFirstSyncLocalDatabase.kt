/*
 * Implements CleanLocalDatabaseUseCase for company first-sync data by passing the call straight to
 * CompanyFirstSyncRepository. It adds no checks or ordering of its own.
 */
package br.com.quameza.domain.usecases.synchronization.companyfirstsync

import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanCompanyFirstSyncLocalDatabase(private val companyFirstSyncRepository: CompanyFirstSyncRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        companyFirstSyncRepository.cleanLocalDatabase()
    }
}
