/*
 * Retrofit interface for pending synchronization records on the server: one GET fetches the
 * pending entries for this device within a set of construction sites, and two DELETEs clear them
 * either for a whole construction site or for listed object guids of one class. Retrofit generates
 * the implementation, and each call returns an RxJava Observable that does nothing until
 * subscribed. The Authorization header is sent on every call, while the device id goes as a query
 * parameter on the GET but as a Device-Id header on the deletes.
 */
package br.com.quameza.infrastructure.remote.synchronization;

import br.com.quameza.infrastructure.remote.synchronization.dto.PendingSyncsResponse;
import br.com.quameza.infrastructure.remote.synchronization.dto.SynchronizationRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface SynchronizationApiDataSource {

    /**
     * Retrofit repeats a List query parameter once per element, so each guid is sent as its own
     * construction_site_guids[] entry.
     */
    @GET("api/v2/synchronizations/pendings_with_construction_site")
    Observable<List<PendingSyncsResponse>> getPendingSyncs(@Header("Authorization") String authorization,
                                                           @Query("device_id") String deviceId,
                                                           @Query("construction_site_guids[]") List<String> constructionSiteGuidList);

    /**
     * A Void result means only completion or error matters to callers.
     */
    @DELETE("api/v1/synchronizations/by_construction_site")
    Observable<Void> removePendingSyncsByConstructionSite(@Header("Authorization") String authorization,
                                                         @Header("Device-Id") String deviceId,
                                                         @Query("construction_site_guid") String constructionSiteGuid);

    @HTTP(method = "DELETE", path = "api/v1/synchronizations/by_guids_and_class_name", hasBody = true)
    Observable<Void> removePendingSyncs(@Header("Authorization") String authorization,
                                        @Header("Device-Id") String deviceId,
                                        @Body SynchronizationRequest synchronizationRequest);
}
