/*
 * Fetches method item images from the remote data source and copies what arrives into the local
 * data source. A first sync walks the company's pages recursively. Every call shares one
 * PagedResponseResult and one growing list, saves each page locally as it arrives, and passes the
 * combined list to the callback once no next page remains. Syncing by guids is a single request
 * whose result is saved locally before the caller is notified. Empty and failed remote results are
 * forwarded to the caller's callback unchanged.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.policies

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.exception.QuamezaException
import br.com.quameza.domain.repository.PagedResponseResult
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteDataSourceBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRemoteDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository

class MethodItemImageRemoteFirstPolicy(
    private val localDataSource: MethodItemImageLocalDataSource,
    private val remoteDataSource: MethodItemImageRemoteDataSource
) : MethodItemImageRepository {

    override fun policyType(): PolicyEnum {
        // Reports REMOTE_FIRST so callers can tell which policy this instance applies.
        return PolicyEnum.REMOTE_FIRST
    }

    override fun withPolicy(policy: PolicyEnum): MethodItemImageRepository? {
        // Always returns null, whatever policy is asked for.
        return null
    }

    override fun destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", MethodItemImageRemoteFirstPolicy::class.java)
    }

    override fun allFirstSyncByCompany(callback: MethodItemImageRepository.LoadFirstSyncCallback) {
        // A new tracker is created on each call and then passed through every recursive page
        // request, so page state is not shared between separate syncs.
        val pagedResponseResult = PagedResponseResult<MethodItemImage>()
        callAsFirstSync(pagedResponseResult, callback)
    }

    // Loads one page, saves it locally and keeps requesting pages until there is no next one.
    private fun callAsFirstSync(
        pagedResponseResult: PagedResponseResult<MethodItemImage>,
        callback: MethodItemImageRepository.LoadFirstSyncCallback,
        methodItemImageList: MutableList<MethodItemImage> = mutableListOf()
    ) {
        // The page number comes from the shared tracker, which the response chain below is fed
        // after each page.
        remoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), object: RemoteDataSourceBase.LoadDataPagedCallback<MethodItemImage> {
            override fun onDataLoaded(methodItemImages: List<MethodItemImage>, page: Int?) {
                // Pages are added before the chain runs so the final callback includes the last
                // page; for example, pages of 3 and 2 items yield a list of 5.
                methodItemImageList.addAll(methodItemImages)
                // The chain registers three actions: save this page locally, request the next page
                // if there is one, otherwise report the accumulated list. execute runs them.
                pagedResponseResult.responseResult(methodItemImages, page)
                    .always { items -> localDataSource.saveMany(items as List<MethodItemImage>) }
                    .nextPage { callAsFirstSync(pagedResponseResult, callback, methodItemImageList) }
                    .noNextPage { callback.onFirstObjectsLoaded(methodItemImageList) }
                    .execute()
            }

            // If a later page comes back empty, earlier pages are already saved locally, but
            // onFirstObjectsLoaded is never called and the accumulated list is not delivered.
            override fun onEmptyData() {
                callback.onEmptyData()
            }

            // A failure on any page ends the walk; pages saved before it stay in the local store.
            override fun onFailed(errorResponse: RemoteErrorResponse) {
                callback.onFailed(errorResponse)
            }
        })
    }

    override fun syncAsSavedByGuids(methodItemImageGuids: List<String>, callback: PolicyBase.LoadDataFromApiCallback<MethodItemImage>) {
        remoteDataSource.allByGuidsFromApi(methodItemImageGuids, object: RemoteDataSourceBase.LoadDataCallback<MethodItemImage> {
            override fun onDataLoaded(methodItemImages: List<MethodItemImage>) {
                // Saving happens before notifying, so the local store already holds these images
                // when onDataLoaded runs.
                localDataSource.saveMany(methodItemImages)
                callback.onDataLoaded(methodItemImages)
            }

            override fun onEmptyData() {
                callback.onEmptyData()
            }

            override fun onFailed(errorResponse: RemoteErrorResponse?) {
                // The error may be null and is forwarded as received.
                callback.onFailed(errorResponse)
            }
        })
    }

    override fun removeAllByGuids(methodItemImageGuids: List<String>, callback: BaseLocalDataSource.RemoveLocalDataCallback) {
        TODO("removeAllByGuids not implemented on MethodItemImageRemoteFirstPolicy")
    }

    override fun getMethodItemImages(methodItemGuid: String, callback: PolicyBase.GetLocalDataCallback<MethodItemImage>) {
        TODO("getMethodItemImages not implemented on MethodItemImageRemoteFirstPolicy")
    }

    override fun cleanLocalDatabase() {
        TODO("cleanLocalDatabase not implemented on MethodItemImageRemoteFirstPolicy")
    }
}
