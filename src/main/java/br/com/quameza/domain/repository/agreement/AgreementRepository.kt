/*
 * Defines the agreement repository contract that callers use. It extends PolicyBase parameterised
 * with itself, so each policy implementation is also an AgreementRepository. Sync operations
 * report through callbacks, while local reads and writes return nullable results.
 */
package br.com.quameza.domain.repository.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface AgreementRepository : PolicyBase<AgreementRepository> {
    fun allFirstSyncByConstructionSite(callback: LoadAgreementCallback)
    fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback)
    fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback)
    fun syncAsSavedByGuidList(agreementGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<Agreement>)
    /**
     * The nullable return types let a policy return null here, although the facade implementation
     * casts these results to non-null types.
     */
    fun allByObjectable(objectableType: String, objectableTypeGuid: String): List<Agreement>?
    fun save(agreement: Agreement): Agreement?
    fun saveMany(agreementList: List<Agreement>): List<Agreement>?
    fun destroyMany(agreementGuidList: List<String>): List<String>?
    fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback)
    /**
     * Named removeAllByObjectableGuid here, whereas the local data source calls the matching
     * operation removeAllByObjectable.
     */
    fun removeAllByObjectableGuid(objectableType: String, objectableTypeGuid: String): List<String>?
    fun cleanLocalDatabase()

    /**
     * Loading ends in one of three outcomes: a list, a failure carrying an optional remote error,
     * or no data at all.
     */
    interface LoadAgreementCallback {
        fun onAgreementLoaded(agreementList: List<Agreement>?)
        fun onFailed(errorResponse: RemoteErrorResponse?)
        fun onEmptyData()
    }
}
