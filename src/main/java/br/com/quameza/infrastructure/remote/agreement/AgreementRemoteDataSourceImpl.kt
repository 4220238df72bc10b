/*
 * Sends agreements to a remote API and fetches them back, reporting each outcome through the
 * caller's callback. There are four flows: a paged first-sync download, a fetch by a list of
 * guids, a create that uploads a signature image, and a remove. The paged download uses a Retrofit
 * `Callback`. The other three subscribe to Rx observables on the io scheduler and deliver results
 * on the Android main thread. A single instance is kept in the companion object; `getInstance`
 * builds it on first use and `destroyInstance` clears it.
 */
package br.com.quameza.infrastructure.remote.agreement

import android.content.Context
import android.webkit.URLUtil
import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.SyncErrorEnum
import br.com.quameza.domain.repository.RemoteDataSourceBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource
import br.com.quameza.domain.repository.agreement.AgreementRemoteDataSource
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource
import br.com.quameza.domain.repository.session.SessionRepository
import br.com.quameza.infrastructure.converters.AgreementConverter
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource
import br.com.quameza.infrastructure.remote.agreement.dto.AgreementRequest
import br.com.quameza.infrastructure.remote.agreement.dto.AgreementResponse
import br.com.quameza.infrastructure.remote.exception.RetrofitException
import br.com.quameza.infrastructure.utils.FileUtils
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The constructor is private, so instances come only from `getInstance` in the companion object.
 */
class AgreementRemoteDataSourceImpl private constructor(
    val mContext: Context?,
    sessionRepository: SessionRepository,
    private val mAgreementApiDataSource: AgreementApiDataSource,
    remoteSyncError: SyncErrorsRemoteDataSource,
    private val mAgreementLocalDataSource: AgreementLocalDataSource,
    private val mObjectToSyncLocalDataSource: ObjectToSyncLocalDataSource) :
    BaseRemoteDataSource(remoteSyncError, sessionRepository, ObjectableClassEnum.AgreementClass),
    AgreementRemoteDataSource {

    public override fun allFirstSyncByConstructionSite(
        currentPage: Int?,
        callback: RemoteDataSourceBase.LoadDataPagedCallback<Agreement>
    ) {
        // The token, page size and selected construction-site guid all come from the base class;
        // `currentPage` is passed through as given, even when null.
        mAgreementApiDataSource.allFirstAccessByConstructionSite(token, currentPage, pageSize, getSelectedConstructionSiteGuid())
            .enqueue(object: Callback<List<AgreementResponse>> {
                override fun onFailure(call: Call<List<AgreementResponse>>?, t: Throwable) {
                    val response = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.value)

                    callback.onFailed(response)
                }

                override fun onResponse(call: Call<List<AgreementResponse>>?, response: Response<List<AgreementResponse>>?) {
                    // The body is converted before any status check, so this conversion also runs
                    // for unsuccessful responses; a missing body reaches the converter as a null
                    // list.
                    val listOfResponse = AgreementConverter.convertResponseToEntities(response?.body() as List<AgreementResponse>?)

                    // A non-success HTTP status is delivered as a failure instead of an empty page.
                    if (response != null && !response.isSuccessful) {
                        val errorResponse = RemoteErrorResponse()
                        errorResponse.detailMessage = response.message()

                        callback.onFailed(errorResponse)

                        return
                    }

                    // The token is checked only after the response arrives, so a missing token
                    // still costs a request and is then reported as "Null User".
                    if (tokenIsNull(token)) {
                        val errorResponse = RemoteErrorResponse()
                        errorResponse.detailMessage = "Null User"

                        callback.onFailed(errorResponse)

                        return
                    }

                    // The next page number comes from the response through a base-class helper,
                    // and the caller uses it to request the following page.
                    callback.onDataLoaded(listOfResponse, getNextPageFromResponse(response))
                }
            })
    }

    public override fun allByGuidListFromApi(
        agreementGuidList: List<String>,
        callback: RemoteDataSourceBase.LoadDataCallback<Agreement>) {
        mAgreementApiDataSource.agreementByGuidList(token, agreementGuidList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val agreementFromApi = AgreementConverter.convertResponseToEntities(it)

                // An empty result goes to `onEmptyData` rather than to `onDataLoaded` with an
                // empty list, so callers can tell the two cases apart.
                if (agreementFromApi.isEmpty()) {
                    callback.onEmptyData()
                } else {
                    callback.onDataLoaded(agreementFromApi)
                }
            }, {
                // There is no request body to attach, so "{}" is reported along with the
                // GET_AS_SAVED error kind.
                val response = reportErrorRemote(it, "{}", SyncErrorEnum.GET_AS_SAVED.value)

                callback.onFailed(response)
            })
    }

    public override fun sendToCreateToApi(
        agreement: Agreement,
        callbackCreated: AgreementRemoteDataSource.SendCreatedAgreementCallback
    ) {
        if (localImageIsValid(agreement)) {
            // When `mContext` is null, no request is built and neither callback is invoked.
            val agreementRequest = mContext?.let { AgreementRequest(it, agreement) }

            agreementRequest?.let { request ->
                mAgreementApiDataSource.create(userSession().accessTokenAsHeader, userSession().getDeviceId(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The local signature file is deleted only after the server accepts the
                        // create, so a failed upload keeps the file for a retry.
                        FileUtils.deleteFile(mContext, agreement.signatureImageUri)

                        val savedAgreement = AgreementConverter.convertResponseToEntity(it)

                        callbackCreated.onSuccess(savedAgreement)
                    }, {
                        // The agreement and the request JSON are recorded with the CREATED error
                        // kind, and the value `reportErrorRemote` returns is handed to `onFailed`.
                        reportErrorRemote(
                            it,
                            agreement,
                            request.asJson(),
                            SyncErrorEnum.CREATED.value)
                            .apply { callbackCreated.onFailed(this) }
                    })
            }
        } else {
            // When the image is unusable, the agreement is deleted locally together with its
            // pending sync entries, so it is not retried. A null guid skips the removal, but the
            // caller is still notified.
            agreement.guid?.let { removeAgreementByGuid(it) }

            callbackCreated.onLocalImageNotIsValid()
        }
    }

    private fun localImageIsValid(agreement: Agreement) = hasLocalImageAndNotRemote(agreement)

    private fun hasLocalImageAndNotRemote(agreement: Agreement?): Boolean {
        // A null agreement or a null URI falls back to an empty path instead of throwing.
        val imagePathIsNullOrEmpty = agreement?.signatureImageUri ?: ""

        return File(imagePathIsNullOrEmpty).exists() && urlIsNotValid(imagePathIsNullOrEmpty)
    }

    private fun urlIsNotValid(url: String?) = !URLUtil.isValidUrl(url)

    /**
     * Both stores are cleared for the same single guid. The sync-queue cleanup is limited to
     * AgreementClass entries.
     */
    private fun removeAgreementByGuid(agreementGuid: String) {
        val guidList = listOf(agreementGuid)
        mAgreementLocalDataSource.destroyMany(guidList)
        mObjectToSyncLocalDataSource
            .removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum.AgreementClass, guidList)
    }

    public override fun sendToRemoveToApi(
        guid: String,
        callback: RemoteDataSourceBase.SendObjectCallback<String>
    ) {
        mAgreementApiDataSource.remove(userSession().accessTokenAsHeader, userSession().getDeviceId(), guid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(it)
            }, {
                it.printStackTrace()
                // The error is cast to `RetrofitException`, and its body is parsed as a
                // `RemoteErrorResponse` for the caller.
                val errorBody = (it as RetrofitException).getErrorBodyAs(RemoteErrorResponse::class.java)
                callback.onFailed(errorBody)
            })
    }

    companion object {
        /**
         * Holds the shared instance; it stays null until the first `getInstance` call and again
         * after `destroyInstance`.
         */
        private var INSTANCE: AgreementRemoteDataSourceImpl? = null

        fun getInstance(context: Context?,
                        sessionRepository: SessionRepository,
                        agreementApiDataSource: AgreementApiDataSource,
                        syncErrorsRemoteDataSource: SyncErrorsRemoteDataSource,
                        agreementLocalDataSource: AgreementLocalDataSource,
                        objectToSyncLocalDataSource: ObjectToSyncLocalDataSource): AgreementRemoteDataSourceImpl {
            // The arguments are used only on the first call. Later calls return the existing
            // instance and ignore new dependencies until `destroyInstance` runs.
            if (INSTANCE == null) {
                INSTANCE = AgreementRemoteDataSourceImpl(
                    context,
                    sessionRepository,
                    agreementApiDataSource,
                    syncErrorsRemoteDataSource,
                    agreementLocalDataSource,
                    objectToSyncLocalDataSource)
            }

            return INSTANCE!!
        }

        /**
         * Clearing the instance lets the next `getInstance` call build a fresh one with the
         * dependencies it is given.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
