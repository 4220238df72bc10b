/*
 * Fetches method item images from the server through the Retrofit interface and reports each
 * outcome to repository callbacks. The paged first-sync listing is queued with Retrofit's enqueue,
 * while the lookup by guids subscribes to an RxJava Observable. Both report an empty list, a
 * loaded list or a failure. Failures go through reportErrorRemote with a code naming the sync step
 * involved. One shared instance lives in the companion object; getInstance creates it and
 * destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditemimage

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.SyncErrorEnum
import br.com.quameza.domain.repository.RemoteDataSourceBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRemoteDataSource
import br.com.quameza.domain.repository.session.SessionRepository
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * token, pageSize, tokenIsNull, getNextPageFromResponse and reportErrorRemote come from the
 * supertypes. The private constructor means instances come only from getInstance.
 */
class MethodItemImageRemoteDataSourceImpl private constructor(
        syncErrorsRemoteDataSource: SyncErrorsRemoteDataSource,
        sessionRepository: SessionRepository,
        private var mApiDataSource: MethodItemImageApiDataSource) : BaseRemoteDataSource(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.MethodItemImageClass), MethodItemImageRemoteDataSource {

    override fun allFirstSyncByCompany(page: Int, callback: RemoteDataSourceBase.LoadDataPagedCallback<MethodItemImage>) {
        mApiDataSource.allFirstSyncByCompany(token, page, pageSize).enqueue(object : Callback<List<MethodItemImage>> {

            override fun onResponse(call: Call<List<MethodItemImage>>, response: Response<List<MethodItemImage>>) {
                if (tokenIsNull(token)) {
                    callback.onFailed(RemoteErrorResponse().apply { detailMessage = "Null User"})
                    return
                }

                // When Retrofit gives no body, as with a non-success status, the callback gets a
                // failure carrying the HTTP status message.
                val body = response.body()
                if (body == null) {
                    callback.onFailed(RemoteErrorResponse().apply { detailMessage = response.message() })
                    return
                }

                body.let {
                    // An empty list goes to onEmptyData. A non-empty one is passed on together
                    // with the next-page value that getNextPageFromResponse derives from the
                    // response.
                    if (it.isEmpty()) {
                        callback.onEmptyData()
                    } else {
                        callback.onDataLoaded(it, getNextPageFromResponse(response))
                    }
                }
            }

            // Transport or conversion errors are logged with an empty JSON object as payload and
            // the first-sync error code. The error response that reportErrorRemote returns is then
            // handed to the callback.
            override fun onFailure(call: Call<List<MethodItemImage>>, t: Throwable) {
                val errorResponse = reportErrorRemote(
                        t,
                        "{}",
                        SyncErrorEnum.GET_AS_FIRST_SYNC.value)

                callback.onFailed(errorResponse)
            }
        })
    }

    override fun allByGuidsFromApi(methodItemImageGuids: List<String>, callback: RemoteDataSourceBase.LoadDataCallback<MethodItemImage>) {
        // The request runs on the IO scheduler, and the success and error lambdas run on the
        // Android main thread.
        mApiDataSource.methodItemImagesByGuids(token, methodItemImageGuids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty()) {
                    callback.onEmptyData()
                } else {
                    callback.onDataLoaded(it)
                }
            }, {

                // Errors here are tagged with the saved-data code rather than the first-sync code,
                // so the two fetch paths can be told apart.
                val errorResponse =  reportErrorRemote(
                    it,
                    "{}",
                    SyncErrorEnum.GET_AS_SAVED.value)

                callback.onFailed(errorResponse)

            })
    }

    override fun destroyInstance() {
        // After this, the next getInstance call builds a fresh object from the arguments it is
        // given.
        instance = null;
    }


    companion object {

        private var instance: MethodItemImageRemoteDataSource? = null;

        @JvmStatic
        fun getInstance(syncErrorsRemoteDataSource: SyncErrorsRemoteDataSource,
                        sessionRepository: SessionRepository,
                        apiDataSource: MethodItemImageApiDataSource): MethodItemImageRemoteDataSource {
            // If an instance already exists it is returned and the arguments are ignored.
            // Otherwise a new one is built while holding the companion object's lock, then stored.
            return instance ?: synchronized(this) {
                MethodItemImageRemoteDataSourceImpl(
                        syncErrorsRemoteDataSource,
                        sessionRepository,
                        apiDataSource).also { instance = it }
            }
        }
    }

}
