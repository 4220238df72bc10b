/*
 * Exposes dynamic value image operations through one repository that forwards each operation
 * method to one of two injected policy layers, a local-only one and a remote-first one. Both
 * layers are registered with the base class during construction, each under its own policyType.
 * Each method wraps its call in an executer object and hands it to onPolicy or onPolicyWithResult,
 * which supply the layer the call runs on. Callback-based methods return nothing and report
 * through their callbacks, while the others cast the untyped result back to the interface's return
 * type. The companion object keeps one shared instance until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.BaseRepository
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.local.BaseLocalDataSource

/**
 * Both constructor parameters implement the same interface as this class, so each layer is itself
 * a full repository and this wrapper only routes calls to it.
 */
class DynamicValueImageRepositoryImpl private constructor(private val mLocalOnlyPolicy: DynamicValueImageRepository,
                                                          private val mRemoteFirstPolicy: DynamicValueImageRepository)
                                                          : BaseRepository<DynamicValueImageRepository>(), DynamicValueImageRepository {

    companion object {
        /**
         * Holds the single shared instance; it is null before the first getInstance and after
         * destroyInstance.
         */
        private var INSTANCE: DynamicValueImageRepositoryImpl? = null

        /**
         * The arguments are used only when no instance exists: after getInstance(a, b), a later
         * getInstance(c, d) returns the instance built from a and b, until destroyInstance resets
         * it.
         */
        fun getInstance(localOnlyPolicy: DynamicValueImageRepository,
                        remoteFirstPolicy: DynamicValueImageRepository): DynamicValueImageRepositoryImpl {
            INSTANCE = if (INSTANCE == null) {
                DynamicValueImageRepositoryImpl(localOnlyPolicy, remoteFirstPolicy)
            } else {
                INSTANCE
            }
            // INSTANCE was given a non-null value just above, so this assertion does not throw.
            return INSTANCE!!
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }

    /**
     * The constructor properties are already assigned when this block runs, so both layers exist
     * when they are registered.
     */
    init {
        configurePolicies()
    }

    override fun configurePolicies() {
        // Each layer is registered under the key returned by its own policyType(), with the
        // local-only layer added first.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy)
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy)
    }

    /**
     * Callback-style operations go through onPolicy, which returns nothing, so results reach the
     * caller only through the callback handed to the layer.
     */
    override fun allFirstSyncByConstructionSite(callback: DynamicValueImageRepository.LoadDynamicValueImageCallback) {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.allFirstSyncByConstructionSite(callback)
            }
        })
    }

    override fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.sendAllAsCreatedToSync(constructionSiteGuid, callback)
            }
        })
    }

    override fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.sendAllAsRemovedToSync(constructionSiteGuid, callback)
            }
        })
    }

    override fun syncAsSavedByGuidList(dynamicValueImageGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<DynamicValueImage>) {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.syncAsSavedByGuidList(dynamicValueImageGuidList, callback)
            }
        })
    }

    override fun removeAllByGuidList(dynamicValueImageGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.removeAllByGuidList(dynamicValueImageGuidList, removeLocalDataCallback)
            }

        })
    }

    /**
     * onPolicyWithResult yields Any?, and the cast restores the declared type. Because of type
     * erasure, the cast checks only that the value is a List, not its elements. A null result
     * makes this non-null cast throw.
     */
    override fun allByDynamicValue(dynamicValueGuid: String): List<DynamicValueImage> {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.allByDynamicValue(dynamicValueGuid)
            }
        }) as List<DynamicValueImage>
    }

    override fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.save(dynamicValueImage)
            }
        }) as DynamicValueImage
    }

    /**
     * Unlike the other result-returning methods, this one casts to a nullable list, so a null from
     * the layer is passed through to the caller.
     */
    override fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>): List<DynamicValueImage>? {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.saveMany(dynamicValueImageList)
            }
        }) as List<DynamicValueImage>?
    }

    /**
     * The layer's List<String> is returned unchanged apart from the cast, and a null result throws
     * as in allByDynamicValue.
     */
    override fun destroyMany(dynamicValueImageGuidList: List<String>): List<String> {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.destroyMany(dynamicValueImageGuidList)
            }
        }) as List<String>
    }

    override fun removeAllByDynamicValue(dynamicValueGuid: String): List<String> {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.removeAllByDynamicValue(dynamicValueGuid)
            }
        }) as List<String>
    }

    override fun removeByDynamicImageGuid(dynamicValueImageGuid: String): List<String> {
        return onPolicyWithResult(object : PolicyBase.PolicyExecuterWithReturn<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository): Any? {
                return policyLayer.removeByDynamicImageGuid(dynamicValueImageGuid)
            }
        }) as List<String>
    }

    /**
     * No layer is chosen here, so which layer clears its local data depends on what onPolicy
     * supplies, the same as for every other operation.
     */
    override fun cleanLocalDatabase() {
        onPolicy(object : PolicyBase.PolicyExecuter<DynamicValueImageRepository> {
            override fun execute(policyLayer: DynamicValueImageRepository) {
                policyLayer.cleanLocalDatabase()
            }
        })
    }
}
