/*
 * Configures the agreement send sync with created and removed helpers and leaves the middle helper
 * slot null. It also adds its own error path: errors on agreements tied to a service inspection
 * form filled record mark that record, flag a sync error and start the next sync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate

class SendAgreementStandardSync(
        agreementRepository: AgreementRepository
) : SendStandardSyncTemplate<AgreementRepository>(
        agreementRepository,
        SendAgreementAsCreatedStandardSync(agreementRepository),
        null,
        SendAgreementAsRemovedStandardSync(agreementRepository)
) {

    override fun getSyncClassName(): String =
        SyncClassEnum.AgreementClass.value

    /**
     * The form record is found locally by the agreement's objectableGuid. The error flag is set
     * and applied before runNextSync is called.
     */
    override fun onSyncFailed(errorResponse: RemoteErrorResponse?) {
        (errorResponse?.requestArg as? Agreement)?.let {
            updateSiffWithError(
                    serviceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                            .find(it.objectableGuid))
        }
        mSyncPreferences.setSyncError(true)
        mSyncPreferences.apply()
        runNextSync()
    }

    /**
     * Example: with super returning true, an Agreement whose objectableType equals
     * ServiceInspectionFormFilledClass.value gives true. A null requestArg, a non-Agreement or any
     * other objectableType gives false.
     */
    override fun shouldHandleError(errorResponse: RemoteErrorResponse?): Boolean {
        return super.shouldHandleError(errorResponse)
                && (errorResponse?.requestArg as? Agreement)?.let { agreement ->
                    SyncClassEnum.ServiceInspectionFormFilledClass.value == agreement.objectableType
                } ?: run { false }
    }

    override fun getSendToApiMessage(): Int =
        R.string.main_menu_sync_info_send_agreement

}
