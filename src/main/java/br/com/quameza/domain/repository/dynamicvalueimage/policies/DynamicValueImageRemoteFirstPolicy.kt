/*
 * Keeps dynamic value images with the remote API as the source. Reads come from the API and are
 * copied into the local store, and writes that are queued as pending sync records are pushed to
 * the API. First sync fetches page after page, adds each page to one list and reports that list
 * once no page is left. Sending created or removed items starts from guids held by the
 * object-to-sync store, taken both without a construction site and for the given one. Each pending
 * record is deleted only after the API confirms that item, and purely local operations are not
 * implemented here.
 */
package br.com.quameza.domain.repository.dynamicvalueimage.policies

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.domain.exception.QuamezaException
import br.com.quameza.domain.repository.PagedResponseResult
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteDataSourceBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.SendAsynchronousToApi
import br.com.quameza.domain.repository.SyncLoopSendToApi
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRemoteDataSource
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource
import br.com.quameza.domain.utils.QuamezaUtils

/**
 * mObjectToSyncLocalDataSource holds the pending sync records and is the only source of guids for
 * both send methods; the other two sources hold the entities.
 */
class DynamicValueImageRemoteFirstPolicy(
    val mLocalDataSource: DynamicValueImageLocalDataSource,
    val mRemoteDataSource: DynamicValueImageRemoteDataSource,
    val mObjectToSyncLocalDataSource: ObjectToSyncLocalDataSource
) :
    DynamicValueImageRepository {

    override fun policyType(): PolicyEnum {
        return PolicyEnum.REMOTE_FIRST
    }

    /**
     * A fresh PagedResponseResult and an empty accumulator start paging from whatever page that
     * object reports first.
     */
    override fun allFirstSyncByConstructionSite(callback: DynamicValueImageRepository.LoadDynamicValueImageCallback) {
        callAsFirstSync(PagedResponseResult(), callback)
    }

    /**
     * The same PagedResponseResult and list are passed into every recursive call, so paging state
     * and results carry across calls. With pages of 50, 50 and 20 items, the callback gets 120
     * items after the third call. onEmptyData and onFailed are forwarded as they come at any page,
     * so items gathered from earlier pages are not reported in those cases.
     */
    internal fun callAsFirstSync(
        pagedResponseResult: PagedResponseResult<DynamicValueImage>,
        callback: DynamicValueImageRepository.LoadDynamicValueImageCallback,
        dynamicValueImageList: MutableList<DynamicValueImage> = mutableListOf()
    ) {
        mRemoteDataSource.allFirstSyncByConstructionSite(
            pagedResponseResult.getCurrentPage(),
            object : RemoteDataSourceBase.LoadDataPagedCallback<DynamicValueImage> {
                override fun onDataLoaded(list: MutableList<DynamicValueImage>, page: Int?) {
                    // Items are added before responseResult runs, so the list reported at
                    // noNextPage already holds the current page.
                    dynamicValueImageList.addAll(list)
                    pagedResponseResult.responseResult(list, page)
                        .always(object : PagedResponseResult.AlwaysCallback<Any> {
                            override fun always(list: MutableList<Any>?) {
                                // The always callback sees the list as MutableList<Any>, so it is
                                // cast back before saving.
                                mLocalDataSource.saveMany(list as MutableList<DynamicValueImage>)
                            }
                        })
                        .nextPage(object : PagedResponseResult.NextPageCallback<DynamicValueImage> {
                            override fun nextPage() {
                                // Recursion reuses the shared state, so the next request asks for
                                // the page PagedResponseResult now reports.
                                callAsFirstSync(pagedResponseResult, callback, dynamicValueImageList)
                            }
                        })
                        .noNextPage(object :
                            PagedResponseResult.NoNextPageCallback<DynamicValueImage> {
                            override fun noNextPage() {
                                // This is the only place the caller gets loaded items on the
                                // first-sync path.
                                callback.onDynamicValueImageLoaded(dynamicValueImageList)
                            }
                        })
                        .execute()
                }

                override fun onEmptyData() {
                    callback.onEmptyData()
                }

                override fun onFailed(errorResponse: RemoteErrorResponse?) {
                    callback.onFailed(errorResponse)
                }
            })
    }

    /**
     * Pending CREATED guids are turned into local entities, and each entity is sent to the create
     * endpoint through SendAsynchronousToApi.
     */
    override fun sendAllAsCreatedToSync(
        constructionSiteGuid: String,
        callback: PolicyBase.SendDataToApiCallback
    ) {
        val syncGuidList =
            getSyncGuidListByTypeAndConstructionSiteGuid(
                SendSynchronizationTypeEnum.CREATED.value,
                constructionSiteGuid
            )
        val objectToSendListToSync =
            mLocalDataSource.allByGuidList(syncGuidList)

        // With no pending items, success is reported at once and no API call is made.
        if (QuamezaUtils.listNotPresent(objectToSendListToSync)) {
            callback.onSendSuccess()
            return
        }

        // sendApi is held in a val because the action's callbacks call objectSent on it.
        val sendApi = SendAsynchronousToApi(objectToSendListToSync)
        sendApi
            .setErrorHandler(object : SendAsynchronousToApi.OnError {
                override fun raiseError(response: RemoteErrorResponse) {
                    callback.onError(response)
                }
            })
            .setNextAction(
                object : SendAsynchronousToApi.AfterSentObject {
                    override fun gotToNext() {
                        callback.onSendSuccess()
                    }
                })
            .setAction(object : SendAsynchronousToApi.SendAction<Any> {
                override fun sendToApi(currentObjectSent: Any?) {
                    mRemoteDataSource.sendToCreateToApi(currentObjectSent as DynamicValueImage,
                        object :
                            DynamicValueImageRemoteDataSource.SendCreatedDynamicValueImageCallback {
                            override fun onSuccess(dynamicValueImage: DynamicValueImage) {
                                // The local row is updated from the object the API returned, not
                                // from the one that was sent.
                                mLocalDataSource.updateImageUrlAndLocalImage(dynamicValueImage)
                                // The CREATED record is removed before objectSent, so that item is
                                // no longer pending when sendApi moves on.
                                removeObjectToSyncByType(
                                    listOf(dynamicValueImage.guid),
                                    SendSynchronizationTypeEnum.CREATED.value
                                )
                                sendApi.objectSent(currentObjectSent)
                            }

                            // On failure objectSent is not called for this item, and its CREATED
                            // record stays pending.
                            override fun onFailed(errorResponse: RemoteErrorResponse) {
                                callback.onError(errorResponse)
                            }

                            // An item whose local image is not valid is marked sent to sendApi but
                            // keeps its CREATED record, because removeObjectToSyncByType is not
                            // called here.
                            override fun onLocalImageNotValid() {
                                sendApi.objectSent(currentObjectSent)
                            }
                        })
                }
            })
            .sendObjects()
    }

    /**
     * The removed path sends bare guids from the sync records and does not load any local entity.
     */
    override fun sendAllAsRemovedToSync(
        constructionSiteGuid: String,
        callback: PolicyBase.SendDataToApiCallback
    ) {
        val objectToSendGuidListToSync =
            getSyncGuidListByTypeAndConstructionSiteGuid(
                SendSynchronizationTypeEnum.REMOVED.value,
                constructionSiteGuid
            )

        if (QuamezaUtils.listNotPresent(objectToSendGuidListToSync)) {
            callback.onSendSuccess()
            return
        }
        // sentObjectList starts empty, so the index sentObjectList.size picks the first guid: for
        // guids [a, b], a goes first.
        val sentObjectList = mutableListOf<Any>()
        val sendApi = SyncLoopSendToApi<Any, Any>()
        sendApi.callSendByType(objectToSendGuidListToSync,
            callback,
            sentObjectList,
            objectToSendGuidListToSync[sentObjectList.size],
            object : SyncLoopSendToApi.AfterSubmittingToApi {
                override fun callNextAction() {
                    callback.onSendSuccess()
                }
            },
            object : SyncLoopSendToApi.SenderByType<Any, Any> {
                override fun callToSendByType(
                    type: Any?,
                    objectToSend: Any?,
                    hasMore: SyncLoopSendToApi.HasObjectToSend<Any>?
                ) {
                    // The type check also rules out a null hasMore, and only then is a removal
                    // sent.
                    if (hasMore is SyncLoopSendToApi.HasObjectToSend<*>) {
                        sendToRemove(
                            callback,
                            objectToSend = objectToSend as String,
                            sendCallback = hasMore as SyncLoopSendToApi.HasObjectToSend<String>
                        )
                    }
                }
            })
    }

    /**
     * Two queries are merged: records with no construction site first, then those for the given
     * site. With 2 unscoped and 3 scoped guids, the result holds 5 guids, unscoped first.
     * Duplicates are kept, and the list returned by the first query is changed in place.
     */
    private fun getSyncGuidListByTypeAndConstructionSiteGuid(
        syncType: String,
        constructionSiteGuid: String
    ): MutableList<String> {
        val allSyncGuidList =
            mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(
                ObjectableClassEnum.DynamicValueImageClass.value,
                syncType,
                null
            )
        val allSyncGuidListWithConstructionSiteGuid =
            mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(
                ObjectableClassEnum.DynamicValueImageClass.value,
                syncType,
                constructionSiteGuid
            )
        allSyncGuidList.addAll(allSyncGuidListWithConstructionSiteGuid)
        return allSyncGuidList
    }

    private fun sendToRemove(
        sendToApiCallback: PolicyBase.SendDataToApiCallback,
        objectToSend: String,
        sendCallback: SyncLoopSendToApi.HasObjectToSend<String>
    ) {
        // The guid that was sent, not the one returned, is used to clear the record and to report
        // the item as sent.
        mRemoteDataSource.sendToRemoveToApi(
            objectToSend,
            object : RemoteDataSourceBase.SendObjectCallback<String> {
                override fun onSuccess(guid: String) {
                    removeObjectToSyncByType(
                        listOf(objectToSend),
                        SendSynchronizationTypeEnum.REMOVED.value
                    )
                    // objectSent is called only after the REMOVED record is deleted, matching the
                    // order used on the created path.
                    sendCallback.objectSent(objectToSend)
                }

                override fun onFailed(errorResponse: RemoteErrorResponse) {
                    // A failure goes to the outer callback, and objectSent is not called for this
                    // guid.
                    sendToApiCallback.onError(errorResponse)
                }
            })
    }

    /**
     * Only records of DynamicValueImageClass with the given sync type and guids are deleted.
     */
    internal fun removeObjectToSyncByType(guidList: List<String>, type: String) {
        mObjectToSyncLocalDataSource.removeByGuids(
            ObjectableClassEnum.DynamicValueImageClass.value,
            type,
            guidList
        )
    }

    override fun syncAsSavedByGuidList(
        dynamicValueImageGuidList: List<String>,
        callback: PolicyBase.LoadDataFromApiCallback<DynamicValueImage>
    ) {
        // Nothing is read locally first; the API result is the data that gets stored.
        mRemoteDataSource.allByGuidListFromApi(
            dynamicValueImageGuidList,
            object : RemoteDataSourceBase.LoadDataCallback<DynamicValueImage> {
                override fun onDataLoaded(list: MutableList<DynamicValueImage>?) {
                    list?.let {
                        // The caller gets the list returned by the local saveMany, not the raw API
                        // list. A null API list is reported as empty data.
                        callback.onDataLoaded(mLocalDataSource.saveMany(it))
                    } ?: callback.onEmptyData()
                }

                override fun onEmptyData() {
                    callback.onEmptyData()
                }

                override fun onFailed(errorResponse: RemoteErrorResponse) {
                    callback.onFailed(errorResponse)
                }

            })

    }


    /**
     * Local-only operations are not served by this policy. Each one calls notImplemented with its
     * name and this class, and those with a return type then return null.
     */
    override fun removeAllByGuidList(
        dynamicValueImageGuidList: List<String>,
        removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback
    ) {
        QuamezaException.notImplemented("removeAllByGuidList", javaClass)
    }

    override fun allByDynamicValue(dynamicValueGuid: String): List<DynamicValueImage>? {
        QuamezaException.notImplemented("allByDynamicValue", javaClass)
        return null
    }

    override fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage? {
        QuamezaException.notImplemented("save", javaClass)
        return null
    }

    override fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>): MutableList<DynamicValueImage>? {
        QuamezaException.notImplemented("saveMany", javaClass)
        return null
    }

    override fun destroyMany(dynamicValueImageGuidList: List<String>): MutableList<String>? {
        QuamezaException.notImplemented("destroyMany", javaClass)
        return null
    }

    override fun removeAllByDynamicValue(dynamicValueGuid: String): MutableList<String>? {
        QuamezaException.notImplemented("removeAllByDynamicValue", javaClass)
        return null
    }

    override fun removeByDynamicImageGuid(dynamicValueImageGuid: String): MutableList<String>? {
        QuamezaException.notImplemented("removeByDynamicValueGuid", javaClass)
        return null
    }

    override fun cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", javaClass)
    }

    /**
     * Returns null for any policy given.
     */
    override fun withPolicy(policy: PolicyEnum): DynamicValueImageRepository? {
        return null
    }

}
