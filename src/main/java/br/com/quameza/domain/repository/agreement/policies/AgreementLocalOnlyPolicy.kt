/*
 * Implements AgreementRepository on top of the injected AgreementLocalDataSource alone. Each
 * storage, query and removal method passes its arguments unchanged to that source and returns its
 * result. The four sync operations only call QuamezaException.notImplemented. policyType reports
 * LOCAL_ONLY, and withPolicy gives no other repository. The class keeps no state of its own beyond
 * the injected source.
 */
package br.com.quameza.domain.repository.agreement.policies

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.exception.QuamezaException
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource

/**
 * The local data source is the only collaborator and there is no remote source, so none of these
 * methods reach an API.
 */
class AgreementLocalOnlyPolicy(
        // INJECTS =====================================================================================================
        private val mAgreementLocalDataSource: AgreementLocalDataSource
) : AgreementRepository {

    override fun policyType(): PolicyEnum {
        return PolicyEnum.LOCAL_ONLY
    }

    /**
     * None of the sync methods has a local-only form. They only call
     * QuamezaException.notImplemented, and the callback passed in is never invoked, so a caller
     * waiting on it gets no answer.
     */
    override fun allFirstSyncByConstructionSite(callback: AgreementRepository.LoadAgreementCallback) {
        QuamezaException.notImplemented("allFirstSyncByConstructionSite", javaClass)
    }

    override fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", javaClass)
    }

    override fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsRemovedToSync", javaClass)
    }

    override fun syncAsSavedByGuidList(agreementGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<Agreement>) {
        QuamezaException.notImplemented("syncAsSavedByGuidList", javaClass)
    }

    /**
     * Removal is reported only through removeLocalDataCallback, which goes to the local source as
     * it is; this class neither calls nor wraps it.
     */
    override fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        mAgreementLocalDataSource.removeAllByGuidList(agreementGuidList, removeLocalDataCallback)
    }

    override fun allByObjectable(objectableType: String, objectableTypeGuid: String): List<Agreement> {
        return mAgreementLocalDataSource.allByObjectable(objectableType, objectableTypeGuid)
    }

    override fun save(agreement: Agreement): Agreement {
        return mAgreementLocalDataSource.save(agreement)
    }

    override fun saveMany(agreementList: List<Agreement>): List<Agreement> {
        return mAgreementLocalDataSource.saveMany(agreementList)
    }

    /**
     * Unlike removeAllByGuidList, destroyMany answers synchronously with the guid list the local
     * source returns.
     */
    override fun destroyMany(agreementGuidList: List<String>): List<String> {
        return mAgreementLocalDataSource.destroyMany(agreementGuidList)
    }

    /**
     * The repository name ends in Guid but maps to the source's removeAllByObjectable; both take
     * the objectable type plus its guid.
     */
    override fun removeAllByObjectableGuid(objectableType: String, objectableTypeGuid: String): List<String> {
        return mAgreementLocalDataSource.removeAllByObjectable(objectableType, objectableTypeGuid)
    }

    override fun cleanLocalDatabase() {
        mAgreementLocalDataSource.cleanLocalDatabase()
    }

    /**
     * Returns null for every argument, LOCAL_ONLY and null included, so a caller switching policy
     * through this object must handle null.
     */
    override fun withPolicy(policy: PolicyEnum?): AgreementRepository? {
        return null
    }

}
