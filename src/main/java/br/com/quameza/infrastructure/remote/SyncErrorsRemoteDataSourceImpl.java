/*
 * Singleton that sends sync errors through SyncErrorApiDataSource as fire-and-forget requests.
 */
package br.com.quameza.infrastructure.remote;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SyncErrorsRemoteDataSourceImpl implements SyncErrorsRemoteDataSource {

    private SyncErrorApiDataSource syncErrorApiDataSource;
    private static SyncErrorsRemoteDataSourceImpl INSTANCE;

    private SyncErrorsRemoteDataSourceImpl(SyncErrorApiDataSource syncErrorApiDataSource) {
        this.syncErrorApiDataSource = syncErrorApiDataSource;
    }

    /**
     * The first call's argument is kept; later calls return that instance and do not use their
     * argument.
     */
    public static SyncErrorsRemoteDataSourceImpl getInstance(SyncErrorApiDataSource syncErrorApiDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SyncErrorsRemoteDataSourceImpl(syncErrorApiDataSource);
        }

        return INSTANCE;
    }

    /**
     * The request runs on the io scheduler and delivers its result on the Android main thread.
     * Both callbacks are empty, so a failed report is dropped with no retry, and the caller
     * returns before the request ends.
     */
    @Override
    public void syncError(String className, String json, String typeError, String userToken, String deviceId, String jsonErrorMsg) {
        this.syncErrorApiDataSource.saveError(userToken, deviceId, new SyncErrorRequest(className, json, typeError, jsonErrorMsg))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                            // saved sync error dont need back the errors
                        },
                        throwable -> {

                        });
    }
}
