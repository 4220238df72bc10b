/*
 * Retrofit interface that POSTs a SyncErrorRequest as JSON to the save_error endpoint, with the
 * auth token and device id sent as headers.
 */
package br.com.quameza.infrastructure.remote;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface SyncErrorApiDataSource {
    @POST("api/v1/synchronizations/save_error")
    Observable<String> saveError(@Header("Authorization") String token,
                                 @Header("Device-Id") String deviceId,
                                 @Body SyncErrorRequest metaData);
}
