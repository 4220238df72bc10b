/*
 * Binds GetStandardSyncTemplate to agreements. It hands the template the agreement repository, the
 * synchronization repository, and removed and saved steps that share that same agreement
 * repository.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.agreement

import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate

class GetAgreementStandardSync(
        agreementRepository: AgreementRepository,
        synchronizationRepository: SynchronizationRepository) :
        GetStandardSyncTemplate<AgreementRepository?>(agreementRepository, synchronizationRepository, GetAgreementAsRemovedStandardSync(agreementRepository), GetAgreementAsSavedStandardSync(agreementRepository)) {

    override fun getSyncClassName(): String {
        // Supplies the value of SyncClassEnum.AgreementClass as this sync's class name.
        return SyncClassEnum.AgreementClass.getValue()
    }

    override fun getLoadFromApiMessage(): Int {
        // Returns a string resource id for the agreement loading message, which whoever displays
        // it must resolve.
        return R.string.main_menu_sync_info_get_agreement
    }

}
