/*
 * Retrofit endpoint that asks the server whether a device is enabled, sending the auth token and
 * device id.
 */
package br.com.quameza.infrastructure.remote.offlinestructure;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface DeviceApiDataSource {

    /**
     * With Retrofit's RxJava adapter, the GET is only sent once the returned Observable is
     * subscribed to.
     */
    @GET("api/v1/offline_structure/device")
    Observable<Boolean> checkIfDeviceIsEnabled(@Header("Authorization") String token,
                                               @Query("device_id") String deviceId);

}
