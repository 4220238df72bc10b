/*
 * Sends each method item image operation except teardown through BaseRepository's policy
 * mechanism. At construction, the two injected policies are registered under their own policyType
 * values. Each call is then wrapped in a PolicyExecuter, which onPolicy runs against the chosen
 * policy. Callers get the repository through getInstance, which caches one shared instance in the
 * companion until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.repository.BaseRepository
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.local.BaseLocalDataSource

class MethodItemImageRepositoryImpl(
        private val localOnlyPolicy: MethodItemImageRepository,
        private val remoteFirstPolicy: MethodItemImageRepository
) : BaseRepository<MethodItemImageRepository>(), MethodItemImageRepository {

    /**
     * Runs after both constructor properties are assigned, so the two policies are available when
     * they are registered.
     */
    init {
        configurePolicies()
    }

    /**
     * Keys come from each policy's own policyType rather than from fixed constants, so swapping
     * the injected objects changes what is registered under each type.
     */
    override fun configurePolicies() {
        addPolicyConfiguration(localOnlyPolicy.policyType(), localOnlyPolicy)
        addPolicyConfiguration(remoteFirstPolicy.policyType(), remoteFirstPolicy)
    }

    override fun allFirstSyncByCompany(callback: MethodItemImageRepository.LoadFirstSyncCallback) {
        // The anonymous executer captures the arguments and forwards them unchanged, and results
        // come back only through the callback.
        onPolicy(object : PolicyBase.PolicyExecuter<MethodItemImageRepository> {
            override fun execute(policy: MethodItemImageRepository) {
                policy.allFirstSyncByCompany(callback)
            }
        })
    }

    override fun syncAsSavedByGuids(methodItemImageGuids: List<String>, callback: PolicyBase.LoadDataFromApiCallback<MethodItemImage>) {
        onPolicy(object : PolicyBase.PolicyExecuter<MethodItemImageRepository> {
            override fun execute(policy: MethodItemImageRepository) {
                policy.syncAsSavedByGuids(methodItemImageGuids, callback)
            }
        })
    }

    override fun removeAllByGuids(methodItemImageGuids: List<String>, callback: BaseLocalDataSource.RemoveLocalDataCallback) {
        onPolicy(object : PolicyBase.PolicyExecuter<MethodItemImageRepository> {
            override fun execute(policy: MethodItemImageRepository) {
                policy.removeAllByGuids(methodItemImageGuids, callback)
            }
        })
    }

    override fun getMethodItemImages(methodItemGuid: String, callback: PolicyBase.GetLocalDataCallback<MethodItemImage>) {
        onPolicy(object : PolicyBase.PolicyExecuter<MethodItemImageRepository> {
            override fun execute(policy: MethodItemImageRepository) {
                policy.getMethodItemImages(methodItemGuid, callback)
            }
        })
    }

    override fun cleanLocalDatabase() {
        onPolicy(object : PolicyBase.PolicyExecuter<MethodItemImageRepository> {
            override fun execute(policy: MethodItemImageRepository) {
                policy.cleanLocalDatabase()
            }
        })
    }

    /**
     * Clears only the shared cached instance and tells neither policy to tear down, so the next
     * getInstance call builds a fresh repository.
     */
    override fun destroyInstance() {
        INSTANCE = null
    }

    companion object {
        /**
         * Shared by all callers, and null until the first getInstance call and again after
         * destroyInstance.
         */
        private var INSTANCE: MethodItemImageRepository? = null

        @JvmStatic
        fun getInstance(
                localOnlyPolicy: MethodItemImageRepository,
                remoteFirstPolicy: MethodItemImageRepository
        ): MethodItemImageRepository {
            // Once an instance is cached the policy arguments are ignored, so later callers with
            // different policies still receive the first repository.
            return INSTANCE ?: synchronized(this) {
                val instance = MethodItemImageRepositoryImpl(
                        localOnlyPolicy,
                        remoteFirstPolicy
                )
                INSTANCE = instance
                instance
            }
        }
    }

}
