/*
 * Acts as a singleton facade that forwards each AgreementRepository call to a policy held by
 * BaseRepository. Construction registers the local-only and remote-first policies under the keys
 * returned by their own policyType. Callback-style methods then pass through onPolicy, and
 * value-returning ones pass through onPolicyWithResult, whose result is cast to the declared
 * non-null type. Which registered policy runs is decided inside those BaseRepository helpers, not
 * in this class.
 */
package br.com.quameza.domain.repository.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.repository.BaseRepository
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.local.BaseLocalDataSource

/**
 * The private constructor forces creation through getInstance, so one shared instance holds both
 * policies.
 */
class AgreementRepositoryImpl private constructor(
    private val mLocalOnlyPolicy: AgreementRepository,
    private val mRemoteFirstPolicy: AgreementRepository
) : BaseRepository<AgreementRepository>(), AgreementRepository {

    /**
     * Both policy properties come from primary constructor parameters and are assigned before this
     * block runs. That means configurePolicies can use them, and both policies are registered
     * before any method call.
     */
    init {
        configurePolicies()
    }

    companion object {
        private var instance: AgreementRepositoryImpl? = null

        /**
         * The arguments matter only on the first call. Later calls return the cached instance and
         * ignore the policies passed in, until destroyInstance clears it.
         */
        fun getInstance(localOnlyPolicy: AgreementRepository, remoteFirstPolicy: AgreementRepository): AgreementRepositoryImpl {
            if (instance == null) {
                instance = AgreementRepositoryImpl(localOnlyPolicy, remoteFirstPolicy)
            }
            return instance!!
        }

        /**
         * After clearing, the next getInstance builds a fresh instance with whatever policies it
         * receives.
         */
        fun destroyInstance() {
            instance = null
        }
    }

    /**
     * Each policy is keyed by its own policyType(), so the lookup key comes from the policy object
     * rather than being fixed here.
     */
    override fun configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy)
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy)
    }

    /**
     * Nothing is returned here. Results reach the caller only through the callback that the
     * selected policy invokes.
     */
    override fun allFirstSyncByConstructionSite(callback: AgreementRepository.LoadAgreementCallback) {
        onPolicy { agreementRepository -> agreementRepository.allFirstSyncByConstructionSite(callback) }
    }

    override fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        onPolicy { agreementRepository -> agreementRepository.sendAllAsCreatedToSync(constructionSiteGuid, callback) }
    }

    override fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        onPolicy { agreementRepository -> agreementRepository.sendAllAsRemovedToSync(constructionSiteGuid, callback) }
    }

    override fun syncAsSavedByGuidList(agreementGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<Agreement>) {
        onPolicy { agreementRepository -> agreementRepository.syncAsSavedByGuidList(agreementGuidList, callback) }
    }

    override fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        onPolicy { agreementRepository -> agreementRepository.removeAllByGuidList(agreementGuidList, removeLocalDataCallback) }
    }

    override fun allByObjectable(objectableType: String, objectableTypeGuid: String): List<Agreement> {
        // The cast to List<Agreement> is unchecked for the element type at runtime. A null result
        // from the policy, which the interface allows, makes this cast throw.
        return onPolicyWithResult { agreementRepository -> agreementRepository.allByObjectable(objectableType, objectableTypeGuid) } as List<Agreement>
    }

    override fun save(agreement: Agreement): Agreement {
        return onPolicyWithResult { agreementRepository -> agreementRepository.save(agreement) } as Agreement
    }

    override fun saveMany(agreementList: List<Agreement>): List<Agreement> {
        return onPolicyWithResult { agreementRepository -> agreementRepository.saveMany(agreementList) } as List<Agreement>
    }

    override fun destroyMany(agreementGuidList: List<String>): List<String> {
        return onPolicyWithResult { agreementRepository -> agreementRepository.destroyMany(agreementGuidList) } as List<String>
    }

    override fun removeAllByObjectableGuid(objectableType: String, objectableTypeGuid: String): List<String> {
        return onPolicyWithResult { agreementRepository -> agreementRepository.removeAllByObjectableGuid(objectableType, objectableTypeGuid) } as List<String>
    }

    /**
     * Cleaning also goes through the selected policy, so what gets cleared depends on which policy
     * BaseRepository picks.
     */
    override fun cleanLocalDatabase() {
        onPolicy { agreementRepository -> agreementRepository.cleanLocalDatabase() }
    }
}
