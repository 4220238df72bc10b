/*
 * Keeps agreements in step with the server, with the remote API driving each step. It pages
 * agreements down into local storage, uploads agreements waiting as created, sends removals that
 * are waiting, and fetches agreements again by guid. Pending work is found through object-to-sync
 * records filtered by the agreement class and a sync type, and a successful send deletes its
 * record so that later runs skip it. Paging and sending move forward through nested callbacks, and
 * the accumulated results live in locals that those callbacks capture. Several members only call
 * QuamezaException.notImplemented.
 */
package br.com.quameza.domain.repository.agreement.policies

import br.com.quameza.domain.entity.agreement.Agreement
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
import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource
import br.com.quameza.domain.repository.agreement.AgreementRemoteDataSource
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource
import br.com.quameza.domain.utils.QuamezaUtils

/**
 * Holds only the three injected data sources, so page progress and sent lists exist only inside
 * each call and its callbacks.
 */
class AgreementRemoteFirstPolicy
(
        val mLocalDataSource: AgreementLocalDataSource,
        val mRemoteDataSource: AgreementRemoteDataSource,
        val mObjectToSyncLocalDataSource: ObjectToSyncLocalDataSource
) : AgreementRepository {

    // Gives null for every policy, so no other variant can be reached through this repository.
    override fun withPolicy(policy: PolicyEnum): AgreementRepository? {
        return null
    }

    override fun policyType(): PolicyEnum {
        return PolicyEnum.REMOTE_FIRST
    }

    override fun allByObjectable(objectableType: String, objectableTypeGuid: String): List<Agreement>? {
        QuamezaException.notImplemented("allByObjectable", javaClass)
        return null
    }

    // Each call starts from a new PagedResponseResult, so a run never carries paging state over
    // from an earlier one.
    override fun allFirstSyncByConstructionSite(callback: AgreementRepository.LoadAgreementCallback) {
        this.callAsFirstSync(PagedResponseResult(), callback)
    }

    // Lets code in the same module supply its own paging object, while the collected list still
    // starts empty.
    internal fun callAsFirstSync(pagedResponseResult: PagedResponseResult<Agreement>, callback: AgreementRepository.LoadAgreementCallback) {
        callAsFirstSync(pagedResponseResult, callback, arrayListOf())
    }

    // Asks for pagedResponseResult.currentPage and recurses for the next page with the same paging
    // object and the same agreementList. Saved agreements therefore pile up across pages, and the
    // callback gets them in one delivery at the end.
    private fun callAsFirstSync(pagedResponseResult: PagedResponseResult<Agreement>, callback: AgreementRepository.LoadAgreementCallback, agreementList: ArrayList<Agreement>) {

        mRemoteDataSource.allFirstSyncByConstructionSite(pagedResponseResult.currentPage, object : RemoteDataSourceBase.LoadDataPagedCallback<Agreement> {
            override fun onDataLoaded(list: List<Agreement>?, page: Int?) {

                pagedResponseResult
                        .responseResult(list, page)
                        .always(object : PagedResponseResult.AlwaysCallback<Agreement?> {
                            override fun always(list: MutableList<Agreement?>) {
                                // Null entries are dropped before saving, and only what saveMany
                                // returns is collected, so a null result adds nothing for this
                                // page.
                                mLocalDataSource.saveMany(list.filterNotNull())?.let { agreementList.addAll(it) }
                            }

                        })
                        .nextPage(object : PagedResponseResult.NextPageCallback<Agreement> {
                            override fun nextPage() {
                                callAsFirstSync(pagedResponseResult, callback, agreementList)
                            }

                        })
                        .noNextPage(object : PagedResponseResult.NoNextPageCallback<Agreement> {
                            override fun noNextPage() {
                                // Hands over every agreement saved on all pages of this run, not
                                // just the last page.
                                callback.onAgreementLoaded(agreementList)
                            }

                        })
                        .execute()
            }

            // This ends the run on any page, a later one included, and agreementList is not passed
            // on in that case.
            override fun onEmptyData() {
                callback.onEmptyData()
            }

            override fun onFailed(remoteErrorResponse: RemoteErrorResponse?) {
                // A null error response is handed on too, so the caller is told of every failure.
                callback.onFailed(remoteErrorResponse)
            }
        })
    }

    // Uploads agreements whose CREATED sync record has no site or belongs to this site. The rows
    // are loaded locally, and having nothing to send counts as success.
    override fun sendAllAsCreatedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {

        val guidsList = this.getSyncGuidListByTypeAndConstructionSiteGuid(
                SendSynchronizationTypeEnum.CREATED.value, constructionSiteGuid
        )

        val localData = this.mLocalDataSource.allByGuidList(guidsList)

        // Also taken when sync records exist but no local agreement matches them, and those
        // records stay in place.
        if (QuamezaUtils.listNotPresent(localData)){
            callback.onSendSuccess()
            return
        }

        // Every object has to be reported through api.objectSent. Both success paths below do so
        // and the failure path does not.
        val api = SendAsynchronousToApi(localData)

        api.setErrorHandler {
            callback.onError(it)
        }
        .setNextAction {
            callback.onSendSuccess()
        }
        .setAction {

            this.mRemoteDataSource.sendToCreateToApi(it as Agreement, object : AgreementRemoteDataSource.SendCreatedAgreementCallback{

                override fun onFailed(remoteErrorResponse: RemoteErrorResponse) {
                    callback.onError(remoteErrorResponse)
                }

                override fun onSuccess(agreement: Agreement) {

                    // Update image
                    this@AgreementRemoteFirstPolicy.mLocalDataSource.updateImageUrlAndLocalImage(agreement)

                    val successfullySentList = arrayListOf<String>()

                    val guid = agreement.guid
                    // A null guid leaves the list empty, so no sync record is deleted, yet the
                    // agreement still counts as sent.
                    if(null != guid) successfullySentList.add(guid)

                    this@AgreementRemoteFirstPolicy.removeObjectToSyncByType(
                            successfullySentList, SendSynchronizationTypeEnum.CREATED.value
                    )

                    api.objectSent(it)
                }

                // The agreement is marked sent without deleting its CREATED record, so the next
                // run picks it up again.
                override fun onLocalImageNotIsValid() {
                    api.objectSent(it)
                }

            })
        }
        .sendObjects()
    }

    // Removals need only the guids, so no local rows are read before sending.
    override fun sendAllAsRemovedToSync(constructionSiteGuid: String, callback: PolicyBase.SendDataToApiCallback) {
        val allWaitingToRemoveGuids = this.getSyncGuidListByTypeAndConstructionSiteGuid(
                SendSynchronizationTypeEnum.REMOVED.value, constructionSiteGuid
        )

        if (QuamezaUtils.listNotPresent(allWaitingToRemoveGuids)){
            callback.onSendSuccess()
            return
        }

        val successfullySentList = arrayListOf<String>()

        val sendAction = object : SyncLoopSendToApi.SenderByType<String, Any> {
            override fun callToSendByType(sender: Any?, objectToSend: String, sendCallback: SyncLoopSendToApi.HasObjectToSend<String>?) {
                this@AgreementRemoteFirstPolicy.sendToRemove(callback, objectToSend, sendCallback!!)
            }
        }

        // successfullySentList is still empty, so the first item handed over is
        // allWaitingToRemoveGuids[0]. The check above makes sure that index exists.
        SyncLoopSendToApi<String, Any?>().callSendByType(allWaitingToRemoveGuids, callback, successfullySentList,
                allWaitingToRemoveGuids[successfullySentList.size],
                object : SyncLoopSendToApi.AfterSubmittingToApi {
                    override fun callNextAction() {
                        callback.onSendSuccess()
                    }
                }
                ,sendAction)

    }

    // Joins records stored without a site (null) with those for the given site. With 2 site-less
    // guids and 3 for the site the result has 5, site-less ones first, and any duplicates are
    // kept.
    private fun getSyncGuidListByTypeAndConstructionSiteGuid(syncType: String, constructionSiteGuid: String) : List<String> {
        val allWithoutSiteGuidsByType = this.mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(
                ObjectableClassEnum.AgreementClass.value, syncType, null
        )

        val result = this.mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(
                ObjectableClassEnum.AgreementClass.value, syncType, constructionSiteGuid)

        // Appends into the list returned by the first query, which relies on that list being
        // mutable.
        allWithoutSiteGuidsByType.addAll(result)
        return allWithoutSiteGuidsByType
    }

    // Sends one guid. On success its REMOVED record is deleted before objectSent moves the loop
    // on. On failure the outer callback gets the error and objectSent is never called for that
    // guid.
    private fun sendToRemove(sendToApiCallback: PolicyBase.SendDataToApiCallback, objectToSend: String, sendCallback: SyncLoopSendToApi.HasObjectToSend<String>) {
        this.mRemoteDataSource.sendToRemoveToApi(objectToSend, object : RemoteDataSourceBase.SendObjectCallback<String> {
            override fun onSuccess(objectSent: String) {
                val successfullySent = arrayListOf<String>()
                successfullySent.add(objectToSend)

                this@AgreementRemoteFirstPolicy.removeObjectToSyncByType(
                        successfullySent, SendSynchronizationTypeEnum.REMOVED.value
                )

                sendCallback.objectSent(objectToSend)
            }

            override fun onFailed(remoteErrorResponse: RemoteErrorResponse) {
                sendToApiCallback.onError(remoteErrorResponse)
            }
        })
    }

    // Deletes sync records only for the agreement class, matching both the type and the given
    // guids.
    internal fun removeObjectToSyncByType(guidList: List<String>, type: String) {

        this.mObjectToSyncLocalDataSource.removeByGuids(

                ObjectableClassEnum.AgreementClass.value,
                type, guidList
        )

    }

    // Fetches the given guids and passes on whatever saveMany returns, which can be null, not the
    // raw API list.
    override fun syncAsSavedByGuidList(agreementGuidList: List<String>, callback: PolicyBase.LoadDataFromApiCallback<Agreement>) {

        this.mRemoteDataSource.allByGuidListFromApi(agreementGuidList, object : RemoteDataSourceBase.LoadDataCallback<Agreement> {
            override fun onDataLoaded(list: List<Agreement>?) {

                // A null list from the API is reported as empty data.
                if (null != list)
                    callback.onDataLoaded(this@AgreementRemoteFirstPolicy.mLocalDataSource.saveMany(list))
                else
                    callback.onEmptyData()

            }

            override fun onEmptyData() {
                callback.onEmptyData()
            }

            override fun onFailed(remoteErrorResponse: RemoteErrorResponse?) {
                callback.onFailed(remoteErrorResponse)
            }
        })

    }

    // Calls notImplemented, and the result is null if that call returns.
    override fun removeAllByObjectableGuid(objectableType: String, objectableTypeGuid: String): List<String>? {
        QuamezaException.notImplemented("removeAllByObjectableGuid", javaClass)
        return null
    }

    override fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        QuamezaException.notImplemented("removeAllByGuidList", javaClass)
    }

    override fun save(agreement: Agreement): Agreement? {
        QuamezaException.notImplemented("save", javaClass)
        return null
    }

    override fun saveMany(agreementList: List<Agreement>): List<Agreement>? {
        QuamezaException.notImplemented("saveMany", javaClass)
        return null
    }

    override fun destroyMany(agreementGuidList: List<String>): List<String>? {
        QuamezaException.notImplemented("destroyMany", javaClass)
        return null
    }

    // Calls notImplemented and does nothing else, so no local rows are cleared through this
    // repository.
    override fun cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", javaClass)
    }
}
