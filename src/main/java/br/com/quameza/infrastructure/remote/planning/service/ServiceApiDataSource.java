/*
 * Declares the Retrofit endpoints for services: a paged list whose page number and page size
 * travel in request headers and which returns a Call for callback use, and a lookup by guids which
 * returns an RxJava Observable.
 */
package br.com.quameza.infrastructure.remote.planning.service;

import br.com.quameza.infrastructure.remote.planning.service.dto.ServiceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ServiceApiDataSource {

    @GET("api/v1/services")
    Call<List<ServiceResponse>> allFirstSyncByCompany(@Header("Authorization") String jwt,
                                                      @Header("Page") Integer page,
                                                      @Header("Per-Page") Integer pageSize);

    /**
     * Each guid in the list is sent as its own repeated guids[] query parameter, so two guids give
     * two guids[] entries.
     */
    @GET("api/v1/services/by_guids")
    Observable<List<ServiceResponse>> servicesByGuids(@Header("Authorization") String jwt,
                                                      @Query("guids[]") List<String> servicesGuids);

}
