/*
 * Clears local agreement data by delegating to the agreement repository, with no error handling of
 * its own.
 */
package br.com.quameza.domain.usecases.agreement

import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.usecases.CleanLocalDatabaseUseCase

class CleanAgreementLocalDatabase(private val mAgreementRepository: AgreementRepository) :
    CleanLocalDatabaseUseCase {
    override fun cleanLocalDatabase() {
        mAgreementRepository.cleanLocalDatabase()
    }
}
