/*
 * Serves dynamic value images from local storage alone. Its lookup, save, remove and cleanup
 * methods pass their arguments unchanged to the injected DynamicValueImageLocalDataSource and
 * return that source's result, or hand on the caller's callback. The class keeps no state beyond
 * that data source, so every null, empty list or callback outcome comes from the local layer.
 * policyType marks it as the LOCAL_ONLY variant.
 */
package br.com.quameza.domain.repository.dynamicvalueimage.policies

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.exception.QuamezaException
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource

/**
 * Holds only the data source and adds no caching, filtering or conversion on top of it.
 */
class DynamicValueImageLocalOnlyPolicy(
        private val mDynamicValueImageLocalDataSource: DynamicValueImageLocalDataSource
) : DynamicValueImageRepository {

    /**
     * Constant for every instance, and the only place where the class states which policy it is.
     */
    override fun policyType() = PolicyEnum.LOCAL_ONLY

    /**
     * Always returns null, so no repository for another policy can be obtained from this one and
     * callers must handle the null.
     */
    override fun withPolicy(policy: PolicyEnum): DynamicValueImageRepository? {
        return null
    }

    override fun allFirstSyncByConstructionSite(callback: DynamicValueImageRepository.LoadDynamicValueImageCallback) {
        QuamezaException.notImplemented("allFirstSyncByConstructionSite", javaClass)
    }

    override fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsCreatedToSync", javaClass)
    }

    override fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        QuamezaException.notImplemented("sendAllAsRemovedToSync", javaClass)
    }

    override fun syncAsSavedByGuidList(dynamicValueImageGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<DynamicValueImage>) {
        QuamezaException.notImplemented("syncAsSavedByGuidList", javaClass)
    }

    /**
     * The removal result reaches the caller through removeLocalDataCallback, which is passed on
     * untouched, and this method itself returns nothing.
     */
    override fun removeAllByGuidList(dynamicValueImageGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        mDynamicValueImageLocalDataSource.removeAllByGuidList(dynamicValueImageGuidList, removeLocalDataCallback)
    }

    /**
     * Returns the data source's list directly, and this layer does not sort or filter it.
     */
    override fun allByDynamicValue(dynamicValueGuid: String): List<DynamicValueImage> {
        return mDynamicValueImageLocalDataSource.allByDynamicValueGuid(dynamicValueGuid)
    }

    /**
     * A null result comes straight from the data source, since this method adds no fallback.
     */
    override fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage? {
        return mDynamicValueImageLocalDataSource.save(dynamicValueImage)
    }

    override fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>): List<DynamicValueImage>? {
        return mDynamicValueImageLocalDataSource.saveMany(dynamicValueImageList)
    }

    /**
     * Takes and returns guids rather than entities, and the possibly null list is the data
     * source's answer unchanged.
     */
    override fun destroyMany(dynamicValueImageGuidList: List<String>): List<String>? {
        return mDynamicValueImageLocalDataSource.destroyMany(dynamicValueImageGuidList)
    }

    override fun removeAllByDynamicValue(dynamicValueGuid: String): List<String>? {
        return mDynamicValueImageLocalDataSource.removeAllByDynamicValueGuid(dynamicValueGuid)
    }

    override fun removeByDynamicImageGuid(dynamicValueImageGuid: String): List<String>? {
        return mDynamicValueImageLocalDataSource.removeByDynamicImageGuid(dynamicValueImageGuid)
    }

    /**
     * Leaves the wiping to the data source and clears nothing else here.
     */
    override fun cleanLocalDatabase() {
        mDynamicValueImageLocalDataSource.cleanLocalDatabase()
    }

}
