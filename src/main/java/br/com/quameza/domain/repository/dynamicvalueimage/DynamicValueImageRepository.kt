/*
 * Declares the storage and sync contract for DynamicValueImage. Local operations such as save,
 * query, removal by image or dynamic value guid, and cleanup return their results directly, and
 * most of those results are nullable. API sync reports through callbacks instead.
 */
package br.com.quameza.domain.repository.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.local.BaseLocalDataSource

/**
 * PolicyBase is parameterised with this interface itself, so its policy methods hand back
 * DynamicValueImageRepository instances.
 */
interface DynamicValueImageRepository : PolicyBase<DynamicValueImageRepository> {

    /**
     * Nullable here even though the local source's save returns non-null, so callers must check
     * the result.
     */
    fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage?

    /**
     * The result may be null when the local source returns null.
     */
    fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>): List<DynamicValueImage>?

    fun removeByDynamicImageGuid(dynamicValueImageGuid: String): List<String>?

    fun removeAllByDynamicValue(dynamicValueGuid: String): List<String>?

    fun allByDynamicValue(dynamicValueGuid: String): List<DynamicValueImage>?

    fun destroyMany(dynamicValueImageGuidList: List<String>): List<String>?

    fun cleanLocalDatabase()

    /**
     * Unlike the send methods, no construction site guid is passed; the outcome comes through one
     * of the three LoadDynamicValueImageCallback methods.
     */
    fun allFirstSyncByConstructionSite(callback: LoadDynamicValueImageCallback)

    fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback)

    fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback)

    /**
     * Fetched images arrive through PolicyBase.LoadDataFromApiCallback typed to DynamicValueImage.
     */
    fun syncAsSavedByGuidList(dynamicValueImageGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<DynamicValueImage>)

    /**
     * @param dynamicValueImageGuidList List<String>
     * @param removeLocalDataCallback callback after data removed on local storage
     */
    fun removeAllByGuidList(dynamicValueImageGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback)

    /**
     * Callback remote source list all objects
     */
    interface LoadDynamicValueImageCallback {

        // The list is nullable even though onEmptyData is a separate outcome, so handlers should
        // still check it.
        fun onDynamicValueImageLoaded(dynamicValueImageList: MutableList<DynamicValueImage>?)

        // errorResponse may be null, so a handler cannot count on error details.
        fun onFailed(errorResponse: RemoteErrorResponse?)

        fun onEmptyData()

    }

}
