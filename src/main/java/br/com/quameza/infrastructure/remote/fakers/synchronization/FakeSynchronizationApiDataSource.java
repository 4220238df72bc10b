/*
 * Fake synchronization API that holds a Retrofit instance and answers each of its three calls with
 * null instead of an Observable, so no pending-sync data is fetched or removed.
 */
package br.com.quameza.infrastructure.remote.fakers.synchronization;

import br.com.quameza.infrastructure.remote.synchronization.SynchronizationApiDataSource;
import br.com.quameza.infrastructure.remote.synchronization.dto.PendingSyncsResponse;
import br.com.quameza.infrastructure.remote.synchronization.dto.SynchronizationRequest;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public class FakeSynchronizationApiDataSource implements SynchronizationApiDataSource {

    private final Retrofit mRetrofit;

    public FakeSynchronizationApiDataSource(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public Observable<List<PendingSyncsResponse>> getPendingSyncs(@Header("Authorization") String token, @Query("device_id") String deviceId, @Query("construction_site_guids") List<String> idsList) {
        return null;
    }

    @Override
    public Observable<Void> removePendingSyncs(String token, String deviceId, SynchronizationRequest request) {
        return null;
    }

    @Override
    public Observable<Void> removePendingSyncsByConstructionSite(String token, String deviceId, String idConstructionSite) {
        return null;
    }
}
