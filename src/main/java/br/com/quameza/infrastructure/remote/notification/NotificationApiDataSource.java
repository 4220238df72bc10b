/*
 * Retrofit declaration of one POST registering a device's Firebase token, sent as a query
 * parameter with auth and device id as headers.
 */
package br.com.quameza.infrastructure.remote.notification;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationApiDataSource {

    @POST("api/v1/offline_structure/user_devices")
    Observable<Void> updateFirebaseToken(@Header("Authorization") String token, @Header("Device-Id") String deviceId, @Query("firebase_token") String firebaseToken);
}
