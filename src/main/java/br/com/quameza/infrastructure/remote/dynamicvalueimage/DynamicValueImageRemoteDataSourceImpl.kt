/*
 * Sends dynamic value images to the server and fetches them back, converts API responses into
 * DynamicValueImage entities and reports each outcome through the caller's callback. The
 * Observable calls run on the io scheduler and deliver results on the Android main thread, while
 * the paged first-sync listing uses Retrofit's enqueue. Before a create request is sent, the
 * image's local file must exist. If it does not, the local record and its queued sync entries are
 * deleted and no request is sent. One shared instance lives in the companion object until
 * destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.dynamicvalueimage

import android.content.Context

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.SyncErrorEnum
import br.com.quameza.domain.repository.RemoteDataSourceBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRemoteDataSource
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource
import br.com.quameza.domain.repository.session.SessionRepository
import br.com.quameza.infrastructure.converters.DynamicValueImageConverter
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource
import br.com.quameza.infrastructure.remote.dynamicvalueimage.dto.DynamicValueImageRequest
import br.com.quameza.infrastructure.remote.dynamicvalueimage.dto.DynamicValueImageResponse
import br.com.quameza.infrastructure.remote.exception.RetrofitException

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DynamicValueImageRemoteDataSourceImpl(
    mSyncErrorsRemoteDataSource: SyncErrorsRemoteDataSource,
    mSessionRepository: SessionRepository,
    val mContext: Context?,
    private val mDynamicValueImageApiDataSource: DynamicValueImageApiDataSource,
    private val mDynamicValueImageLocalDataSource: DynamicValueImageLocalDataSource,
    private val mObjectToSyncLocalDataSource: ObjectToSyncLocalDataSource

) : BaseRemoteDataSource(mSyncErrorsRemoteDataSource,
        mSessionRepository,
        ObjectableClassEnum.DynamicValueImageClass),
        DynamicValueImageRemoteDataSource {

    /**
     * If the converted list has no entries, the result goes to onEmptyData instead of
     * onDataLoaded. Errors are reported with an empty JSON object as the request body and the
     * GET_AS_SAVED code.
     */
    override fun allByGuidListFromApi(dynamicValueImageGuidList: List<String>,
                                      callback: RemoteDataSourceBase.LoadDataCallback<DynamicValueImage>) {

        mDynamicValueImageApiDataSource.dynamicValueImageByGuidList(getToken(), dynamicValueImageGuidList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseList ->

                    DynamicValueImageConverter.convertResponseToEntities(responseList).let { dynamicValueImageList ->
                        if (dynamicValueImageList.isEmpty()) {
                            callback.onEmptyData()
                        } else {
                            callback.onDataLoaded(dynamicValueImageList)
                        }
                    }

                }, { error ->
                    callback.onFailed(reportErrorRemote(error, "{}", SyncErrorEnum.GET_AS_SAVED.value))

                })

    }

    override fun sendToCreateToApi(dynamicValueImage: DynamicValueImage,
                                   callbackCreated: DynamicValueImageRemoteDataSource.SendCreatedDynamicValueImageCallback) {

        if (localPathIsValid(dynamicValueImage)) {

            // The request is built once, so the same object is sent and, on failure, serialized
            // with the entity into the CREATED error report.
            val requestHttp = DynamicValueImageRequest(dynamicValueImage)

            // Unlike the listing calls, which use getToken(), this call takes the header form of
            // the token and the device id from the user session.
            mDynamicValueImageApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), requestHttp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dynamicValueImageResponse ->

                        val dynamicValueImageCreated = DynamicValueImageConverter.convertResponseToEntity(dynamicValueImageResponse)

                        callbackCreated.onSuccess(dynamicValueImageCreated)

                    }, { error ->
                        callbackCreated.onFailed(reportErrorRemote(error,
                                dynamicValueImage,
                                requestHttp.asJson(),
                                SyncErrorEnum.CREATED.value))
                    })


        } else {

            // The deletions run before onLocalImageNotValid, so when the callback fires the image
            // is already gone from local storage.
            removeDynamicValueImageByGuid(dynamicValueImage.guid)

            callbackCreated.onLocalImageNotValid()

        }

    }

    /**
     * Wraps the single guid in a list so the batch methods can be reused: first the image rows are
     * deleted, then the sync entries for that guid under DynamicValueImageClass.
     */
    private fun removeDynamicValueImageByGuid(dynamicValueImageGuid: String) {

        listOf(dynamicValueImageGuid).apply {
            mDynamicValueImageLocalDataSource.destroyMany(this)
            mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.DynamicValueImageClass, this)
        }

    }

    /**
     * Returns true only when something exists at localPath on disk. A null path is checked as an
     * empty path.
     */
    private fun localPathIsValid(dynamicValueImage: DynamicValueImage): Boolean {

        return File(dynamicValueImage.localPath ?: "").exists()

    }

    /**
     * Hands the same guid back to onSuccess so the caller can match the result to the deletion it
     * requested.
     */
    override fun sendToRemoveToApi(guid: String,
                                   callback: RemoteDataSourceBase.SendObjectCallback<String>) {

        mDynamicValueImageApiDataSource.remove(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(guid) }, { error ->
                    error.printStackTrace()
                    // The failure is read as a RetrofitException and its body is parsed as
                    // RemoteErrorResponse. Unlike the other calls, it is not passed to
                    // reportErrorRemote.
                    callback.onFailed((error as RetrofitException).getErrorBodyAs(RemoteErrorResponse::class.java))
                })

    }

    /**
     * Requests one page of images for the construction site selected in the session.
     */
    override fun allFirstSyncByConstructionSite(currentPage: Int?, callback: RemoteDataSourceBase.LoadDataPagedCallback<DynamicValueImage>) {


        mDynamicValueImageApiDataSource.allFirstAccessByConstructionSite(getToken(), currentPage, getSelectedConstructionSiteGuid()).enqueue(object : Callback<MutableList<DynamicValueImageResponse>> {

            override fun onResponse(call: Call<MutableList<DynamicValueImageResponse>>?, response: Response<MutableList<DynamicValueImageResponse>>?) {

                // A missing or non-2xx response fails with its status code. For example, a 500
                // reply gives detailMessage "HTTP 500", and a null response gives "HTTP null".
                if (response?.isSuccessful != true) {
                    callback.onFailed(RemoteErrorResponse().apply {
                        detailMessage = "HTTP ${response?.code()}"
                    })
                    return
                }

                // Past the check, response is known to be non-null, so its body is converted
                // directly.
                val dynamicValueImageList = DynamicValueImageConverter.convertResponseToEntities(response.body())

                // The token is checked again when the reply arrives. If it is null by then, the
                // converted list is dropped and the callback fails with "Null User".
                if (tokenIsNull(getToken())) {
                    callback.onFailed(RemoteErrorResponse().apply {
                        detailMessage = "Null User"
                    })
                } else {
                    // The next page number is derived from the response and delivered together
                    // with this page's images.
                    callback.onDataLoaded(dynamicValueImageList, getNextPageFromResponse(response))
                }

            }

            // Covers failures where Retrofit delivers no response. They are reported with an empty
            // JSON body and the GET_AS_FIRST_SYNC code.
            override fun onFailure(call: Call<MutableList<DynamicValueImageResponse>>?, throwable: Throwable?) {

                callback.onFailed(reportErrorRemote(
                        throwable,
                        "{}",
                        SyncErrorEnum.GET_AS_FIRST_SYNC.value))

            }

        })

    }


    companion object {

        /**
         * The instance is created on the first getInstance call and kept until destroyInstance
         * sets it back to null.
         */
        private var INSTANCE: DynamicValueImageRemoteDataSourceImpl? = null

        fun getInstance(
            syncErrorsRemoteDataSource: SyncErrorsRemoteDataSource,
            sessionRepository: SessionRepository,
            context: Context?,
            dynamicValueImageApiDataSource: DynamicValueImageApiDataSource,
            dynamicValueImageLocalDataSource: DynamicValueImageLocalDataSource,
            objectToSyncLocalDataSource: ObjectToSyncLocalDataSource
        ): DynamicValueImageRemoteDataSource {

            // While an instance exists, the arguments of later calls are ignored, so new
            // dependencies take effect only after destroyInstance.
            if (INSTANCE == null) {
                INSTANCE = DynamicValueImageRemoteDataSourceImpl(
                        syncErrorsRemoteDataSource,
                        sessionRepository,
                        context,
                        dynamicValueImageApiDataSource,
                        dynamicValueImageLocalDataSource,
                        objectToSyncLocalDataSource
                )
            }

            return INSTANCE!!

        }

        fun destroyInstance() {
            INSTANCE = null
        }

    }

}
